/*
 * Receives OCR results and reports each element that has a bounding box to the OCR session as its
 * text plus a screen-relative position. Each box center is divided by the bitmap size given at
 * construction, which gives fractions of that bitmap. These fractions are then mapped back into
 * screen fractions through the session's region. Elements without a box are skipped.
 */
package app.autoclicker.actions;

import android.graphics.Rect;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import java.util.Collections;
import java.util.Iterator;

import app.condition.OcrSession;
import ocr.text.TextElement;
import ocr.text.TextElementList;
import ocr.text.TextSymbol;

public final class TextResultSuccessListener implements OnSuccessListener {
	/**
	 * Size of the bitmap that the bounding boxes are measured in, used to turn pixel centers into
	 * fractions.
	 */
	public final float bitmapWidth;
	public final float bitmapHeight;

	public TextResultSuccessListener(float bitmapWidth, float bitmapHeight) {
		this.bitmapWidth = bitmapWidth;
		this.bitmapHeight = bitmapHeight;
	}
	@Override
	public final void onSuccess(Object result) {
		TextElementList visionText = (TextElementList) result;
		boolean running = ScreenCaptureService.isRunning;
		Iterator it = Collections.unmodifiableList(visionText.items).iterator();
		while (it.hasNext()) {
			TextElement textElement = (TextSymbol) it.next();
			Rect rect = textElement.boundingBox;
			if (rect == null) {
				continue; // 跳过无效的 Rect
			}
			Log.d("ScreenCaptureService", "Rect: " + rect.left + ", " + rect.top + ", " + rect.right + ", " + rect.bottom + ", " + rect.width() + ", " + rect.height());
			float width = this.bitmapWidth;
			float height = this.bitmapHeight;
			Log.d("ScreenCaptureService", "Bitmap: " + width + ", " + height);
			Log.d("ScreenCaptureService", "rect.centerX() = " + rect.centerX() + ", rect.centerY() = " + rect.centerY());
			// Example: a center at (540, 360) in a 1080x720 bitmap gives (0.5, 0.5).
			float x = ((float) rect.centerX()) / width;
			float y = ((float) rect.centerY()) / height;
			Log.d("ScreenCaptureService", String.format("Found in Rect: [%s] at (%.2f, %.2f)", textElement.getText(), x, y));
			String label = textElement.getText();
			float[] region = OcrSession.getInstance().region;
			if (null != region) {
				float left = region[0];
				float top = region[1];
				float right = region[2];
				float bottom = region[3];
				// Scaling by the region's span, capped at the distance to the screen edge, maps
				// fractions back to the screen: with region (0.1, 0.2, 0.9, 0.5), the point (0.5,
				// 0.5) becomes (0.5, 0.35).
				float scaleX = Math.min(right - left, 1.0f - left);
				float scaleY = Math.min(bottom - top, 1.0f - top);
				x = (x * scaleX) + region[0];
				y = (y * scaleY) + region[1];
			}
			Log.d("ScreenCaptureService", String.format("Found in Screen: [%s] at (%.2f, %.2f)", textElement.getText(), x, y));
			// Each element is reported separately, so one result may trigger several session
			// callbacks.
			OcrSession.getInstance().onTextFound(label, x, y);
		}
	}
    
}
