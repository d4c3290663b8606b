/*
 * Serializable holder for one selectable temple: its title, description, drawable resource id and
 * short code.
 */
package predictor.calendar.ui.prophecy;

import java.io.Serializable;

public class TempleInfo implements Serializable {

	public String title;
	public String des;
	public int img;
	public String data;
	
	public TempleInfo(String title,String des,int img,String data){
		this.title = title;
		this.des = des;
		this.img = img;
		this.data = data;
	}
	
}
