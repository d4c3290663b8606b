package predictor.calendar.ui.pray;

import java.util.Comparator;

/**
 * Sorts by numeric id, largest first. Non-numeric ids sort after numeric ones and are equal to each other.
 */
public class PrayWishCompare implements Comparator<PrayWish> {

    @Override
    public int compare(PrayWish p1, PrayWish p2) {
        try {
            long a = Long.parseLong(p1.id);
            long b = Long.parseLong(p2.id);
            return Long.compare(b, a);
        } catch (Exception e) {
            // If either id is not a number, a non-numeric id sorts after a numeric one.
            boolean n1 = isNumber(p1.id);
            boolean n2 = isNumber(p2.id);
            if (n1 == n2) {
                return 0;
            }
            return n1 ? -1 : 1;
        }
    }

    private static boolean isNumber(String s) {
        try {
            Long.parseLong(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
