/*
 * Text block taken from an ML Kit zzvb result or from plain values. The zzvb constructor hands
 * text, bounding box, corner points and language to TextElement, then maps the child items through
 * ItemMapper(6) into lines.
 */
package ocr.text;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import java.util.ArrayList;
import java.util.List;

import mapping.ItemMapper;

public final class TextBlock extends TextElement {
    /** Mapped child items; left unset by the plain constructor. */
    public List lines;

    public TextBlock(zzvb block) {
        super(block.zze(), block.zzc(), block.zzf(), block.zzd());

        // Both values are read but not kept.
        block.zzb();
        block.zza();

        List linesList = block.zzg();
        // A null child list becomes an empty list, so this constructor never leaves lines null.
        lines = zzbu.zza(linesList == null ? new ArrayList() : linesList, new ItemMapper(6));
    }

    public TextBlock(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage) {
        super(text, boundingBox, cornerPoints, recognizedLanguage);
    }
}
