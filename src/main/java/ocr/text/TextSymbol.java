package ocr.text;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

import java.util.List;

import conversion.ItemConverter;

public final class TextSymbol extends TextElement {
    public final List elements;

    /**
     * Keeps the given list as passed.
     */
    public TextSymbol(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage, List elements) {
        super(text, boundingBox, cornerPoints, recognizedLanguage);
        this.elements = elements;
    }

    public TextSymbol(zzuz symbol) {
        super(symbol.zzc(), symbol.zza(), symbol.zzd(), symbol.zzb());
        // Children are mapped with ItemConverter(7), and the source list is passed on without a
        // null check.
        this.elements = zzbu.zza(symbol.zze(), new ItemConverter(7));
    }
}
