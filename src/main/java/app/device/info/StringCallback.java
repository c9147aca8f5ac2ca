/*
 * A single-method callback that takes one String, which NativeBridge hands to native calls.
 */
package app.device.info;

public interface StringCallback {
    void accept(String value);
}
