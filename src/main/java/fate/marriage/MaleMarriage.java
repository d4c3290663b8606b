/*
 * Builds the wife profile from a lunar birth time through MateChart with the CAI_XING group as
 * spouse star, then turns scores into four-step labels; Money is left at 0.
 */
package fate.marriage;

import android.content.Context;

import java.util.Date;

import fate.power.ShiShengType;

/**
 * 男命看妻：财星为妻星，日支为妻宫
 */
public class MaleMarriage {
	/**
	 * @param lunar 农历生辰（年、月、日、时各字段为农历）
	 */
	public static FutureMateInfo GetWifeInfo(Date lunar, Context c) {
		MateChart chart = new MateChart(lunar, ShiShengType.CAI_XING, c);
		FutureMateInfo info = new FutureMateInfo();
		info.Beauty = chart.beauty();
		info.Skin = chart.skin();
		info.Gentle = chart.gentle();
		info.Des = chart.describe("妻星");
		return info;
	}

	public static String GetApperanceDes(int score) {
		return score < 75 ? "相貌平平" : score < 85 ? "清秀端庄" : score < 92 ? "容貌姣好" : "美若天仙";
	}

	public static String GetSkinDes(int score) {
		// Skin's top cut is 90 rather than 92, so 90 and 91 already give the last label.
		return score < 75 ? "肤色健康" : score < 85 ? "肤色白净" : score < 90 ? "肌肤白皙" : "白嫩如雪";
	}

	public static String GetGentleDes(int score) {
		return score < 75 ? "个性要强" : score < 85 ? "通情达理" : score < 92 ? "温柔贤惠" : "贤良淑德";
	}
}
