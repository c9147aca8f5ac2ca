/*
 * The class is not final, so a subclass may override getTime.
 */
package app.time;

/** The wall clock, in milliseconds since the epoch. */
public class Clock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
