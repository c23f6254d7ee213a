package app.clicker;

import com.google.android.gms.tasks.OnSuccessListener;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;

import ocr.text.TextElementList;

/**
 * Uses the rect position and size recorded when the OCR request was made, not values read when the
 * result arrives.
 */
public final class FindTextRectSuccessListener implements OnSuccessListener {
    public final com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity activity;
    public final int height;
    public final float left;
    public final float top;
    public final int width;

    public FindTextRectSuccessListener(FindTextRectSetActivity findTextRectSetActivity, float left, float top, int width, int height) {
        this.activity = findTextRectSetActivity;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        TextElementList textElementList = (TextElementList) obj;
        // Drawing the result touches views, so it is moved onto the UI thread.
        this.activity.runOnUiThread(new TextRectRenderer(this.activity, this.left, this.top, textElementList, this.width, this.height));
    }
}
