package tabs;

/**
 * A tab selection: the position of the tab now selected.
 */
public class SelectionEvent {
    public final int position;

    public SelectionEvent(int position) {
        this.position = position;
    }
}
