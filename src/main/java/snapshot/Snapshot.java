package snapshot;

import java.util.Map;

/**
 * A read-only copy of a named set of values.
 */
public final class Snapshot {
  public final String name;
  public final Map values;

  public Snapshot(String name, Map values) {
    this.name = name;
    this.values = values;
  }
}
