/*
 * Stand-in for Play services' SafetyNet client: the Verify Apps state comes from
 * verifyAppsEnabled, a setting that only a test sets (off by default). No Google service is asked.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

import app.tasks.CompletedTask;

import com.google.android.gms.tasks.Task;

public final class SafetyNet {
    public static volatile boolean verifyAppsEnabled;

    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }

    public static final class SafetyNetClient {
        public Task isVerifyAppsEnabled() {
            CompletedTask task = new CompletedTask();
            task.setResult(new SafetyNetApi.VerifyAppsUserResponse(verifyAppsEnabled));
            return task;
        }
    }
}
