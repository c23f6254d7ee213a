package encoding;

/**
 * Options for decoding and encoding a resource.
 */
public final class EncodeOptions {
}
