/* Stand-in for Kotlin's two-argument function type (a suspend block takes its continuation last). */
package x9;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
