/*
 * Wraps the nested map of dropped-event counts that RowMapper fills, keeping the same map object.
 */
package app.metrics;

import java.util.Map;

/** The counts of dropped events: log source to (reason to count). */
public final class LogEventDroppedCount {
    public final Map<String, Map<Integer, Long>> counts;

    public LogEventDroppedCount(Map<String, Map<Integer, Long>> counts) {
        this.counts = counts;
    }
}
