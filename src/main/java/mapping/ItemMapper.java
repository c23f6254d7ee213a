package mapping;

/**
 * conversion.ItemConverter kind 7 (a block's line parcels to TextLine) under the name TextBlock
 * uses; TextBlock's kind 6 is its own number for it.
 */
public final class ItemMapper extends conversion.ItemConverter {
    public ItemMapper(int kind) {
        super(7);
    }
}
