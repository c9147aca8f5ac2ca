/* Stand-in for Glide's shrunk engine job: its executors, listeners and pool. */
package s2;

public class u_2 {
    public final v2.d_2 a, b, c, d;
    public final v_2 e;
    public final x_2 f;
    public final q0.c_2 g;

    public u_2(v2.d_2 disk, v2.d_2 source, v2.d_2 unlimited, v2.d_2 animation, v_2 jobListener, x_2 resourceListener, q0.c_2 pool) {
        this.a = disk;
        this.b = source;
        this.c = unlimited;
        this.d = animation;
        this.e = jobListener;
        this.f = resourceListener;
        this.g = pool;
    }
}
