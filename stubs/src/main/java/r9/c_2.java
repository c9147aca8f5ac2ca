/* Stand-in for Kotlin's coroutine made from a suspend block in a given context: the first
 * resumption calls block(receiver, this); the next hands on the block's result. */
package r9;

import kotlin.ResultKt;
import q9.e_2;
import q9.h_2;
import x9.p_2;

public final class c_2 extends s9.c_2 {
    private final p_2 block;
    private final Object receiver;
    private int label;

    public c_2(e_2 completion, h_2 context, p_2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object j(Object result) {
        ResultKt.throwOnFailure(result);
        return label++ == 0 ? block.invoke(receiver, this) : result;
    }
}
