/*
 * Recognised element with a child list, built either from direct values or from a zzuz whose
 * children are converted by ItemConverter(7).
 */
package ocr.text;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.List;

import conversion.ItemConverter;

public final class TextSymbol extends TextElement {
    public final List lines;

    public TextSymbol(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage, List lines) {
        super(text, boundingBox, cornerPoints, recognizedLanguage);
        this.lines = lines;
    }

    public TextSymbol(zzuz element) {
        // The getter order differs from the other wrappers: zzc gives the text, zza the box, zzd
        // the corner points and zzb the language.
        super(element.zzc(), element.zza(), element.zzd(), element.zzb());
        this.lines = zzbu.zza(element.zze(), new ItemConverter(7));
    }
}
