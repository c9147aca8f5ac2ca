/* Stand-in for Kotlin's platform check: the Android API level on an Android runtime, null
 * elsewhere (a plain JVM never loads the framework's Build class through it). */
package u9;

public final class a_2 {
    public static final Integer a = level();

    private static Integer level() {
        if (!"Dalvik".equals(System.getProperty("java.vm.name"))) return null;
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
