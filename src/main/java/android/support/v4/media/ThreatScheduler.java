package android.support.v4.media;

/** The debug flag that TaskDispatcher's kind 0 reads; off unless a debug build sets it. */
public final class ThreatScheduler {
    public static boolean debug;

    private ThreatScheduler() {
    }
}
