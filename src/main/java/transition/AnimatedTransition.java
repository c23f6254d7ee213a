package transition;

/**
 * A running transition that its observers are told about.
 */
public class AnimatedTransition {
}
