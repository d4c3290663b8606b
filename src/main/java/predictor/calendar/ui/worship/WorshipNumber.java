package predictor.calendar.ui.worship;

/**
 * 每天祈福中一个菩萨被祝福的次数
 * 即每天项菩萨祈福一次，祈福次数加一
 *
 */
public class WorshipNumber {

	public String GodId;//菩萨的ID
	/**
	 * Starts at 0; nothing here bounds the value.
	 */
	public int Number;//被祈福的次数

}
