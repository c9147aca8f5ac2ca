/*
 * Turns a task failure into a CompletableFuture failure: each reported exception completes the
 * held future exceptionally, so a blocked get() call fails with that exception wrapped in an
 * ExecutionException.
 */
package app.device.info;

import java.util.concurrent.CompletableFuture;

import tasks.FailureListener;

public final class FutureFailureHandler implements FailureListener {
   public final CompletableFuture future;
   public final int index;

   public FutureFailureHandler(CompletableFuture future, int index) {
      this.index = index;
      this.future = future;
   }

   @Override
   public final void onFailure(Exception failure) {
      this.future.completeExceptionally(failure);
   }
}
