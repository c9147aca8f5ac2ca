/* Stand-in for kotlin.coroutines' EmptyCoroutineContext: holds no element. */
package q9;

public final class k_2 implements h_2 {
    public static final k_2 g = new k_2();

    @Override
    public Object g(Object key) {
        return null;
    }
}
