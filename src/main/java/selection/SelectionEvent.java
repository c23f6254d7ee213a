package selection;

/**
 * tabs.SelectionEvent under the name TypeSelectionListener uses.
 */
public class SelectionEvent extends tabs.SelectionEvent {
    public SelectionEvent(int position) {
        super(position);
    }
}
