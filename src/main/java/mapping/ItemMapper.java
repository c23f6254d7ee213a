package mapping;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.function.Function;

import ocr.text.TextLine;

/**
 * Maps recognised item parcels to the ocr.text types; kind 6 maps a block's line parcels to
 * TextLine.
 */
public final class ItemMapper implements Function {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return new TextLine((zzvd) item);
    }
}
