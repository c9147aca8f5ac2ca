/* Stand-in for androidx.core's Pair as the date picker uses it: the texts of a range's start and end. */
package q0;

public final class DateRange {
    public final String first;
    public final String second;

    public DateRange(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
