/*
 * Stand-in for the Samsung Knox SDK's DeviceInventory (the Knox SDK is not served): watches the
 * SIM that the telephony service reports and tells its last change.
 */
package com.samsung.android.knox.deviceinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Objects;

public class DeviceInventory {
    private final Context context;
    private SimChangeInfo.SimInfo seen;
    private SimChangeInfo last = new SimChangeInfo(SimChangeInfo.NONE, 0L, null, null);

    public DeviceInventory(Context context) {
        this.context = context;
    }

    /**
     * Changes are seen only by comparing with the previous call, so changeTime is when a call
     * noticed one; Knox records SIM changes as they happen.
     */
    public synchronized SimChangeInfo getLastSimChangeInfo() {
        SimChangeInfo.SimInfo current = readSim();
        boolean same = current == null ? seen == null : seen != null
                && Objects.equals(current.serialNumber, seen.serialNumber) && Objects.equals(current.operator, seen.operator);
        if (!same) {
            int operation = seen == null ? SimChangeInfo.INSERTED : current == null ? SimChangeInfo.REMOVED : SimChangeInfo.CHANGED;
            last = new SimChangeInfo(operation, System.currentTimeMillis(), current, seen);
            seen = current;
        }
        return last;
    }

    private SimChangeInfo.SimInfo readSim() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        SimChangeInfo.SimInfo sim = new SimChangeInfo.SimInfo();
        sim.operatorName = telephony.getSimOperatorName();
        sim.operator = telephony.getSimOperator();
        sim.countryIso = telephony.getSimCountryIso();
        try {
            sim.phoneNumber = telephony.getLine1Number();
            sim.serialNumber = telephony.getSimSerialNumber();
        } catch (SecurityException e) {
            // without the phone permissions the number and serial stay unknown
        }
        return sim;
    }
}
