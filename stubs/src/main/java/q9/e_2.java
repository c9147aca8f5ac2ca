/* Stand-in for kotlin.coroutines' Continuation as the shrunk library calls it: c() its context,
 * d(result) resumes it with a result in kotlin.Result's boxed form. */
package q9;

public interface e_2 {
    h_2 c();

    void d(Object result);
}
