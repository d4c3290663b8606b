/*
 * Ringtone taken from the ring_names string array, where each entry holds a display name and a
 * file name joined by "#". Either an index or a full entry string selects it, and toString
 * rebuilds that same form.
 */
package predictor.calendar.docket;

import android.content.Context;
import android.content.res.Resources;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import predictor.calendar.R;

public class Ring implements Serializable {
	public int id = 1;
	public String name = "";
	public String file = "";
	private List<String> list;
	public Ring(int id,Context c) {
		if (list == null) {
			Resources res = c.getResources();
			list = Arrays.asList(res.getStringArray(R.array.ring_names));
		}
		this.id = id;
		name = list.get(id).split("#")[0];
		file = list.get(id).split("#")[1];
	}
	public Ring(String nameStr,Context c) {
		if (list == null) {
			Resources res = c.getResources();
			list = Arrays.asList(res.getStringArray(R.array.ring_names));
		}
		name = nameStr.split("#")[0];
		file = nameStr.split("#")[1];
		// indexOf gives -1 when nameStr does not exactly match an entry.
		id = list.indexOf(nameStr);
	}
	public void setId(int id) {
		this.id = id;
		name = list.get(id).split("#")[0];
		file = list.get(id).split("#")[1];
	}
	@Override
	public String toString() {
		return name + "#" + file;
	}
}
