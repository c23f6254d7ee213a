/*
 * Builds a nested record about one text-recognition input when zza is called. A details part takes
 * the timestamp, the given options, the static model type and two true flags. An image part takes
 * the input's format label and its estimated byte size. A fixed language option and the thin or
 * thick client type from the config's settings are added before wrapping.
 */
package ocr.recognition;

import android.graphics.ImageFormat;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzob;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoh;
import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsb;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

import image.ImageInfo;

public final class TextRecognitionTask implements zzub {
    public final RecognizerConfig config;
    public final ImageInfo image;
    public final zzou options;
    public final long timestamp;

    public TextRecognitionTask(RecognizerConfig config, long timestamp, zzou options, ImageInfo image) {
        this.config = config;
        this.timestamp = timestamp;
        this.options = options;
        this.image = image;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzub
    public final zztr zza() {
        int imageSize;
        RecognizerConfig recognizerConfig = this.config;
        ImageInfo imageInfo = this.image;
        zzrx eventBuilder = new zzrx();
        zzoh detailsBuilder = new zzoh();
        detailsBuilder.zzc(timestamp);
        detailsBuilder.zzd(options);
        detailsBuilder.zze(RecognizerConfig.modelType);
        // Both flags are always true here.
        detailsBuilder.zza(Boolean.TRUE);
        detailsBuilder.zzb(Boolean.TRUE);
        eventBuilder.zzd(detailsBuilder.zzf());
        // Estimated byte size of the input image, by image format
        int format = imageInfo.format;
        if (format != -1) {
            if (format == ImageFormat.NV21 || format == ImageFormat.YV12) {
                imageSize = Preconditions.checkNotNull(imageInfo.byteBuffer).limit();
            } else if (format != ImageFormat.YUV_420_888) {
                // Formats other than a bitmap, NV21, YUV_420_888 and YV12 report size 0.
                imageSize = 0;
            } else {
                // Only the first plane is read. Example: a first-plane limit of 307200 gives
                // 307200 * 3 / 2 = 460800 bytes.
                imageSize = (Preconditions.checkNotNull(imageInfo.planes)[0].getBuffer().limit() * 3) / 2;
            }
        } else {
            // Format -1 marks a bitmap input; its size is the bitmap's allocation, and
            // checkNotNull throws if the bitmap field is null.
            imageSize = Preconditions.checkNotNull(imageInfo.bitmap).getAllocationByteCount();
        }
        zzoa imageInfoBuilder = new zzoa();
        // Maps the same codes to zzob values: -1 BITMAP, the ImageFormat codes to their own name,
        // any other UNKNOWN_FORMAT.
        imageInfoBuilder.zza(format != -1 ? format != ImageFormat.YUV_420_888 ? format != ImageFormat.YV12 ? format != ImageFormat.NV16 ? format != ImageFormat.NV21 ? zzob.UNKNOWN_FORMAT : zzob.NV21 : zzob.NV16 : zzob.YV12 : zzob.YUV_420_888 : zzob.BITMAP);
        imageInfoBuilder.zzb(imageSize);
        eventBuilder.zzc(imageInfoBuilder.zzd());
        zzsa optionsBuilder = new zzsa();
        // getClass() only null-checks settings; the language option is the same whatever the
        // config holds.
        recognizerConfig.settings.getClass();
        optionsBuilder.zza(zzsb.LATIN_AND_CHINESE);
        eventBuilder.zze(optionsBuilder.zzc());
        zzrz event = eventBuilder.zzf();
        zzow logBuilder = new zzow();
        // isThickClient on the same settings object chooses between the two client types.
        logBuilder.zze(recognizerConfig.settings.isThickClient() ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        logBuilder.zzh(event);
        return zzuf.zzf(logBuilder);
    }
}
