/* Stand-in for kotlin.coroutines.intrinsics' CoroutineSingletons: the suspended marker is Kotlin's own. */
package r9;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
