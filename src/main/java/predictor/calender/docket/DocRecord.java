/*
 * Serializable record of one reminder event: start and end time, text, note, repeat unit, kind,
 * ring, notify time and a string id.
 */
package predictor.calender.docket;

import java.io.Serializable;
import java.util.Date;

public class DocRecord implements Serializable {
	public Date startDate;// 事件发生的时间
	public Date endDate;// 事件结束的时间
	public String tip = "";// 事件内容
	public String mark = "";// 备注信息
	public DateUnit unit;// 提醒（间隔）时间单位
	public EventKind eventKind;// 事件类型
	public Ring ring;// 铃声
	public String elseStr = "1";
	public Date notifyDate;// 提醒的时间
	public boolean isShoudNoti = true;// 是否显示提醒
	public String id;// 事件唯一标示
	public int mode = -2;

	/**
	 * The numeric id is stored as its decimal string, matching the String constructor.
	 */
	public DocRecord(long iid) {
		this.id = iid + "";
	}

	public DocRecord(String id) {
		this.id = id;
	}

}
