package resource;

/**
 * The buffer of a buffered image stream; markLimit is how far a mark may be read past.
 */
public final class SlotBuffer {
  public byte[] buffer;
  public int markLimit;

  public SlotBuffer(int size) {
    buffer = new byte[size];
  }
}
