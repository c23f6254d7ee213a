/*
 * Preference click handler for SettingsFragment that picks one of five actions by code: open
 * LogViewActivity, share a download link as text, or open one of three web pages. It always
 * returns true, marking the click as handled.
 */
package autoclicker.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import callback.ImageDecoderCallback;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.App;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.LogViewActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.SettingsFragment;

public final class SettingsPreferenceListener implements ImageDecoderCallback {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsPreferenceListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (action) {
            case 0:
                SettingsFragment settingsFragment = fragment;
                // getClass() does nothing except throw NullPointerException when the reference is
                // null, so it works as a null check.
                settingsFragment.getClass();
                settingsFragment.startActivity(new Intent(settingsFragment.requireActivity(), LogViewActivity.class));
                break;
            case 1:
                // This case and the ones below pass getActivity() straight through, and it is null
                // when the fragment is detached.
                com.bumptech.glide.ExternalIntents.shareText(fragment.getActivity(), "https://www.apphost.example/appdownload?id=10456&channel=yingyongbao");
                break;
            case 2:
                com.bumptech.glide.ExternalIntents.openUrl(fragment.getActivity(), "https://www.apphost.example/feedback/10456.html?showmode=simple");
                break;
            case 3:
                FragmentActivity activity = fragment.getActivity();
                // App.instance.getClass() only checks that the application instance is set; its
                // value is not used.
                App.instance.getClass();
                com.bumptech.glide.ExternalIntents.openUrl(activity, "https://www.apphost.example/topic_detail/0646.html?showmode=simple");
                break;
            default:
                com.bumptech.glide.ExternalIntents.openUrl(fragment.getActivity(), "https://www.apphost.example/home.html");
                break;
        }

        return true;
    }
}
