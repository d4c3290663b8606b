/*
 * Serializable value object for one accessory item, which ParseAccessoryList fills from the
 * attributes of an XML Item element.
 */
package com.example.mylibrary.dayun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文物详细信息的实体类
 */
public class AccessoryDetailInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	// 频繁出现的生肖
	public List<String> Keys;
	// 文物的名称
	public String Name;
	// 随生肖变化的文物属性
	public String Attribute;
	// 文物的大图
	public int Icon;
	// 文物的简介 
	public String Introduce;
	// 文物的功效
	public String Function;
	// 文物的佩戴方法
	public String Method;
	// 文物的各个方面的图片 
	public List<Integer> Images;
	// 文物的各个方面的图片名字
	public List<String> ImageName;
	
	/**
	 * The three lists and Name start empty so the parser can append at once; the other strings
	 * stay null and Icon stays 0 until set.
	 */
	public AccessoryDetailInfo(){
		Keys = new ArrayList<String>();
		Name = "";
		Images = new ArrayList<Integer>();
		ImageName = new ArrayList<String>();
	}
}
