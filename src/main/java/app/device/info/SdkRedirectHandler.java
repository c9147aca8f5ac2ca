/*
 * Runs one of three actions on a JSON payload, chosen by kind. Kind 0 opens the URL in
 * responseArgument and labels it with the threat's internalName. Kind 1 opens the url field and
 * labels it with its rule. Any other kind ignores the payload and pushes the app's debuggable flag
 * to the native console as a JSON status.
 */
package app.device.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import browser.UrlLauncher;
import util.JsonHelper;

public final class SdkRedirectHandler implements ActionHandler {
   public final Context context;
   public final int kind;

   public SdkRedirectHandler(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final void execute(String json, StringResultSetter done) {
      Context context = this.context;
      switch (this.kind) {
         case 0:
            try {
               JSONObject data = new JSONObject(json);
               String url = data.getString("responseArgument");
               // If threat is missing it becomes an empty object, so internalName then falls back
               // to the literal string "null".
               JSONObject threat = (JSONObject)JsonHelper.optValue(data, "threat", new JSONObject());
               String internalName = (String)JsonHelper.optValue(threat, "internalName", "null");
               String message = "REDIRECT_URL opening url " + url + " for " + internalName;
               UrlLauncher.open(context, url, message);
            } catch (Exception e) {
               Log.w("SdkSupport", "REDIRECT_URL sdk linked function redirectUrl exception", e);
            }

            return;
         case 1:
            // This branch has no try/catch, so any exception thrown here reaches the caller; a
            // missing url or rule becomes an empty string.
            JsonHelper parsed = JsonHelper.parse(json);
            String url = (String)JsonHelper.optValue((JSONObject)parsed.value, "url", "");
            UrlLauncher.open(context, url,
                    "opening url "
                            + url + " for " +
                            (String) JsonHelper.optValue((JSONObject) parsed.value, "rule", ""));
            return;
         default:
            try {
               // True when the manifest marks the app debuggable, which gives a payload such as
               // {"status":true}.
               boolean status = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
               NativeBridge bridge = NativeBridge.getInstance();
               JSONObject statusJson = new JSONObject();

               try {
                  statusJson.put("status", status);
               } catch (JSONException ignored) {
               }

               String statusString = statusJson.toString();
               String topic = "com.zimperium.updateBetaDebugBuild.status";
               bridge.pushJsonToConsole(topic, statusString);
            } catch (Exception e) {
               com.bumptech.glide.d_2.b("com.zimperium.isBetaDebugBuild", Boolean.FALSE);
            }
      }

   }
}
