package selection;

/**
 * tabs.SelectionListener under the name TypeSelectionListener uses: a tab layout calls the tabs
 * form, which hands the event on in this package's form.
 */
public interface SelectionListener extends tabs.SelectionListener {
    void onSelected(SelectionEvent event);

    @Override
    default void onSelected(tabs.SelectionEvent event) {
        onSelected(event instanceof SelectionEvent ? (SelectionEvent) event : new SelectionEvent(event.position));
    }
}
