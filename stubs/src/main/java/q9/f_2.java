/* Stand-in for the key of kotlin.coroutines' ContinuationInterceptor. */
package q9;

public final class f_2 {
    public static final f_2 g = new f_2();
}
