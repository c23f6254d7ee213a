/*
 * Result that holds recognised items in a list, filled either by converting a zzvf segment's items
 * with ItemConverter(6) or by copying everything from a zzbk.
 */
package ocr.text;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;

import conversion.ItemConverter;

public final class TextElementList extends RecognitionResult {
    /** The contained items. Always non-null. */
    public final ArrayList items;

    public TextElementList(zzvf segment) {
        // items refers to the same list as blocks, so anything added here also appears in blocks.
        items = blocks;
        // Read but not kept.
        segment.zza();
        items.addAll(zzbu.zza(segment.zzb(), new ItemConverter(6)));
    }

    public TextElementList(zzbk textBlocks) {
        items = blocks;
        items.addAll(textBlocks);
    }
}
