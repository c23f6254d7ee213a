package app.cache;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A stored row: a project or a node. Its settings live as JSON text in data; the getters read one
 * key from it and answer the default when the key is missing or data is not JSON.
 */
public class BaseModel implements Serializable {
    public String id;
    public String title;
    public String type;
    public String data;
    public String arg1;
    public String arg2;

    // Note the order: default first, then the key, as the editors call it.
    public int getInt(int def, String key) {
        JSONObject json = json();
        return json != null ? json.optInt(key, def) : def;
    }

    public double getDouble(String key, double def) {
        JSONObject json = json();
        return json != null ? json.optDouble(key, def) : def;
    }

    public String getString(String key, String def) {
        JSONObject json = json();
        return json != null && json.has(key) && !json.isNull(key) ? json.optString(key, def) : def;
    }

    private JSONObject json() {
        try {
            return data == null || data.isEmpty() ? null : new JSONObject(data);
        } catch (Exception e) {
            return null;
        }
    }
}
