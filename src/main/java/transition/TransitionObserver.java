package transition;

/**
 * Observes a transition's start, end, cancel, pause and resume.
 */
public interface TransitionObserver {
  void onTransitionStarted(AnimatedTransition transition);

  void onTransitionEnded(AnimatedTransition transition);

  void onTransitionCancelled(AnimatedTransition transition);

  void onTransitionPaused();

  void onTransitionResumed();
}
