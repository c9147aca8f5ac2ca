package app.init;

/**
 * A handler that the engine hands to the bridge with a call. The bridge answers for it without
 * invoking it.
 */
public final class JsBridgeHandler {
}
