/*
 * Adapts one of three DeviceInfoFunctions methods to the JsonFunction contract, picked by kind at
 * construction. Kind 0 passes the argument array to runQuery, kind 1 passes it to invokeHandler,
 * and any other value calls getSecurityInfo and ignores the arguments.
 */
package app.device.info;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonFunctionDispatcher implements JsonFunction {
   public final DeviceInfoFunctions target;
   public final int kind;

   public JsonFunctionDispatcher(DeviceInfoFunctions table, int kind) {
      this.kind = kind;
      this.target = table;
   }

   @Override
   public final Object call(JSONArray param) throws PackageManager.NameNotFoundException, IOException, ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException, JSONException {
      Object result;
      // The switch runs on every call, but kind is final, so one instance always routes to the
      // same method; for example, kind 7 falls to the default.
      switch (this.kind) {
         case 0:
            result = this.target.runQuery(param);
            break;
         case 1:
            result = this.target.invokeHandler(param);
            break;
         default:
            result = this.target.getSecurityInfo();
      }

      return result;
   }
}
