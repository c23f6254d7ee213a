package conversion;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.function.Function;

import ocr.text.TextLine;
import ocr.text.TextSymbol;

/**
 * Maps recognised item parcels to the ocr.text types. Kind 6 maps a page's block parcels to
 * TextSymbol (text, box and lines), kind 7 maps a block's line parcels to TextLine.
 */
public class ItemConverter implements Function {
    public final int kind;

    public ItemConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 6:
                return new TextSymbol((zzuz) item);
            default:
                return new TextLine((zzvd) item);
        }
    }
}
