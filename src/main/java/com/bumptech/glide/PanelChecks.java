package com.bumptech.glide;

/**
 * The floating panel's last menu tap time (for the double-tap confirmations) and two argument
 * checks.
 */
public final class PanelChecks {
    // System.currentTimeMillis of the last first tap, 0 when none is pending.
    public static long lastMenuTapTime;

    // Throws IllegalArgumentException with the message when the condition is false.
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Answers a value that must not be negative.
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
