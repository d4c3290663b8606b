/*
 * One year's fortune as TimeUtils builds it: year, nominal age, averaged level, readings, index,
 * and the stem then branch events with matching powers.
 */
package predictor.times;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import fate.power.LuckyLevelType;
import fate.power.ShiShengType;

/**
 * 一个流年：公历年份、虚岁、总体等级、流年干支对日主的十神及其力量
 */
public class YearInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int year;
	public int age;
	public LuckyLevelType type;
	public YearDesInfo desInfo;
	/** 吉凶指数：五项等级之和减15，-10..10 */
	public int luckyLevel;
	/** 流年天干、地支（本气）对日主的十神 */
	public List<ShiShengType> eventList = new ArrayList<ShiShengType>();
	/** 与eventList一一对应的力量 */
	public List<Integer> eventPowerList = new ArrayList<Integer>();
}
