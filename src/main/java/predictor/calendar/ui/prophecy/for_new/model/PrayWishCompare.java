/*
 * Comparator that orders PrayWish records by parsing their id strings as longs.
 */
package predictor.calendar.ui.prophecy.for_new.model;

import java.util.Comparator;

/**
 * Sorts by numeric id, largest first. Ids that fail to parse sort after all others.
 */
public class PrayWishCompare implements Comparator<PrayWish> {

    @Override
    public int compare(PrayWish lhs , PrayWish rhs) {
        try {
            long ll = Long.parseLong(lhs.id);
            long rr = Long.parseLong(rhs.id);
            if (rr > ll) {
                return 1;
            } else if (rr == ll) {
                return 0;
            } else {
                return -1;
            }
        } catch (Exception e) {
            boolean lp = parses(lhs.id);
            boolean rp = parses(rhs.id);
            // Reached when either id fails to parse, including a null id, and both are tested
            // again. Example: "12" against "abc" gives -1, so "12" comes first, while two
            // unparsable ids compare equal.
            return lp == rp ? 0 : (lp ? -1 : 1);
        }
    }

    private static boolean parses(String id) {
        try {
            Long.parseLong(id);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
