/* Stand-in for kotlin.coroutines' ContinuationInterceptor: a context element under f_2.g. */
package q9;

public interface g_2 extends h_2 {
}
