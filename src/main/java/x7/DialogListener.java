/*
 * An interface that declares no methods.
 */
package x7;

public interface DialogListener {
}
