/*
 * Performs a device action chosen by kind: 0 turns Wi-Fi on, 1 turns it off, 2 enables Bluetooth
 * and 3 disables it. Kinds 4 and 5, and any other value, pass the JSON payload to
 * AppEnvironment.handleJson. Each toggle acts only when the current state differs from the target,
 * so repeated calls change nothing.
 */
package app.device.info;

import android.bluetooth.BluetoothAdapter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import threats.AppEnvironment;
import logging.AppLogger;

public final class WifiBluetoothToggle implements ActionHandler {
   public final AppEnvironment target;
   public final int kind;

   public WifiBluetoothToggle(AppEnvironment appEnv, int kind) {
      this.kind = kind;
      this.target = appEnv;
   }

   @Override
   public final void execute(String json, StringResultSetter done) {
      switch (this.kind) {
         case 0: {
            // From API 29 apps can no longer switch Wi-Fi, so this branch only logs there; on
            // older releases it goes through the application context's WifiManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               AppLogger.log(Log.DEBUG, "Android 10, unable to disable wifi");
            } else {
               WifiManager wifiManager = (WifiManager)this.target.context.getApplicationContext().getSystemService("wifi");
               if (!wifiManager.isWifiEnabled()) {
                  wifiManager.setWifiEnabled(true);
               }
            }
            break;
         }
         case 1: {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               AppLogger.log(Log.DEBUG, "Android 10, unable to disable wifi");
            } else {
               WifiManager wifiManager = (WifiManager)this.target.context.getApplicationContext().getSystemService("wifi");
               if (wifiManager.isWifiEnabled()) {
                  wifiManager.setWifiEnabled(false);
               }
            }
            break;
         }
         case 2: {
            // getDefaultAdapter returns null on devices without Bluetooth, and the null check
            // makes the branch do nothing on those devices.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && !adapter.isEnabled()) {
               adapter.enable();
            }
            break;
         }
         case 3: {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isEnabled()) {
               adapter.disable();
            }
            break;
         }
         case 4: {
            // handleJson is static, so target is used only by the Wi-Fi branches, for its context.
            AppEnvironment.handleJson(json);
            break;
         }
         case 5: {
            AppEnvironment.handleJson(json);
            break;
         }
         default: {
            AppEnvironment.handleJson(json);
         }
      }

   }
}
