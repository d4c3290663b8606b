/*
 * Serializable model of one zodiac animal's forecast, with nested Auspicious, Luck, Birth and
 * Month parts that AcAnimal2017.getData fills from XML attributes. Every nested class is
 * Serializable too, so a whole Animal can be put into an Intent extra.
 */
package com.example.mylibrary.dayun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Animal implements Serializable{
	private static final long serialVersionUID = 1L;

	public String name;
	public int grade;
	public int mark;
	
	/**
	 * Created eagerly, like the two lists, so the parser can assign fields of the current animal
	 * without null checks.
	 */
	public Auspicious auspicious = new Auspicious();
	public Luck luck = new Luck();
	/**
	 * Entries are appended in document order, one per birth or month element.
	 */
	public List<Birth> births = new ArrayList<>();
	public List<Month> months = new ArrayList<>();
	
	
	public static class Auspicious implements Serializable{
		private static final long serialVersionUID = 1L;
		
		public String lucky;
		public String ominous;
	}
	
	public static class Luck implements Serializable{	
		private static final long serialVersionUID = 1L;
		
		public String money;
		public String cause;
		public String love;
		public String health;
		
		/**
		 * These indexes come from Integer.parseInt and stay 0 when the attribute fails to parse.
		 */
		public int moneyIndex;
		public int causeIndex;
		public int loveIndex;
		public int healthIndex;
	}
	
	public static class Birth implements Serializable{
		private static final long serialVersionUID = 1L;
		
		public int year;
		public String ageString;
		public String ganzhi;
		public String birthTime;
		public String explain;
	}
	
	public static class Month implements Serializable{
		private static final long serialVersionUID = 1L;

		public String monthName;
		public String ganzhiMonth;
		public String timeRange;
		public String ganzhi;
		public String tiangan;
		public String tezheng;
		public String dizhi;
		public String taisuiyun;
		public String explain;
		public String formula;
	}
}
