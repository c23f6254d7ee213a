package adtiming;

/**
 * Remembers when an ad was last shown (System.currentTimeMillis, 0 for never).
 */
public final class AdShowTimer {
    private static final AdShowTimer instance = new AdShowTimer();

    public long lastShowTime;

    public static AdShowTimer getInstance() {
        return instance;
    }
}
