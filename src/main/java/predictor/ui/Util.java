/*
 * Estimates a magnetic declination by scaling a longitude's offset from its snapped 6-degree band
 * value by the sine of the latitude.
 */
package predictor.ui;

public class Util {
	public static int MAGNETIC_NORTH = 1;
	public static int NORTH = 0;
	public static int ORIENTATION_INDEX = 1;

	/**
	 * Snaps |param| to the odd multiple of 3 in its 6-wide band and restores the sign: 10 gives 9,
	 * 7 gives 9, 2 gives 3, -10 gives -9, and 180 or more gives 0.
	 */
	static float getCM(float param) {
		float value = 0.0f;
		boolean negative = (param < 0);
		for (int i = 0; i < 180; i+=3) {
			if (Math.abs(param) - i < 3)
				if (i % 6 != 0) {
					value = i;
					break;
				} else {
					i+=3;
					value = i;
					break;
				}
		}
		if (negative)
			value = -value;
		return (value);
	}
	
	static double getMagneticDeclination(float latitude, float longitude) {
		// degrees to radians, with pi taken as 3.1415926
		double equator = Math.sin(latitude * 0.017453292222222222);
		// Example: latitude 30, longitude 116 snaps to 117, so the result is (116 - 117) * 0.5 =
		// -0.5.
		return ((longitude - getCM(longitude)) * equator);
	}
}
