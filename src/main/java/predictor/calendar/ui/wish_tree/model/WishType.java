/*
 * Holds one wish category read from XML: its id, type, name and tag, plus a front image, a back
 * image and an explanation for each of three tiers.
 */
package predictor.calendar.ui.wish_tree.model;

import java.io.Serializable;

public class WishType implements Serializable {
	public int id;
	public int type;
	public String name;
	public String tag;
	
	public String imgFree;
	public String imgRespectable;
	public String imgSplendid;
	public String imgFreeBack;
	public String imgRespectableBack;
	public String imgSplendidBack;
	
	public String explainFree;
	public String explainRespectable;
	public String explainSplendid;
	
}
