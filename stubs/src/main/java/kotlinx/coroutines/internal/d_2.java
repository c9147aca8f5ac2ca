/* Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes the continuation through the
 * dispatcher. */
package kotlinx.coroutines.internal;

import fa.p_2;
import q9.e_2;
import q9.h_2;

public final class d_2 implements e_2 {
    public final p_2 g;
    public final e_2 h;

    public d_2(p_2 dispatcher, e_2 continuation) {
        g = dispatcher;
        h = continuation;
    }

    @Override
    public h_2 c() {
        return h.c();
    }

    @Override
    public void d(Object result) {
        g.p(c(), () -> h.d(result));
    }
}
