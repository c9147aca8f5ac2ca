/* Stand-in for Kotlin's one-argument function type. */
package x9;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
