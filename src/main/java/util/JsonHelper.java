/*
 * Wraps either a parsed object, which always gets kind 0, or an empty object built with the
 * caller's kind. The object is stored as a plain Object, which put casts back to JSONObject.
 * optValue works on any JSONObject and needs no instance.
 */
package util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object being read or built. parse and put turn JSON errors into unchecked ones.
 */
public final class JsonHelper {
    public final int kind;
    public final Object value;

    /** An empty object to put values in. */
    public JsonHelper(int kind) {
        this.kind = kind;
        this.value = new JSONObject();
    }

    private JsonHelper(JSONObject value) {
        this.kind = 0;
        this.value = value;
    }

    public static JsonHelper parse(String json) {
        try {
            return new JsonHelper(new JSONObject(json));
        } catch (JSONException e) {
            // The JSONException stays reachable as the cause, and its message is carried over.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** The key's value, or fallback when it is missing or JSON null. */
    public static Object optValue(JSONObject object, String key, Object fallback) {
        Object found = object.opt(key);
        // org.json marks an explicit null with JSONObject.NULL, so a key set to null and a missing
        // key give the same result; for {"a":null} and key a this returns fallback.
        return found == null || found == JSONObject.NULL ? fallback : found;
    }

    public final void put(String key, Object v) {
        try {
            ((JSONObject) this.value).put(key, v);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
