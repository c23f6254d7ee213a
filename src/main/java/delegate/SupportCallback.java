package delegate;

import actionmode.ModeInstance;

/**
 * Told when a support action mode has finished.
 */
public interface SupportCallback {
  void onSupportActionModeFinished(ModeInstance mode);
}
