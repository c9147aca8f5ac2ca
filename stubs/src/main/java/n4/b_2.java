/* Stand-in for Play services' task helpers: a task already complete with a result. */
package n4;

import x4.i_2;

public final class b_2 {
    public static i_2 n(Object result) {
        i_2 task = new i_2();
        task.a(result);
        return task;
    }
}
