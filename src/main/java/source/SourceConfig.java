package source;

/**
 * Settings of where data is loaded from.
 */
public final class SourceConfig {
}
