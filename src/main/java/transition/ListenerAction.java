package transition;

/**
 * One event of a transition, told to each of its observers in turn.
 */
public interface ListenerAction {
  void onApply(TransitionObserver observer, AnimatedTransition transition);
}
