/* Stand-in for Play services' SafetyNet API types: the Verify Apps answer. */
package com.google.android.gms.safetynet;

public final class SafetyNetApi {
    private SafetyNetApi() {
    }

    public static final class VerifyAppsUserResponse {
        private final boolean enabled;

        public VerifyAppsUserResponse(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isVerifyAppsEnabled() {
            return enabled;
        }
    }
}
