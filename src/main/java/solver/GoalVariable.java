package solver;

/**
 * A variable of the layout solver's goal row, with its strength at each of the 9 levels.
 */
public final class GoalVariable {
  public final String name;
  public final float[] strengths = new float[9];

  public GoalVariable(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
