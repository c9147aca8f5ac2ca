/*
 * Wraps two Google Play services checks as blocking calls. requestIntegrityToken prepares a Play
 * Integrity standard token provider on first use, caches it, then requests a token bound to the
 * given request hash. Each asynchronous task is bridged into a CompletableFuture and awaited for
 * at most one minute. checkVerifyAppsDisabled asks SafetyNet whether Verify Apps is on and waits
 * on a monitor until the completion listener signals. Checked exceptions from either path are
 * rethrown unchecked through sneakyThrow.
 */
package app.device.info;

import android.content.Context;

import app.dispatch.TaggedCallback;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IntegrityTokenClient {
   public final Context context;
   /**
    * Set only after a successful prepare; if preparation fails or times out it stays null, so the
    * next call tries again.
    */
   public StandardIntegrityManager.StandardIntegrityTokenProvider tokenProvider;

   public IntegrityTokenClient(Context context) {
      this.context = context;
   }

   /**
    * The instance lock means concurrent callers cannot prepare the provider twice or read the
    * cache while it is being written.
    */
   public final synchronized String requestIntegrityToken(String requestHash, long cloudProjectNumber) {
      try {
         CompletableFuture future = new CompletableFuture();
         if (this.tokenProvider == null) {
            StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(this.context);
            Task prepareIntegrityTokenTask = integrityManager.prepareIntegrityToken(StandardIntegrityManager.PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(cloudProjectNumber).build());
            prepareIntegrityTokenTask.addOnSuccessListener(future::complete);
            prepareIntegrityTokenTask.addOnFailureListener(new FutureFailureHandler(future, 0));
            // Blocks up to one minute; a TimeoutException, or an ExecutionException completed by
            // the failure listener, leaves the field unset and reaches the catch below.
            this.tokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider)future.get(1L, TimeUnit.MINUTES);
         }

         CompletableFuture tokenFuture = new CompletableFuture();
         Task integrityTokenResponse = this.tokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash(requestHash).build());
         integrityTokenResponse.addOnSuccessListener((given) -> {
            String token = ((StandardIntegrityManager.StandardIntegrityToken)given).token();
            tokenFuture.complete(token);
         });
         integrityTokenResponse.addOnFailureListener(new FutureFailureHandler(tokenFuture, 1));
         // The token request gets its own one-minute limit, and the token string itself is
         // returned.
         return (String)tokenFuture.get(1L, TimeUnit.MINUTES);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public static boolean checkVerifyAppsDisabled(Context context, String safetyNetKey) {
      try {
         // A null or empty key fails at once with "No apikey"; otherwise the key is only checked
         // here and not passed on.
         if (safetyNetKey != null && !safetyNetKey.isEmpty()) {
            Task safetyNetCheckTask = SafetyNet.getClient(context).isVerifyAppsEnabled();
            AtomicBoolean disabled = new AtomicBoolean(false);
            safetyNetCheckTask.addOnCompleteListener(new TaggedCallback(1, disabled));
            // Wait until the callback sets the flag
            synchronized(disabled) {
               while(!disabled.get()) {
                  disabled.wait();
               }
            }

            SafetyNetApi.VerifyAppsUserResponse result = (SafetyNetApi.VerifyAppsUserResponse)safetyNetCheckTask.getResult();
            // Returns true when SafetyNet reports Verify Apps as off.
            return !result.isVerifyAppsEnabled();
         } else {
            throw new RuntimeException("No apikey");
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring checked exceptions
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(t) to satisfy the
      // compiler.
      throw (T)thrown;
   }
}
