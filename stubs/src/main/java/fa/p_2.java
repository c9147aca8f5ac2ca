/* Stand-in for kotlinx.coroutines' CoroutineDispatcher: an interceptor (found under q9.f_2.g)
 * that runs blocks through p(context, block). */
package fa;

import q9.g_2;

public abstract class p_2 implements g_2 {
    public abstract void p(Object context, Runnable block);

    @Override
    public Object g(Object key) {
        return key == q9.f_2.g ? this : null;
    }
}
