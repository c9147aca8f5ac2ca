/*
 * A ContentObserver that, on each change notification, logs the URI and pushes an empty JSON
 * object to the native console under a fixed topic. Exceptions are logged and do not propagate out
 * of onChange.
 */
package app.device.info;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import logging.AppLogger;

public final class SettingsObserver extends ContentObserver {
   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      try {
         super.onChange(selfChange, uri);
         DebugLog.log("settingsObserver onChange : " + uri);
         NativeBridge.getInstance().pushJsonToConsole("com.zimperium.zdetection.android_settings_updated", "{}");
      } catch (Exception e) {
         AppLogger.error("AndroidEvents: settingsObserver", e);
      }

   }

   /**
    * The handler sets which thread onChange runs on; with null, calls arrive on a binder thread.
    */
   public SettingsObserver(Handler handler) {
      super(handler);
   }
}
