/*
 * Adapts the target to a call with a JSON array: every kind takes the one branch, which casts
 * target to IntegrityTokenClient.
 */
package app.device.info;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * kind picks the target's call: 2 asks the integrity client for a token for the request hash
 * (args[0]) and cloud project number (args[1]).
 */
public final class JsonRequestInvoker implements JsonFunction {
    public final int kind;
    public final Object target;

    public JsonRequestInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(JSONArray args) throws JSONException {
        switch (this.kind) {
            default:
                // getString and getLong throw JSONException when the array is too short or a value
                // does not convert.
                return ((IntegrityTokenClient) this.target).requestIntegrityToken(args.getString(0), args.getLong(1));
        }
    }
}
