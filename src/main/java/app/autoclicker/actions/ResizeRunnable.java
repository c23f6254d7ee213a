package app.autoclicker.actions;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

/**
 * The floating panel's resize after a display change, posted 500 ms after the last change.
 */
public final class ResizeRunnable implements Runnable {
	public final AutoClickerService service;

	public ResizeRunnable(AutoClickerService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		service.resize();
	}
}
