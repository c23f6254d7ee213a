/*
 * Forwards display-manager callbacks to private handlers chosen by mode, and only display changes
 * do any work. A change cancels the owning service's pending resize task and posts it again 500 ms
 * later, so a burst of change events ends in a single resize. Mode 0 casts the service to
 * AutoClickerService and any other mode casts it to ScreenCaptureService, so the mode must match
 * the service's real type or the cast throws.
 */
package app.autoclicker.actions;

import android.app.Service;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.util.Log;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {

	/**
	 * Selects the service type used in the casts: 0 means AutoClickerService, anything else means
	 * ScreenCaptureService.
	 */
	public final int mode;
	public final Service service;

	public DisplayChangeListener(Service service, int mode) {
		this.mode = mode;
		this.service = service;
	}

	@Override
	public final void onDisplayAdded(int displayId) {
		switch (this.mode) {
			case 0:
				onDisplayAddedEvent(displayId);
				return;
			default:
				onDisplayAddedEvent(displayId);
				return;
		}
	}

	@Override
	public final void onDisplayChanged(int displayId) {
		switch (this.mode) {
			case 0:
				onDisplayChangedEvent(displayId);
				return;
		default:
				onDisplayChangedEvent(displayId);
				return;
		}
	}

	@Override
	public final void onDisplayRemoved(int displayId) {
		switch (this.mode) {
			case 0:
				onDisplayRemovedEvent(displayId);
				return;
			default:
				onDisplayRemovedEvent(displayId);
				return;
		}
	}

	// Restarts the delayed resize task of the owning service after a rotation
	private final void onDisplayChangedEvent(int displayId) {
		switch (this.mode) {
			case 0:{
				Log.d("AutoClickerService", "屏幕旋转检测到，准备重置尺寸...");
				AutoClickerService autoClickerService = (AutoClickerService) this.service;
				Handler handler = autoClickerService.handler;
				ResizeRunnable task = autoClickerService.resizeRunnable;
				// Removing the queued task first restarts the 500 ms delay on each change, so
				// repeated change events never stack several resizes.
				handler.removeCallbacks(task);

				handler.postDelayed(task, 500);
				}
				return;
			
			default:{
				Log.d("ScreenCaptureService", "屏幕旋转检测到，准备重置尺寸...");
				ScreenCaptureService screenService = (ScreenCaptureService) this.service;
				Handler handler = screenService.handler;
				androidx.activity.DelayedTask task = screenService.resizeRunnable;
				handler.removeCallbacks(task);
				
				screenService.handler.postDelayed(task, 500);
			}
			
		}
	}
	/**
	 * Display additions are ignored in both modes.
	 */
	private final void onDisplayAddedEvent(int displayId) {
		switch (this.mode) {
			case 0:
				return;
			default:
				return;
		}
	}
	/**
	 * Display removals are ignored in both modes.
	 */
	private final void onDisplayRemovedEvent(int displayId) {
		switch (this.mode) {
			case 0:
				return;
			default:
				return;
		}
	}
	private final void onDisplayUnusedEvent(int displayId) {
		switch (this.mode) {
			case 0:
				return;
			default:
				return;
		}
	}
}
