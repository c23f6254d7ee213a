package j;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.Spinner;

import app.clicker.LayoutDispatchListener;

/**
 * The drop-down list of a PopupSpinner spinner (L). While it shows, each layout pass re-shows it at the
 * spinner, or dismisses it once the spinner is off screen (LayoutDispatchListener's default kind);
 * J receives the spinner's visible area.
 */
public class DropdownPopup extends ModalListPopupWindow implements PopupSpinner.SpinnerPopup {
    public final View L;
    public final Rect J = new Rect();
    private LayoutDispatchListener layoutListener;

    public DropdownPopup(Context context, View spinner) {
        super(context);
        this.L = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener((parent, view, position, id) -> {
            if (L instanceof Spinner) {
                ((Spinner) L).setSelection(position);
            }
            dismiss();
        });
        setOnDismissListener(() -> {
            ViewTreeObserver observer = L.getViewTreeObserver();
            if (layoutListener != null && observer != null) {
                observer.removeOnGlobalLayoutListener(layoutListener);
            }
            layoutListener = null;
        });
    }

    // The list is as wide as the spinner.
    public void q() {
        setContentWidth(L.getWidth());
    }

    @Override
    public void l(int textDirection, int textAlignment) {
        boolean wasShowing = isShowing();
        q();
        show();
        ListView list = getListView();
        if (list != null) {
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
            if (L instanceof Spinner) {
                list.setSelection(((Spinner) L).getSelectedItemPosition());
            }
        }
        if (!wasShowing && L.getViewTreeObserver() != null) {
            layoutListener = new LayoutDispatchListener(this, 4);
            L.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }
}
