package callback;

import androidx.preference.Preference;

/**
 * Click callback of a settings preference; true means the click was handled.
 */
public interface ImageDecoderCallback {
  boolean onPreferenceClick(Preference preference);
}
