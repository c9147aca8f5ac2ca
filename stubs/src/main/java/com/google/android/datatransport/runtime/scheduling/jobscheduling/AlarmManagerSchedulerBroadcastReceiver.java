/*
 * Stand-in for the alarm receiver of Google's log transport runtime (datatransport): only the
 * state field that InitTask reads.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
