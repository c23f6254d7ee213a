package emojiedit;

import android.text.Editable;

/**
 * The one editable factory of emoji edit texts, made once under lock. watcherClass is the
 * platform's layout change watcher class when it could be found.
 */
public final class EditableFactory extends Editable.Factory {
  public static final Object lock = new Object();
  public static volatile EditableFactory instance;
  public static Class watcherClass;
}
