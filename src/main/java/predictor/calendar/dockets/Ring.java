/*
 * Holds a ring choice parsed from a "name#file" entry of the ring_names string array; either
 * constructor loads that array into list, setId re-reads name and file from it by index, and
 * toString rebuilds the "name#file" form.
 */
package predictor.calendar.dockets;

import android.content.Context;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import predictor.calendar.R;

public class Ring implements Serializable {

	public int id = 1;
	public String name = "";
	public String file = "";

	public Ring(int id, Context activity) {
		
		if (list == null) {
			list = Arrays.asList(activity.getResources().getStringArray(R.array.ring_names));
		}
		
		this.id = id;
		name = list.get(id).split("#")[0];
		file = list.get(id).split("#")[1];
	}
	public Ring(String n, Context activity) {

		if (list == null) {
			list = Arrays.asList(activity.getResources().getStringArray(R.array.ring_names));
		}
		name = n.split("#")[0];
		file = n.split("#")[1];
		// indexOf gives -1 when n is not exactly one of the array entries.
		id = list.indexOf(n);
	}

	public void setId(int id) {
		this.id = id;
		name = list.get(id).split("#")[0];
		file = list.get(id).split("#")[1];

	}
	private List<String> list;

	@Override
	public String toString() {
		
		return name + "#" + file;
	}
}
