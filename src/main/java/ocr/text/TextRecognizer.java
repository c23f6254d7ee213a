package ocr.text;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;

import a7.a_2;

/**
 * Closeable recognizer that is closed when its lifecycle is destroyed.
 */
public interface TextRecognizer extends Closeable, LifecycleObserver, OptionalModuleApi {
    /**
     * Once registered as a lifecycle observer, the recognizer is closed on ON_DESTROY with no
     * explicit call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();

    /** Recognises the text of the image; the task's result is a TextElementList. */
    Task process(a_2 image);
}
