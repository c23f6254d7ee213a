package transform;

/**
 * conversion.ItemConverter kind 6 (item parcels to TextSymbol) under the name TextLine uses;
 * TextLine's kind 7 is its own number for it.
 */
public final class ItemTransform extends conversion.ItemConverter {
    public ItemTransform(int kind) {
        super(6);
    }
}
