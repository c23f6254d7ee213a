package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;
import java.util.ArrayList;

/**
 * The app's SQLite store: a projects table and a nodes table (the Click, Swipe and Condition steps
 * of a project). Opened with 1 for the projects table or 0 for the nodes table; the table picks
 * what deleteNode removes. Ids are row ids handed out as strings.
 */
public final class NodeStore extends SQLiteOpenHelper implements Closeable {
    public static final String DB_NAME = "autoclicker.db";

    // 1 for projects, 0 for nodes
    public final int table;

    public NodeStore(Context context, int table) {
        super(context, DB_NAME, null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The import stores a project's arg1 and arg2 as work_id and num_index.
        db.execSQL("CREATE TABLE projects (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, type TEXT, data TEXT, work_id TEXT, num_index TEXT)");
        db.execSQL("CREATE TABLE nodes (id INTEGER PRIMARY KEY AUTOINCREMENT, project_id TEXT, title TEXT, type TEXT, data TEXT, num_index INTEGER, arg1 TEXT, arg2 TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String insertProject(String title, String type, String data, String workId, String numIndex) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("type", type);
        values.put("data", data);
        values.put("work_id", workId);
        values.put("num_index", numIndex);
        return String.valueOf(getWritableDatabase().insertOrThrow("projects", null, values));
    }

    public int updateProject(String id, String title, String data, String type, String workId) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("data", data);
        values.put("type", type);
        values.put("work_id", workId);
        return getWritableDatabase().update("projects", values, "id = ?", new String[]{id});
    }

    public ArrayList<ProjectModel> listProjects() {
        ArrayList<ProjectModel> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, title, type, data, work_id, num_index FROM projects ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(project(c));
            }
        }
        return list;
    }

    // Null when no project has the id.
    public ProjectModel findProject(String id) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, title, type, data, work_id, num_index FROM projects WHERE id = ?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? project(c) : null;
        }
    }

    public String insertNode(String projectId, String title, String type, String data, int numIndex, String arg1, String arg2) {
        ContentValues values = new ContentValues();
        values.put("project_id", projectId);
        values.put("title", title);
        values.put("type", type);
        values.put("data", data);
        values.put("num_index", numIndex);
        values.put("arg1", arg1);
        values.put("arg2", arg2);
        return String.valueOf(getWritableDatabase().insertOrThrow("nodes", null, values));
    }

    // The nodes of a project in their run order.
    public ArrayList<NodeModel> listNodes(String projectId) {
        ArrayList<NodeModel> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(NODE_SELECT + "WHERE project_id = ? ORDER BY num_index, id", new String[]{String.valueOf(projectId)})) {
            while (c.moveToNext()) {
                list.add(node(c));
            }
        }
        return list;
    }

    public int countNodes(String projectId) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM nodes WHERE project_id = ?", new String[]{String.valueOf(projectId)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    // The project's last node in run order, or null when it has none.
    public NodeModel findLastNode(String projectId) {
        try (Cursor c = getReadableDatabase().rawQuery(NODE_SELECT + "WHERE project_id = ? ORDER BY num_index DESC, id DESC LIMIT 1", new String[]{String.valueOf(projectId)})) {
            return c.moveToFirst() ? node(c) : null;
        }
    }

    // Null when no node has the id.
    public NodeModel findNode(String id) {
        try (Cursor c = getReadableDatabase().rawQuery(NODE_SELECT + "WHERE id = ?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? node(c) : null;
        }
    }

    public NodeModel getNode(String id) {
        return findNode(id);
    }

    // Writes a node's title and data by its id (the rect screen passes the node id and its key).
    public int updateNode(String id, String title, String data) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("data", data);
        return getWritableDatabase().update("nodes", values, "id = ?", new String[]{String.valueOf(id)});
    }

    // Removes a row of this store's table; a project takes its nodes with it.
    public int deleteNode(String id) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = new String[]{String.valueOf(id)};
        if (table == 1) {
            db.delete("nodes", "project_id = ?", args);
            return db.delete("projects", "id = ?", args);
        }
        return db.delete("nodes", "id = ?", args);
    }

    private static final String NODE_SELECT = "SELECT id, project_id, title, type, data, num_index, arg1, arg2 FROM nodes ";

    private static ProjectModel project(Cursor c) {
        ProjectModel p = new ProjectModel();
        p.id = c.getString(0);
        p.title = c.getString(1);
        p.name = p.title;
        p.type = c.getString(2);
        p.data = c.getString(3);
        p.arg1 = c.getString(4);
        p.state = p.arg1;
        p.arg2 = c.getString(5);
        return p;
    }

    private static NodeModel node(Cursor c) {
        NodeModel n = new NodeModel();
        n.id = c.getString(0);
        n.projectId = c.getString(1);
        n.title = c.getString(2);
        n.key = n.title;
        n.type = c.getString(3);
        n.data = c.getString(4);
        n.numIndex = c.getInt(5);
        n.arg1 = c.getString(6);
        n.arg2 = c.getString(7);
        return n;
    }
}
