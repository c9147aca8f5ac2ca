/*
 * scheduled is volatile, so a write on one thread is seen by reads on other threads.
 */
package flags;

/**
 * Whether a status request is scheduled; InitTask 2 clears it.
 */
public abstract class Flags {
    public static volatile boolean scheduled;
}
