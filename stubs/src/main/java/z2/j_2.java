/* Stand-in for Glide's shrunk end-of-data exception of the image header reader. */
package z2;

import java.io.IOException;

public class j_2 extends IOException {
    public j_2() {
        super("Unexpected end of data");
    }
}
