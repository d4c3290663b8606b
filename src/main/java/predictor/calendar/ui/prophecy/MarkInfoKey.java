/*
 * Identifies one drawn mark in the history by number and type, with its level, tag and date, and
 * serialises it to the '#'-separated form that MarkHistoryNetUtil uploads and ParseMarkHistory
 * reads back.
 */
package predictor.calendar.ui.prophecy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MarkInfoKey {
	/**
	 * 签的编号
	 */
	public int num;
	/**
	 * 签的类型
	 */
	public String type;
	/**
	 * 签的等级
	 */
	public String level;
	/**
	 * 提签的备注
	 */
	public String tag;
	/**
	 * 提签的时间
	 */
	public String date;
	public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

	/**
	 * Stamps today's date in the default locale; the other constructor takes a stored date, in a
	 * different argument order (tag, date, level).
	 */
	public MarkInfoKey(int num, String type, String level, String tag) {
		super();
		this.num = num;
		this.type = type;
		this.level = level;
		this.tag = tag;
		this.date = sdf.format(new Date());

	}

	public MarkInfoKey(int num, String type, String tag, String date,
			String level) {
		super();
		this.num = num;
		this.type = type;
		this.tag = tag;
		this.date = date;
		this.level = level;

	}

	/**
	 * 格式:num#type#date#level#tag
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(num + "#");
		sb.append(converStr(type) + "#");
		sb.append(converStr(date) + "#");
		sb.append(converStr(level) + "#");
		sb.append(converStr(tag));
		return sb.toString();
	}

	/**
	 * Empty fields become a placeholder, since an empty field would put '#' beside '#' and collide
	 * with the "##" entry separator.
	 */
	private String converStr(String val) {
		if (val == null || "".equals(val)) {
			return "无";
		}
		return val;
	}

	/**
	 * Only num and type are compared, so entries for the same mark with different dates, levels or
	 * tags are equal.
	 */
	@Override
	public boolean equals(Object o) {
		MarkInfoKey m = (MarkInfoKey) o;
		String type = m.type;
		int num = m.num;
		if (this.num == num && this.type.equals(type)) {
			return true;
		} else {
			return false;
		}
	}
}
