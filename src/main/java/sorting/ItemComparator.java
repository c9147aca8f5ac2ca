/*
 * Compares AnalystsListItem entries by the field that kind picks. Null keys always go after
 * non-null ones in either direction. An unknown kind throws on the first comparison.
 */
package sorting;

import com.dortavel.dbsv.data.mo.AnalystsListItem;

import java.util.Comparator;

/**
 * Orders the analysts list, the order chosen by kind: 7 by analyst name, 8 by date, newest
 * first, 9 by star score, highest first; a missing name, date or score comes last.
 */
public final class ItemComparator implements Comparator<AnalystsListItem> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AnalystsListItem first, AnalystsListItem second) {
        switch (kind) {
            case 7: return compareNullsLast(first.getAnalystName(), second.getAnalystName(), false);
            case 8: return compareNullsLast(first.getDate(), second.getDate(), true);
            // Star values are turned into Float before comparing, and null stays null.
            case 9: return compareNullsLast(first.getNumOfStars() == null ? null : Float.valueOf(first.getNumOfStars()), second.getNumOfStars() == null ? null : Float.valueOf(second.getNumOfStars()), true);
            // Thrown from compare rather than the constructor, so a bad kind only shows up once
            // sorting starts.
            default: throw new IllegalArgumentException("kind " + kind);
        }
    }

    private static <T extends Comparable<T>> int compareNullsLast(T first, T second, boolean descending) {
        if (first == null || second == null) {
            // Example: a null first and a non-null second give 1, so first sorts after; two nulls
            // give 0.
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        // Descending swaps the operands instead of negating the result, so the nulls-last rule
        // above is untouched.
        return descending ? second.compareTo(first) : first.compareTo(second);
    }
}
