/*
 * Reports an array's element count as its size, reading the array as byte[] when kind is 0 and as
 * int[] otherwise.
 */
package app.cache;

public final class ArraySizer implements Sizer {
    public final int kind;

    public ArraySizer(int kind) {
        this.kind = kind;
    }

    public final int getSize(Object obj) {
        switch (kind) {
            case 0:
                return ((byte[]) obj).length;
            // Every kind other than 0 casts to int[], so another array type here throws
            // ClassCastException.
            default:
                return ((int[]) obj).length;
        }
    }
}
