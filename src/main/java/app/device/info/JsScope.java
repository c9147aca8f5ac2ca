package app.device.info;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import java.util.HashMap;

/**
 * The registry of Java functions that the engine calls by id (also named ThreatScheduler). A registration replaces the one
 * already under its id unless that one has a higher priority.
 */
public class JsScope {
    /** Whether the SDK runs as a debug build; off. */
    public static boolean debug;
    private final HashMap<Integer, Object[]> functions = new HashMap<>();

    public static void register(int id, Object function, int priority) {
        JsScope scope = Previously_2.h;
        synchronized (scope) {
            Object[] current = scope.functions.get(id);
            if (current == null || (Integer) current[1] <= priority) {
                scope.functions.put(id, new Object[] {function, priority});
            }
        }
    }

    /** The function registered under id, or null. */
    public final synchronized Object get(int id) {
        Object[] entry = this.functions.get(id);
        return entry == null ? null : entry[0];
    }
}
