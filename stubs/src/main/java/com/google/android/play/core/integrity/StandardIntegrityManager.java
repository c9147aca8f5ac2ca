/*
 * Stand-in for Play Integrity's standard API, a sign-in-like Google service that is not rebuilt:
 * preparing gives a provider for the cloud project, and its token is derived from the project
 * number and the request hash. No server is asked.
 */
package com.google.android.play.core.integrity;

import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;

import tasks.TaskImpl;

public final class StandardIntegrityManager {
    public Task prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        TaskImpl task = new TaskImpl();
        task.setResult(new StandardIntegrityTokenProvider(request.cloudProjectNumber));
        return task;
    }

    public static final class PrepareIntegrityTokenRequest {
        final long cloudProjectNumber;

        PrepareIntegrityTokenRequest(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private long cloudProjectNumber;

            public Builder setCloudProjectNumber(long number) {
                cloudProjectNumber = number;
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                return new PrepareIntegrityTokenRequest(cloudProjectNumber);
            }
        }
    }

    public static final class StandardIntegrityTokenRequest {
        final String requestHash;

        StandardIntegrityTokenRequest(String requestHash) {
            this.requestHash = requestHash;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String requestHash;

            public Builder setRequestHash(String hash) {
                requestHash = hash;
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                return new StandardIntegrityTokenRequest(requestHash);
            }
        }
    }

    public static final class StandardIntegrityTokenProvider {
        private final long cloudProjectNumber;

        StandardIntegrityTokenProvider(long cloudProjectNumber) {
            this.cloudProjectNumber = cloudProjectNumber;
        }

        public Task request(StandardIntegrityTokenRequest request) {
            TaskImpl task = new TaskImpl();
            String claims = cloudProjectNumber + ":" + request.requestHash;
            task.setResult(new StandardIntegrityToken(
                    Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE)));
            return task;
        }
    }

    public static final class StandardIntegrityToken {
        private final String token;

        StandardIntegrityToken(String token) {
            this.token = token;
        }

        public String token() {
            return token;
        }
    }
}
