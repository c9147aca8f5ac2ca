/*
 * Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager (the Knox SDK is not served): one
 * manager per application context, with the device inventory and certificate provisioning of this
 * machine.
 */
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.deviceinfo.DeviceInventory;
import com.samsung.android.knox.keystore.CertificateProvisioning;

public class EnterpriseDeviceManager {
    /** The Knox API level of what this stand-in implements (threat defense included). */
    public static final int API_LEVEL = 29;
    private static EnterpriseDeviceManager instance;
    private final Context context;
    private final DeviceInventory deviceInventory;
    private final CertificateProvisioning certificateProvisioning = new CertificateProvisioning();

    private EnterpriseDeviceManager(Context context) {
        this.context = context;
        this.deviceInventory = new DeviceInventory(context);
    }

    public static synchronized EnterpriseDeviceManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new EnterpriseDeviceManager(app);
        }
        return instance;
    }

    public static int getAPILevel() {
        // Fixed at 29 here, whereas Knox reports the level of the firmware on the device.
        return API_LEVEL;
    }

    public DeviceInventory getDeviceInventory() {
        return deviceInventory;
    }

    public CertificateProvisioning getCertificateProvisioning() {
        return certificateProvisioning;
    }
}
