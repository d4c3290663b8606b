package predictor.calendar.ui.pray;

import java.util.Comparator;

/**
 * Sorts by numeric id, largest first. It never returns 0, even for equal ids.
 */
public class PrayWishCompare implements Comparator<PrayWish> {

    @Override
    public int compare(PrayWish p1, PrayWish p2) {
        try {
            long a = Long.parseLong(p1.id);
            long b = Long.parseLong(p2.id);
            long c = b - a;
            if (c > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            // If either id is not a number, p1 sorts after p2.
            return 1;
        }
    }
}
