/*
 * Carries one heart-test option (a name, a truth text, a lie text, an image id and two integer
 * values), which ParseHeart fills from an Item element's attributes through the no-arg constructor
 * and setters.
 */
package predictor.calendar.ui.heart.model;

import java.io.Serializable;

/**
 * 功能描述: 心跳xml节点结构定义
 */

public class HeartInfo implements Serializable{
	private String Name;
	private String Truth;
	private String lie;
	private String ImgId;
	private int TrueV;
	private int lieV;
	
	public HeartInfo(){}
	
	/**
	 * Assigns all six fields directly; no range check is made on TrueV or lieV.
	 */
	public HeartInfo(String Name, String Truth, String lie, String ImgId, int TrueV, int lieV){
		this.Name = Name;
		this.Truth = Truth; 
		this.lie = lie;
		this.ImgId = ImgId; 
		this.TrueV = TrueV;
		this.lieV = lieV;
	}
	
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getTruth() {
		return Truth;
	}
	public void setTruth(String truth) {
		Truth = truth;
	}
	public String getLie() {
		return lie;
	}
	public void setLie(String lie) {
		this.lie = lie;
	}
	public String getImgId() {
		return ImgId;
	}
	public void setImgId(String imgId) {
		ImgId = imgId;
	}
	public int getTrueV() {
		return TrueV;
	}
	public void setTrueV(int trueV) {
		TrueV = trueV;
	}
	public int getLieV() {
		return lieV;
	}
	public void setLieV(int lieV) {
		this.lieV = lieV;
	}
}
