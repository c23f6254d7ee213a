package androidx.recyclerview.widget;

/**
 * A recorded full-span item of a staggered grid: a is its position, b the gap direction, and d
 * marks an item with an unwanted gap after it.
 */
public final class FullSpanItem {
  public int a;
  public int b;
  public boolean d;
}
