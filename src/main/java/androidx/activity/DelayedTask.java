package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.ScreenCaptureService;

/**
 * Delayed runnable by kind. Kind 4: the process lifecycle's pause and stop, sent once no activity
 * is resumed or started (b is the ProcessLifecycleOwner). Any other kind: the capture service's resize after a
 * display change (b is the ScreenCaptureService).
 */
public final class DelayedTask implements Runnable {
    public final Object b;
    public final int a;

    public DelayedTask(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public final void run() {
        switch (a) {
            case 4:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) b;
                if (owner.b == 0) {
                    owner.c = true;
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }
                return;
            default:
                ((ScreenCaptureService) b).resize();
        }
    }
}
