package tabs;

/**
 * Called when a tab is selected.
 */
public interface SelectionListener {
    void onSelected(SelectionEvent event);
}
