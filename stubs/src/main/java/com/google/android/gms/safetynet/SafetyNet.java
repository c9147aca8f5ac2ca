/*
 * Stand-in for Play services' SafetyNet client: the Verify Apps state is the device's global
 * setting package_verifier_enable (on unless it is 0), read through the client's context. No
 * Google service is asked.
 */
package com.google.android.gms.safetynet;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;

import tasks.TaskImpl;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }

    public static final class SafetyNetClient {
        private final Context context;

        SafetyNetClient(Context context) {
            this.context = context;
        }

        public Task isVerifyAppsEnabled() {
            TaskImpl task = new TaskImpl();
            boolean enabled = Settings.Global.getInt(context.getContentResolver(), "package_verifier_enable", 1) != 0;
            task.setResult(new SafetyNetApi.VerifyAppsUserResponse(enabled));
            return task;
        }
    }
}
