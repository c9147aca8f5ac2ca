/* Stand-in for kotlin.coroutines' CoroutineContext: g(key) gives the element under the key. */
package q9;

public interface h_2 {
    Object g(Object key);
}
