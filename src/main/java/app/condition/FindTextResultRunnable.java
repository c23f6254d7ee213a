/*
 * Reports an OCR text-search result to the web page by evaluating window.onFindTextResult(found,
 * query, x, y) in the search task's WebView. Any exception while building or sending the call is
 * printed and dropped.
 */
package app.condition;

import org.json.JSONObject;

public final class FindTextResultRunnable implements Runnable {

    public final OcrSearchTask searchTask;
    public final boolean found;
    public final float x;
    public final float y;

    public FindTextResultRunnable(OcrSearchTask searchTask, boolean found, float x, float y) {
        this.searchTask = searchTask;
        this.found = found;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        try {
            // The query is passed as an escaped string literal.
            String js = "javascript:window.onFindTextResult(" + found + ", " + JSONObject.quote(String.valueOf(searchTask.query)) + ", " + x + ", " + y + ")";
            // A null query is turned into the string "null" before quoting. No result callback is
            // passed, so the script's return value is ignored.
            searchTask.bridge.webView.evaluateJavascript(js, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
