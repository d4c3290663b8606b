/*
 * Maps an event category (birthday, anniversary, count-up, countdown, schedule note, memo) to its
 * 1-based position in names.
 */
package predictor.calendar.dockets;

import java.io.Serializable;

/**
 * 事件类别
 */
public class EventKind implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final String[] names = new String[] { "生日", "纪念日", "顺计时", "倒计时",
			"日程记事","备忘录"  };
	public int id;
	public String kindName;

	/**
	 * Only ids 1 to 6 are valid; any other id throws on the array index.
	 */
	public EventKind(int id) {
		this.id = id;
		kindName = names[id - 1];
	}

	/**
	 * A name not found in names leaves id at 0.
	 */
	public EventKind(String kindName) {
		this.kindName = kindName;
		for (int i = 0;i<names.length; ++i) {
			if (names[i].equals(kindName)) {
				id = i + 1;
				break;
			}
		}
	}
}
