/*
 * Serializable record for a goods item; key, SKU, kind and image start empty, while name, type and
 * introduce start null.
 */
package predictor.calendar.ui.prophecy;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String key = "";
	public String SKU = "";
	public String name;
	public String kind = "";
	public String image = "";
	public String type;
	public String introduce;
	public int icon;
	public boolean isRecycle;
}
