/*
 * Immutable pair of a ListFragment and an item position, both public final fields set once by the
 * constructor; it adds no logic.
 */
package autoclicker.ui;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.fragments.ListFragment;

public final class ItemHolder {
    public final ListFragment fragment;
    public final int position;

    public ItemHolder(ListFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }
}
