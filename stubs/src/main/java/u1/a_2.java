/* Stand-in for a shrunk bridge handler: kind 0 is the cancel rule of a function call's token
 * (target). The bridge runs the call to its end before it answers, so a cancel request finds
 * nothing left to stop and answers nothing. */
package u1;

import app.device.info.ActionHandler;
import app.device.info.StringResultSetter;

public class a_2 implements ActionHandler {
    public final int a;
    public final Object b;

    public a_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void execute(String json, StringResultSetter done) {
    }
}
