package predictor.calendar.ui.prophecy.for_new.model;

import java.util.Comparator;

/**
 * Sorts by numeric id, largest first. If either id fails to parse, the result is 1.
 */
public class PrayWishCompare implements Comparator<PrayWish> {

    @Override
    public int compare(PrayWish lhs , PrayWish rhs) {
        try {
            long ll = Long.parseLong(lhs.id);
            long rr = Long.parseLong(rhs.id);
            if (rr - ll > 0) {
                return 1;
            } else {
                return -1;
            }
        } catch (Exception e) {
            return 1;
        }
    }

}
