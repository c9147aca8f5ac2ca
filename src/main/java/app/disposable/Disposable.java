/*
 * One call, dispose, stops a source from delivering further values.
 */
package app.disposable;

/** A link to a source that can be cut: after dispose the source sends nothing more. */
public interface Disposable {
    void dispose();
}
