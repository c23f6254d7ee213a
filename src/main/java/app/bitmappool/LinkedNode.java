package app.bitmappool;

import java.util.ArrayList;

/**
 * One entry of the grouped linked map in TaggedHolder: a key, the values pooled under it, and its
 * neighbours in the least-recently-used ring.
 */
public final class LinkedNode {
  public final Object key;
  public ArrayList values;
  public LinkedNode next;
  public LinkedNode prev;

  public LinkedNode(Object key) {
    this.key = key;
    // A lone node is a ring of one, so the head of an empty map points at itself.
    next = this;
    prev = this;
  }
}
