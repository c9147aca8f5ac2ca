/*
 * Holds the returned id in the immutable field timeMillis.
 */
package app.device.info;

/**
 * A handle that the engine created, by the id it returned.
 */
public final class TimeMillisHolder {
    public final long timeMillis;

    public TimeMillisHolder(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
