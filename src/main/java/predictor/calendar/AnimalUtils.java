/*
 * Zodiac relations by index in ConstantData.ANIMALS, which the code reads at the same positions as
 * DI_ZI, so each relation is ring arithmetic modulo 12.
 */
package predictor.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import predictor.utilies.ConstantData;

/**
 * 生肖的冲、害、三合、六合与各年龄
 */
public class AnimalUtils {
	private static int index(String animal) {
		for (int i = 0; i < ConstantData.ANIMALS.length; i++)
			if (ConstantData.ANIMALS[i].equals(animal))
				return i;
		// An unknown name falls back to index 0 instead of failing.
		return 0;
	}

	/** 地支对应的生肖 */
	public static String getAnimal(String dizi) {
		for (int i = 0; i < ConstantData.DI_ZI.length; i++)
			if (ConstantData.DI_ZI[i].equals(dizi))
				return ConstantData.ANIMALS[i];
		return null;
	}

	/** 农历年的生肖 */
	public static String getAnimal(int lunarYear) {
		// The double modulo keeps years below 4 non-negative; a year 4 more than a multiple of 12
		// gives index 0.
		return ConstantData.ANIMALS[((lunarYear - 4) % 12 + 12) % 12];
	}

	public static String getDizi(String animal) {
		return ConstantData.DI_ZI[index(animal)];
	}

	/** 子午相冲，相隔六位 */
	public static String getCong(String animal) {
		return ConstantData.ANIMALS[(index(animal) + 6) % 12];
	}

	/** 六害：子未、丑午、寅巳、卯辰、申亥、酉戌，两支序数之和为7或19 */
	public static String getHai(String animal) {
		// For example, index 0 gives 19 % 12 = 7, and index 8 gives 11.
		return ConstantData.ANIMALS[((19 - index(animal)) % 12 + 12) % 12];
	}

	/** 六合：子丑、寅亥、卯戌、辰酉、巳申、午未，两支序数之和为13 */
	public static String getLiuHe(String animal) {
		// For example, index 1 gives 12 % 12 = 0, its partner.
		return ConstantData.ANIMALS[(13 - index(animal)) % 12];
	}

	/** 三合：申子辰、亥卯未、寅午戌、巳酉丑，相隔四位 */
	public static List<String> getSanHe(String animal) {
		List<String> list = new ArrayList<String>();
		list.add(ConstantData.ANIMALS[(index(animal) + 4) % 12]);
		list.add(ConstantData.ANIMALS[(index(animal) + 8) % 12]);
		return list;
	}

	/**
	 * 该生肖在世者的出生年份和周岁（一百岁以内），由近及远
	 */
	public static List<Integer[]> getAges(String animal) {
		List<Integer[]> list = new ArrayList<Integer[]>();
		int year = Calendar.getInstance().get(Calendar.YEAR);
		// Covers this year and the 99 before it, so ages run 0 to 99, nearest first.
		for (int y = year; y > year - 100; y--)
			if (((y - 4) % 12 + 12) % 12 == index(animal))
				list.add(new Integer[] { y, year - y });
		return list;
	}
}
