/*
 * Orders MyFestival items by ascending distance. When unboxing a null distance throws, it falls
 * back to an ordering that puts nulls last.
 */
package predictor.calendar;

import java.util.Comparator;

import predictor.calendar.dockets.MyFestival;

public class FestivalCompare implements Comparator<MyFestival> {
	public FestivalCompare() {
	}

	@Override
	public int compare(MyFestival arg0, MyFestival arg1) {
		try {
			// Ascending by distance. A null distance sorts after any non-null distance.
			long m1 = (long) (arg0.distance.intValue()) - (arg1.distance);
			if (m1 > 0) {
				return 1;
			} else if (m1 == 0) {
				return 0;
			} else {
				return -1;
			}
		} catch (Exception e) {
			// Two null distances compare equal; a non-null arg0 against a null arg1 gives -1.
			if (arg0.distance == null) {
				return arg1.distance == null ? 0 : 1;
			}
			return -1;
		}
	}
}
