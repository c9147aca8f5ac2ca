/*
 * Joins queue access and cancellation, so a consumer can negotiate fusion and then drain values
 * straight from the source.
 */
package app.fusion;

import app.disposable.Disposable;

/**
 * A subscription that is also the source's queue. requestFusion answers 0 (no fusion), 1 (all
 * values are already in the queue, poll's null is the end) or 2 (values arrive in the queue later,
 * each announced by onNext).
 */
public interface QueueSubscription extends SimpleQueue, Disposable {
    int requestFusion();
}
