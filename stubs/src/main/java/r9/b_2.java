/* Stand-in for Kotlin's coroutine made from a suspend block in the empty context: the first
 * resumption calls block(receiver, this); the next hands on the block's result. */
package r9;

import kotlin.ResultKt;
import q9.e_2;
import q9.h_2;
import s9.a_2;
import x9.p_2;

public final class b_2 extends a_2 {
    private final Object receiver;
    private final p_2 block;
    private int label;

    public b_2(Object receiver, e_2 completion, p_2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public h_2 c() {
        return q9.k_2.g;
    }

    @Override
    protected Object j(Object result) {
        ResultKt.throwOnFailure(result);
        return label++ == 0 ? block.invoke(receiver, this) : result;
    }
}
