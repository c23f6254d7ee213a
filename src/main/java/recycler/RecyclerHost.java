package recycler;

/**
 * A scrolling list whose scroll state (0 idle, 1 dragging, 2 settling) can be set from outside.
 */
public interface RecyclerHost {
  void setScrollState(int state);
}
