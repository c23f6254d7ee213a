/*
 * Dialog button callback that deletes one project: it removes the project's stored record through
 * a NodeStore opened for this click, then drops the entry from the fragment's in-memory list and
 * tells the adapter which row went.
 */
package autoclicker.ui;

import android.content.DialogInterface;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

import java.util.ArrayList;

import app.cache.NodeStore;
import app.cache.ProjectModel;

public final class DeleteItemListener implements DialogInterface.OnClickListener {
    public final ListFragment fragment;
    public final int position;

    public DeleteItemListener(ListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int itemPosition = this.position;
        ArrayList<ProjectModel> projects = fragment.projects;
        NodeStore db = null;
        try {
            try {
                // The store is opened per click, and the finally block closes it even when get or
                // deleteNode throws.
                db = new NodeStore(fragment.getContext(), 1);
                ProjectModel project = projects.get(itemPosition);
                db.deleteNode(project.id);

                // The list and adapter change only after deleteNode returns, so if the lookup or
                // delete throws, the row stays visible and the error is only printed.
                projects.remove(itemPosition);
                fragment.adapter.notifyItemRemoved(itemPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (db != null) db.close();
        }
    }
}
