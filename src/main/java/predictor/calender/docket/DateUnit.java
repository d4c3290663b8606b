package predictor.calender.docket;

import java.io.Serializable;

/**
 * 提醒时间单位 id = 1 年 ；id = 2 月 id = 3 周 id = 4天 id = 5时 id = 6分 id = 7秒
 * 
 */
public class DateUnit implements Serializable {
	/**
	 * id 1 to 7 maps to units[id - 1]; any other id throws.
	 */
	private static String[] units = { "年", "月", "周", "天", "时", "分", "秒" };// 时间单位数组
	public int id = 1;// 数组值
	public String unitName;// 单位

	public DateUnit(int id) {
		this.id = id;
		this.unitName = units[id - 1];
	}

	/**
	 * An unknown unit keeps id at 1 but stores the given name.
	 */
	public DateUnit(String unit) {
		for (int i = 0; i < units.length; i++) {
			if (units[i].equals(unit)) {
				id = i + 1;
				break;
			}
		}
		unitName = unit;
	}

}
