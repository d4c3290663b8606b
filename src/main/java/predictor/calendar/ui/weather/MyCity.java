/*
 * A serializable record of an area with up to three parent levels, a weather id and flags.
 * toString and equals define its text form and identity.
 */
package predictor.calendar.ui.weather;

import java.io.Serializable;

public class MyCity implements Serializable {
	public String areaId = "";// 区域id
	public String name = "";// 区域名字
	public String parentId = "";// 所属父区域id
	public String parentName = "";// 所属父区域名字
	public String parentId1 = "";// 所属父区域id
	public String parentName1 = "";// 所属父区域名字
	public String parentId2 = "";// 所属父区域id
	public String parentName2 = "";// 所属父区域名字
	public int level;// 行政区域等级
	public boolean isLast;// 是否是最后一级
	public String weatherId = "";// 天气id
	public boolean isLocation;
	public boolean isForeign;// 国外城市

	public void setLocation(boolean location) {
		isLocation = location;
	}

	public String toString() {
		return areaId + "@" + name + "@" + parentId
				+ "@" + parentName + "@" + parentId1
                + "@" + parentName1 + "@" + parentId2+"@"+parentName2 + "@"
				+ weatherId + "@" + level + "@" + (isLast ? 1 : 0) + "@"
				+ (isLocation?1:0)+ "@"+(isForeign?1:0);
	}
	
	/**
	 * Two cities match when areaId and weatherId are equal, whatever the other fields hold; a null
	 * argument makes the access throw inside the try, giving false.
	 */
	public boolean equals(Object obj) {
		boolean is =false;
		MyCity city = (MyCity)obj;
		try{
			is =this.areaId.equals(city.areaId)&&weatherId.equals(city.weatherId) ;
		}catch (Exception e) {
		}
		return is;
	}
}
