/*
 * Stand-in for the packer runtime's Java entry point. The real packer loads and decrypts the app
 * shell's native bodies; this stand-in has nothing to load: the natives are bound by the small JNI
 * library in stubs/ztest/ztest.c.
 */
package ztest;

public final class Loader {
    private Loader() {
    }

    /** Called by each shell class's static initializer with its own id; nothing to prepare here. */
    public static void l(int id) {
    }
}
