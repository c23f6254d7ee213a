/*
 * Runnable that does one of four jobs, chosen by the mode set at construction, reading its three
 * Object slots as different types in each job. Mode 0 looks up a stored node for a
 * DialogHostActivity and then posts follow-up work to the UI thread. Mode 1 steps a header fling
 * one animation frame at a time. Mode 2 runs a callable and hands its result to a Handler, and any
 * other mode sends a transport event to a named backend.
 */
package app.clicker;

import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.activity.KindRunnable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.DialogHostActivity;

import app.cache.NodeModel;
import app.cache.NodeStore;
import app.condition.OcrSession;
import backends.TransportBackend;
import delivery.EventDecorator;
import dispatch.ResultRunnable;
import locking.SynchronizationGuard;
import persistence.EventStore;
import request.ResultCallable;
import request.ResultConsumer;
import scheduling.EventScheduler;
import scrolling.HeaderScrollBehavior;
import transport.EventTarget;
import transport.TransportEvent;

import java.util.logging.Logger;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 takes the event-dispatch
     * branch, not only 3.
     */
    public final int mode;
    /**
     * host, input and extra have no fixed meaning: each branch casts them to its own types, e.g.
     * mode 2 needs a Handler in host, a ResultCallable in input and a ResultConsumer in extra.
     */
    public Object host;
    public Object input;
    public Object extra;

    /**
     * Sets mode 2 but leaves all three slots null, so they must be assigned before run is called.
     */
    public BackgroundTask() {
        mode = 2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                NodeModel nodeModel = (NodeModel) input;
                DialogHostActivity activity = (DialogHostActivity) host;
                NodeStore nodeStore = null;
                try {
                    if (nodeModel != null) {
                        // The store is opened only when there is a node to look up, and it is
                        // closed on every path: after a caught Exception, or before any other
                        // Throwable is rethrown.
                        nodeStore = new NodeStore(activity.getApplicationContext(), 0);
                        activity.node = nodeStore.findNode(nodeModel.id);
                    }
                    // Posted even when nodeModel is null, so the UI step then sees whatever node
                    // the activity already held; it is skipped only when the lookup throws.
                    activity.runOnUiThread(new KindRunnable(this, 4));
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    if (nodeStore != null) {
                        nodeStore.close();
                    }
                    throw th;
                }
                if (nodeStore != null) {
                    nodeStore.close();
                }
                return;
            }
            case 1: {
                CoordinatorLayout parent = (CoordinatorLayout) input;
                HeaderScrollBehavior scrollBehavior = (HeaderScrollBehavior) host;
                View child = (View) extra;
                if (child != null) {
                    OverScroller scroller = scrollBehavior.scroller;
                    if (scroller != null) {
                        // computeScrollOffset advances the fling and returns true while it is
                        // still moving; each frame applies the current Y and reposts this same
                        // task, so the loop stops by itself once the scroller finishes.
                        if (scroller.computeScrollOffset()) {
                            scrollBehavior.setHeaderOffset(parent, child, scrollBehavior.scroller.getCurrY());
                            child.postOnAnimation(this);
                        } else {
                            // These casts need the behavior to be an AppBarLayout.BaseBehavior and
                            // the child an AppBarLayout; the calls below run once, on the frame
                            // where the fling has ended.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) scrollBehavior;
                            AppBarLayout layout = (AppBarLayout) child;
                            baseBehavior.G(parent, layout);
                            if (layout.l) {
                                layout.f(layout.g(AppBarLayout.BaseBehavior.D(parent)));
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                Object result = null;
                try {
                    // If call throws, the exception is dropped and null is still posted to the
                    // consumer.
                    result = ((ResultCallable) input).call();
                } catch (Exception e) {
                }
                // The consumer gets the result inside a ResultRunnable run on the Handler's
                // looper, not on the thread running this task.
                ResultConsumer consumer = (ResultConsumer) extra;
                ((Handler) host).post(new ResultRunnable(consumer, result, 3, false));
                return;
            }
            default: {
                EventScheduler scheduler = (EventScheduler) this.input;
                EventTarget target = (EventTarget) this.extra;
                String transportName = target.backendName;
                TransportEvent event = (TransportEvent) this.host;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the target's name; an unregistered name is only
                    // logged, and the event is not sent.
                    TransportBackend backend = scheduler.backendRegistry.get(transportName);
                    if (backend == null) {
                        String message = "Transport backend '" + transportName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        // The backend must also be an EventDecorator; the decorated event, not the
                        // original, is what the job runs inside the guard's critical section.
                        TransportEvent decoratedEvent = ((EventDecorator) backend).decorate(event);
                        SynchronizationGuard guard = scheduler.guard;
                        OcrSession job = new OcrSession(scheduler, target, decoratedEvent, 19);
                        ((EventStore) guard).runCriticalSection(job);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
        }
    }

    /**
     * Argument order differs from field order: obj goes to host, obj2 to input, obj3 to extra.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int i) {
        mode = i;
        host = obj;
        input = obj2;
        extra = obj3;
    }

    /**
     * Builds a dispatch task: mode 3 reaches the default branch, which reads the scheduler from
     * input, the target from extra and the event from host.
     */
    public BackgroundTask(EventScheduler scheduler, EventTarget target, TransportEvent event) {
        mode = 3;
        this.input = scheduler;
        this.extra = target;
        this.host = event;
    }
}
