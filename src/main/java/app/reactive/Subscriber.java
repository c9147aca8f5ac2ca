/*
 * Each callback is one signal a source sends; onSubscribe hands over the handle for stopping
 * delivery.
 */
package app.reactive;

import app.disposable.Disposable;

/** Receives onSubscribe first, then any number of onNext, then at most one onError or onComplete. */
public interface Subscriber {
    void onSubscribe(Disposable d);

    void onNext(Object t);

    void onError(Throwable t);

    void onComplete();
}
