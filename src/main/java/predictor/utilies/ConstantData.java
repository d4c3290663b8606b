/*
 * Holds the sexagenary tables: the ten stems, the twelve branches with their animals, and the
 * 60-pair cycle built from them when the class loads. indexOf turns a character back into its
 * position, and that shared index maps a branch to its animal.
 */
package predictor.utilies;

import android.content.Context;

import predictor.calendar.RawItems;

public class ConstantData {
	public static final String[] TIAN_GAN = { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
	public static final String[] DI_ZI = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
	public static final String[] ANIMALS = { "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪" };
	/**
	 * 六十甲子，甲子起癸亥止
	 */
	public static final String[] ChineseEra = new String[60];

	/**
	 * 预先读入称骨歌表
	 */
	public static void InitFateData(int fate_weight_result_list, Context c) {
		// The result of RawItems.get is not kept.
		RawItems.get(c, fate_weight_result_list);
	}

	/** 字在表中的位置，没有为-1 */
	public static int indexOf(String[] table, String s) {
		for (int i = 0; i < table.length; i++)
			if (table[i].equals(s))
				return i;
		return -1;
	}

	static {
		// Stems repeat every 10 and branches every 12, and 60 is their least common multiple, so
		// each pair appears once. i=0 gives 甲子 and i=59 (59%10=9, 59%12=11) gives 癸亥.
		for (int i = 0; i < 60; i++)
			ChineseEra[i] = TIAN_GAN[i % 10] + DI_ZI[i % 12];
	}
}
