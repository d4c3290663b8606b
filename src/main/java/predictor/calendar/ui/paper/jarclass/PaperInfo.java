/*
 * Holds one parsed paper item. It is Serializable, so it can be put into an Intent extra. category
 * holds one of the codes 1 to 5 defined below, and ALL is 0.
 */
package predictor.calendar.ui.paper.jarclass;

import java.io.Serializable;

public class PaperInfo implements Serializable {

	public static final int ALL = 0;
	public static final int LIVE = 1;
	public static final int MONEY = 2;
	public static final int LOVE = 3;
	public static final int CAREER = 4;
	public static final int FENG_SHUI = 5;

	private static final long serialVersionUID = 1L;
	public String title;
	public String item_url;
	public String content;
	public String method;
	public String function;
	public String explain;
	public String introduceImg;
	public String sku;
	public int id;
	public int category;
	public boolean isNew;
	public boolean isGood;

}
