package actionmode;

/**
 * A running action mode, handed to each ModeCallback method.
 */
public abstract class ModeInstance {
}
