/*
 * An abstract Flowable base that keeps an upstream Publisher in a final field for subclasses to
 * subscribe to.
 */
package app.rx;

import app.reactive.Flowable;
import app.reactive.Publisher;

public abstract class WrappedSource extends Flowable {

    public final Publisher source;

    public WrappedSource(Publisher source) {
        this.source = source;
    }
}
