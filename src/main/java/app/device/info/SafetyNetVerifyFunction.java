/*
 * Exposes the Verify Apps check as a JsonFunction. Argument 0 is the key, and a JSON null becomes
 * a Java null that checkVerifyAppsDisabled rejects; the result comes back as a boxed Boolean.
 */
package app.device.info;

import android.content.Context;

import org.json.JSONArray;

public final class SafetyNetVerifyFunction implements JsonFunction {
   public final IntegrityTokenClient integrityClient;
   public final Context context;

   public SafetyNetVerifyFunction(IntegrityTokenClient integrityClient, Context context) {
      this.integrityClient = integrityClient;
      this.context = context;
   }

   @Override
   public final Object call(JSONArray args) {
      String apiKey = args.isNull(0) ? null : args.optString(0);
      return this.integrityClient.checkVerifyAppsDisabled(this.context, apiKey);
   }
}
