package com.bumptech.glide;

/**
 * The floating panel's last tap time (d, for the double-tap confirmations) and two argument
 * checks.
 */
public final class h_2 {
    // System.currentTimeMillis of the last first tap, 0 when none is pending.
    public static long d;

    // Throws IllegalArgumentException with the message when the condition is false.
    public static void d(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Answers a value that must not be negative.
    public static int e(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
