/*
 * Builds the husband profile from a lunar birth time by asking MateChart with the GUAN_SHA group
 * as spouse star, then turns each score into one of four labels; Skin is not set and stays 0.
 */
package fate.marriage;

import android.content.Context;

import java.util.Date;

import fate.power.ShiShengType;

/**
 * 女命看夫：官杀为夫星，日支为夫宫
 */
public class FemaleMarriage {
	/**
	 * @param lunar 农历生辰（年、月、日、时各字段为农历）
	 */
	public static FutureMateInfo GetHusbandInfo(Date lunar, Context c) {
		MateChart chart = new MateChart(lunar, ShiShengType.GUAN_SHA, c);
		FutureMateInfo info = new FutureMateInfo();
		info.Money = chart.money();
		info.Beauty = chart.beauty();
		info.Gentle = chart.gentle();
		info.Des = chart.describe("夫星");
		return info;
	}

	public static String GetMoneyDes(int score) {
		// Cut points are 75, 85 and 92, so 84 gives the second label and 92 or more the last.
		return score < 75 ? "收入一般" : score < 85 ? "小康之家" : score < 92 ? "家境殷实" : "富甲一方";
	}

	public static String GetApperanceDes(int score) {
		return score < 75 ? "相貌平常" : score < 85 ? "五官端正" : score < 92 ? "英俊潇洒" : "玉树临风";
	}

	public static String GetGentleDes(int score) {
		return score < 75 ? "脾气急躁" : score < 85 ? "性情直爽" : score < 92 ? "性格温和" : "温文尔雅";
	}
}
