/*
 * Maps each API key to its connection in a concurrent map that threads can read and update
 * together.
 */
package api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The live connections, one per API. */
public class ApiManager {
    public final Map<ApiKey, ApiConnection> connections = new ConcurrentHashMap<>();
}
