/*
 * Stand-in for the Samsung Knox SDK's SimChangeInfo (the Knox SDK is not served): the last SIM
 * change that the device inventory saw, with the SIM before and after it.
 */
package com.samsung.android.knox.deviceinfo;

public class SimChangeInfo {
    public static final int NONE = 0;
    public static final int INSERTED = 1;
    public static final int REMOVED = 2;
    public static final int CHANGED = 3;
    public int changeOperation;
    public long changeTime;
    public SimInfo currentSimInfo;
    public SimInfo previousSimInfo;

    public SimChangeInfo(int changeOperation, long changeTime, SimInfo currentSimInfo, SimInfo previousSimInfo) {
        this.changeOperation = changeOperation;
        this.changeTime = changeTime;
        this.currentSimInfo = currentSimInfo;
        this.previousSimInfo = previousSimInfo;
    }

    /** One SIM card as the telephony service reports it. */
    public static class SimInfo {
        public String operatorName;
        public String operator;
        public String countryIso;
        public String phoneNumber;
        public String serialNumber;
    }
}
