/* Stand-in for Kotlin's platform check: the Android API level, or null off Android. */
package u9;

public final class a_2 {
    public static final Integer a = level();

    private static Integer level() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
