/*
 * Pairs a time-unit label (year, month, week, day, hour, minute, second) with its 1-based position
 * in units.
 */
package predictor.calendar.dockets;

import java.io.Serializable;

public class DateUnit implements Serializable{
	private static String[] units = new String[] {"年", "月", "周", "天", "时","分","秒"};
	public int id;
	public String unitName;
	/**
	 * Only ids 1 to 7 are valid; any other id throws on the array index.
	 */
	public DateUnit(int id) {
		this.id = id;
		unitName = units[id - 1];
	}
	/**
	 * An unknown name keeps id 1 but still stores the name as given.
	 */
	public DateUnit(String unitName) {
		id = 1;
		for(int i = 0; i < units.length; ++i) {
			if(units[i].equals(unitName)) {
				id = i + 1;
				break;
			}
		}
		this.unitName = unitName;
	}
}
