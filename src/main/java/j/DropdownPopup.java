package j;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.Spinner;

import app.clicker.LayoutDispatchListener;

/**
 * The drop-down list of a PopupSpinner. While it shows, each layout pass re-shows it at the
 * spinner, or dismisses it once the spinner is off screen (LayoutDispatchListener's default kind);
 * visibleRect receives the spinner's visible area.
 */
public class DropdownPopup extends ModalListPopupWindow implements PopupSpinner.SpinnerPopup {
    public final View spinner;
    public final Rect visibleRect = new Rect();
    private LayoutDispatchListener layoutListener;

    public DropdownPopup(Context context, View spinner) {
        super(context);
        this.spinner = spinner;
        setAnchorView(spinner);
        setModal(true);
        setOnItemClickListener((parent, view, position, id) -> {
            if (spinner instanceof Spinner) {
                ((Spinner) spinner).setSelection(position);
            }
            dismiss();
        });
        setOnDismissListener(() -> {
            ViewTreeObserver observer = spinner.getViewTreeObserver();
            if (layoutListener != null && observer != null) {
                observer.removeOnGlobalLayoutListener(layoutListener);
            }
            layoutListener = null;
        });
    }

    // The list is as wide as the spinner.
    public void matchSpinnerWidth() {
        setContentWidth(spinner.getWidth());
    }

    @Override
    public void show(int textDirection, int textAlignment) {
        boolean wasShowing = isShowing();
        matchSpinnerWidth();
        show();
        ListView list = getListView();
        if (list != null) {
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
            if (spinner instanceof Spinner) {
                list.setSelection(((Spinner) spinner).getSelectedItemPosition());
            }
        }
        if (!wasShowing && spinner.getViewTreeObserver() != null) {
            layoutListener = new LayoutDispatchListener(this, 4);
            spinner.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }
}
