/*
 * OCR success callback for FindTextRectSetActivity that passes the recognized text elements, with
 * the sizes captured when the request was made, to a TextRectRenderer on the UI thread.
 */
package app.clicker;

import com.google.android.gms.tasks.OnSuccessListener;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;

import ocr.text.TextElementList;

/**
 * Uses the bitmap and view sizes recorded when the OCR request was made, not values read when the
 * result arrives.
 */
public final class FindTextRectSuccessListener implements OnSuccessListener {
    public final com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity activity;
    public final int viewHeight;
    public final float bitmapWidth;
    public final float bitmapHeight;
    public final int viewWidth;

    /**
     * Parameter order is bitmap width, bitmap height, view width, view height, which differs from
     * the field order above.
     */
    public FindTextRectSuccessListener(FindTextRectSetActivity activity, float bitmapWidth, float bitmapHeight, int viewWidth, int viewHeight) {
        this.activity = activity;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The task's result must be a TextElementList; drawing moves to the UI thread through
        // runOnUiThread.
        TextElementList textElementList = (TextElementList) result;
        this.activity.runOnUiThread(new TextRectRenderer(this.activity, this.bitmapWidth, this.bitmapHeight, textElementList, this.viewWidth, this.viewHeight));
    }
}
