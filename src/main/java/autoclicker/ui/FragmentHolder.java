/*
 * Immutable holder that keeps one ListFragment reference in a public final field; it has no
 * behaviour of its own.
 */
package autoclicker.ui;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

public final class FragmentHolder {
    public final ListFragment fragment;

    public FragmentHolder(ListFragment fragment) {
        this.fragment = fragment;
    }
}
