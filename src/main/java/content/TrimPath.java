/*
 * Holds the four settings of a path trim as immutable fields, set once by the constructor.
 */
package content;

/** Trims a path to the part from start to end (percents of its length), turned by offset degrees. */
public class TrimPath {
    /**
     * Boxed Float, so start, end and offset may each be null and readers must check before
     * unboxing.
     */
    public final Float start;
    public final Float end;
    public final Float offset;
    public final boolean hidden;

    public TrimPath(Float start, Float end, Float offset, boolean hidden) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }
}
