package decoding;

import android.graphics.ImageDecoder;

import encoding.EncodeOptions;

/**
 * Scales an image to the requested size as soon as its header is read. A size of 0 or less keeps
 * the image's own size.
 */
public final class DecodeListener implements ImageDecoder.OnHeaderDecodedListener {
  public final int width;
  public final int height;
  public final EncodeOptions options;

  public DecodeListener(int width, int height, EncodeOptions options) {
    this.width = width;
    this.height = height;
    this.options = options;
  }

  @Override
  public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    if (width > 0 && height > 0) {
      decoder.setTargetSize(width, height);
    }
  }
}
