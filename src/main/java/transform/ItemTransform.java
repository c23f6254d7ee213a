package transform;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.function.Function;

import ocr.text.TextSymbol;

/**
 * Maps recognised item parcels to the ocr.text types; kind 7 maps a line's word parcels to
 * TextSymbol.
 */
public final class ItemTransform implements Function {
    public final int kind;

    public ItemTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return new TextSymbol((zzuz) item);
    }
}
