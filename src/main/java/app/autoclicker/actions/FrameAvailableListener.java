/*
 * Throttles frames from an ImageReader, crops each accepted frame to the OCR session's region and
 * hands the result to the capture service's processBitmap. A frame is dropped through skipFrame
 * when it arrives within captureInterval of the last accepted frame, when the service is busy, or
 * when the session has no listeners. The region holds fractions of the bitmap in the order left,
 * top, right, bottom. Once an Image has been acquired, it is closed in the finally block on every
 * path.
 */
package app.autoclicker.actions;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

import java.util.ArrayList;

import app.condition.OcrSession;

public final class FrameAvailableListener implements ImageReader.OnImageAvailableListener {
	public final ScreenCaptureService service;
	/**
	 * Time of the last accepted frame; it starts at 0, so the first frame passes the interval
	 * check.
	 */
	public long lastFrameTime;

	// 构造方法
	public FrameAvailableListener(ScreenCaptureService service) {
		this.service = service;
		this.lastFrameTime = 0;
	}

	@Override
	public final void onImageAvailable(ImageReader imageReader) {
		ScreenCaptureService.lastCaptureTime = System.currentTimeMillis();
		long delta = Math.abs(ScreenCaptureService.lastCaptureTime - this.lastFrameTime);
		if(delta < ScreenCaptureService.captureInterval || this.service.busy){
			ScreenCaptureService.skipFrame(this.service,imageReader);
			return;
		}
		// Updated only after the throttle check passes, so dropped frames do not push back the
		// next accepted one.
		this.lastFrameTime = ScreenCaptureService.lastCaptureTime;
		ArrayList listeners = OcrSession.getInstance().listeners;
		if (listeners.isEmpty()) {
			ScreenCaptureService.skipFrame(this.service,imageReader);
			return;
		}
		Image image = null;
		Bitmap fullBitmap = null;
		try {
			// acquireLatestImage returns the newest queued image and may return null when none is
			// ready.
			image = imageReader.acquireLatestImage();    
			if (image == null) {
				return;
			}
			// 提取 Bitmap
			fullBitmap = this.service.imageToBitmap(image,false);
			if(null != fullBitmap){
				Bitmap croppedBitmap;
				float[] region = OcrSession.getInstance().region;
				float left = 0.0f, top = 0.0f, right = 1.0f, bottom = 1.0f;
				if(null != region){
					left = region[0];
					top = region[1];
					right = region[2];
					bottom = region[3];
				}
				
				// 如果区域不是整个屏幕(0,0)-(1,1)，则裁剪图像
				if (Math.abs(left - 0.0f) < 0.001 && 
					Math.abs(top - 0.0f) < 0.001 && 
					Math.abs(right - 1.0f) < 0.001 && 
					Math.abs(bottom - 1.0f) < 0.001) {
					// 使用全屏图像
					croppedBitmap = fullBitmap;
				} else {
					// Example: on a 1080x2400 bitmap, region (0.1, 0.2, 0.9, 0.5) gives x=108,
					// y=480, width=864 and height=720.
					int x = (int)(fullBitmap.getWidth() * left);
					int y = (int)(fullBitmap.getHeight() * top);
					int width = (int)((right - left) * fullBitmap.getWidth());
					int height = (int)((bottom - top) * fullBitmap.getHeight());
					
					// 确保宽高不超过原图尺寸
					width = Math.min(width, fullBitmap.getWidth() - x);
					height = Math.min(height, fullBitmap.getHeight() - y);
					croppedBitmap = Bitmap.createBitmap(
						fullBitmap,
						x, y, width, height
					);
				}
				
				// 如果创建了新的裁剪后的Bitmap，需要释放原始的fullBitmap
				if (fullBitmap != croppedBitmap) {
					fullBitmap.recycle();
				}
			
				fullBitmap = croppedBitmap;
			}

			if(null != fullBitmap){
				this.service.processBitmap(fullBitmap);
			}
			
		} catch (Exception exception) {
			Log.e("ScreenCaptureService", "Image processing error: " + exception.getMessage());
		} finally {
			if (null!=image) {
				image.close();
			}
		}
	}
}
