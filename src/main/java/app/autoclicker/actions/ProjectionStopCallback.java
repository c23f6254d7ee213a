/*
 * Stops the capture service's screen capture, calling stopCapture with true, whenever the media
 * projection this callback is registered with stops.
 */
package app.autoclicker.actions;

import android.media.projection.MediaProjection;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

public final class ProjectionStopCallback extends MediaProjection.Callback {
	public final ScreenCaptureService service;

	// 构造方法
	public ProjectionStopCallback(ScreenCaptureService service) {
		this.service = service;
	}

	@Override
	public final void onStop() {
		// 当MediaProjection被停止时调用
		boolean running = ScreenCaptureService.isRunning;
		this.service.stopCapture(true);
	}
	
}
