/*
 * A recognised line of text together with its words. One constructor takes the values directly;
 * the other copies them from a zzvd line and maps its children with ItemTransform(7).
 */
package ocr.text;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.List;

import transform.ItemTransform;

public final class TextLine extends TextElement {
    public final List words;

    public TextLine(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage, List words) {
        super(text, boundingBox, cornerPoints, recognizedLanguage);
        // The given list reference is stored as is, so later changes made through it show up in
        // words.
        this.words = words;
    }

    /**
     * Wraps a zzvd line and maps its children into words.
     */
    public TextLine(zzvd line) {
        super(line.zze(), line.zzc(), line.zzf(), line.zzd());
        this.words = zzbu.zza(line.zzg(), new ItemTransform(7));
    }
}
