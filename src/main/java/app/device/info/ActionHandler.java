/*
 * Defines an action that takes a JSON string and a result setter.
 */
package app.device.info;

import org.json.JSONException;

public interface ActionHandler {
   void execute(String json, StringResultSetter done) throws JSONException;
}
