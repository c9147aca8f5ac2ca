/*
 * A JSON function that ignores its argument array and always returns the string "+".
 */
package app.init;

import org.json.JSONArray;

import app.device.info.JsonFunction;

public final class PlusFormatter implements JsonFunction {
    @Override
    public final Object call(JSONArray jsonArray) {
        return "+";
    }
}
