package app.condition;

import org.json.JSONObject;

/**
 * Reports a text search result to the page by calling window.onFindTextResult in the bridge's
 * WebView.
 */
public final class FindTextResultRunnable implements Runnable {

    public final OcrSearchTask webHost;
    public final boolean found;
    public final float x;
    public final float y;

    public FindTextResultRunnable(OcrSearchTask webHost, boolean found, float x, float y) {
        this.webHost = webHost;
        this.found = found;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        try {
            // The query is passed as an escaped string literal.
            String js = "javascript:window.onFindTextResult(" + found + ", " + JSONObject.quote(String.valueOf(webHost.query)) + ", " + x + ", " + y + ")";
            // Must run on the WebView's UI thread. The null callback discards the script's result.
            webHost.bridge.webView.evaluateJavascript(js, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
