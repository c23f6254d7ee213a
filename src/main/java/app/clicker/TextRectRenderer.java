/*
 * Draws recognized text blocks as clickable text views inside the result view, each placed at its
 * bounding box scaled from bitmap to view coordinates. Each run first removes the views of any
 * earlier run. Every view shows its block's text, carries the same text as its tag and shares the
 * activity's click listener. It changes views, so it must run on the UI thread.
 */
package app.clicker;

import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.FindTextRectSetActivity;

import java.util.Collections;
import java.util.Iterator;

import ocr.text.RecognizedText;
import ocr.text.RecognizedBlock;
import ocr.text.RecognitionResult;

public final class TextRectRenderer implements Runnable {
    public final FindTextRectSetActivity activity;
    public final float bitmapWidth;
    public final float bitmapHeight;
    public final RecognitionResult result;
    public final int viewWidth;
    public final int viewHeight;

    public TextRectRenderer(FindTextRectSetActivity findTextRectSetActivity, float bitmapWidth, float bitmapHeight, RecognitionResult result, int viewWidth, int viewHeight) {
        this.activity = findTextRectSetActivity;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.result = result;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    @Override
    public final void run() {
        FindTextRectSetActivity activity = this.activity;
        LayoutInflater from = LayoutInflater.from(activity);
        // Clearing first keeps repeated results from stacking on top of each other.
        activity.resultView.removeAllViews();
        float bitmapWidth = this.bitmapWidth;
        float bitmapHeight = this.bitmapHeight;
        Log.d("FindTextRectSetActivity", "Bitmap: " + bitmapWidth + ", " + bitmapHeight);
        Iterator it = Collections.unmodifiableList(this.result.blocks).iterator();
        while (it.hasNext()) {
            RecognizedText textBlock = (RecognizedBlock) it.next();
            Rect rect = textBlock.boundingBox;
            // Blocks without a bounding box get no view.
            if (rect != null) {
                Log.d("FindTextRectSetActivity", "Rect: " + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom + ", " + rect.width() + ", " + rect.height());
                // Inflated with no parent, so its layout params are replaced below.
                AppCompatTextView appCompatTextView = (AppCompatTextView) from.inflate(R.layout.item_auto_size_tv, (ViewGroup) null);
                // Padding and font padding are removed so the text uses the whole scaled box.
                appCompatTextView.setPadding(0, 0, 0, 0);
                appCompatTextView.setIncludeFontPadding(false);
                appCompatTextView.setText(textBlock.getText());
                // The tag keeps the block's text for whoever handles the click.
                appCompatTextView.setTag(textBlock.getText());
                // Scale bitmap coordinates to the result view
                float scaleX = ((float) this.viewWidth) / bitmapWidth;
                float scaleY = ((float) this.viewHeight) / bitmapHeight;
                // The two axes are scaled separately, so a view with a different aspect ratio
                // stretches the boxes; for example, a 1080 wide bitmap in a 540 wide view gives
                // scaleX 0.5, a box of width 301 becomes round(150.5) = 151 and a left of 200
                // becomes a margin of 100.
                int rectWidth = Math.round(((float) rect.width()) * scaleX);
                int rectHeight = Math.round(((float) rect.height()) * scaleY);
                int marginLeft = Math.round(((float) rect.left) * scaleX);
                int marginTop = Math.round(((float) rect.top) * scaleY);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rectWidth, rectHeight);
                // Only left and top margins are set, placing each box from the view's top-left
                // corner.
                layoutParams.setMargins(marginLeft, marginTop, 0, 0);
                appCompatTextView.setLayoutParams(layoutParams);
                // The activity's single listener is shared by every block view.
                appCompatTextView.setOnClickListener(activity.textClickListener);
                activity.resultView.addView(appCompatTextView);
            }
        }
    }
}
