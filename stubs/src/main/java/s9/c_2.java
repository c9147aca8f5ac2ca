/* Stand-in for kotlin.coroutines.jvm.internal's ContinuationImpl: a step with its context h and
 * its intercepted continuation i, kept once looked up. */
package s9;

import q9.e_2;
import q9.h_2;

public abstract class c_2 extends a_2 {
    public h_2 h;
    public e_2 i;

    protected c_2(e_2 completion, h_2 context) {
        super(completion);
        h = context;
    }

    @Override
    public h_2 c() {
        return h;
    }
}
