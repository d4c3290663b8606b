/*
 * The constructor reads the table from the stream once, turning each row's Month into a month and
 * its Days into a list of day ganzhi. GetList hands back that same internal list.
 */
package predictor.chooseday;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import predictor.calendar.RawItems;

/**
 * 嫁娶吉日表：每个农历月份宜嫁娶的日干支
 */
public class ParseGoodMarryDay {
	public static class GoodDayInfo {
		public String month;
		public List<String> days;
	}

	private List<GoodDayInfo> list = new ArrayList<GoodDayInfo>();

	public ParseGoodMarryDay(InputStream is) {
		for (Map<String, String> item : RawItems.parse(is)) {
			GoodDayInfo info = new GoodDayInfo();
			info.month = item.get("Month");
			info.days = RawItems.split(item.get("Days"));
			list.add(info);
		}
	}

	public List<GoodDayInfo> GetList() {
		return list;
	}
}
