/*
 * A fragment host contract that also exposes its presenter and a reset hook.
 */
package app.fragment;

import presenter.Presenter;

public interface FragmentContract extends FragmentHost {
    Presenter getPresenter();

    void reset();
}
