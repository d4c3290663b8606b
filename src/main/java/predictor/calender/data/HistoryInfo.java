/*
 * Serializable record for one this-day-in-history entry; sdf formats month and day, so 5 March
 * becomes 0305.
 */
package predictor.calender.data;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 历史上的今天实体类
 * 
 */
public class HistoryInfo implements Serializable {
	public static SimpleDateFormat sdf = new SimpleDateFormat("MMdd");
	public int id;//排序
	public String title;//标题
	public Date date;//日期
	public String introduce;//简介
	public String image;//图片
	public String elseStr;//历史
	public String detailUrl;//详情
}
