package effects;

/**
 * A running operation that can be cancelled.
 */
public interface EffectOperation {
    void cancel();
}
