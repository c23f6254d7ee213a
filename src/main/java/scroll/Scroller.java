package scroll;

/**
 * Timing of an auto scroll. The value ramps from 0 to 0.5 over rampUpDuration after startTime,
 * and after a stop ramps on to 1 over rampDownDuration; targetVelocity scales the scroll.
 */
public final class Scroller {
  public long startTime = Long.MIN_VALUE;
  public long stopTime = -1;
  public long deltaTime;
  public float stopValue;
  public int rampUpDuration = 500;
  public int rampDownDuration = 500;
  public float targetVelocity;

  public float getValueAt(long currentTime) {
    if (currentTime < startTime) {
      return 0f;
    }
    if (stopTime < 0 || currentTime < stopTime) {
      return 0.5f * clamp((currentTime - startTime) / (float) rampUpDuration);
    }
    return (1f - stopValue) + stopValue * clamp((currentTime - stopTime) / (float) rampDownDuration);
  }

  private static float clamp(float value) {
    return Math.max(0f, Math.min(1f, value));
  }
}
