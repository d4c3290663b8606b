/*
 * Holds the seven string attributes of one sign entry as ParseDivine reads them. Values are fixed
 * at construction and exposed only through getters, and being Serializable, an item can be put
 * into a Bundle or Intent.
 */
package predictor.calendar.ui.prophecy.for_new;

import java.io.Serializable;

public class DivineItem implements Serializable{
     private  String divineCode;
     private  String divineDescription;
     private  String divineId;
     private  String divineLevel;
     private  String divineName;
     private  String divinePermit;
     private  String divinePoem;
	
	/**
	 * Argument order must match the order ParseDivine passes attributes; swapping two strings
	 * would compile and silently mix up fields.
	 */
	public DivineItem(String divineCode, String divineDescription,
			String divineId, String divineLevel, String divineName,
			String divinePermit, String divinePoem) {
		this.divineCode = divineCode;
		this.divineDescription = divineDescription;
		this.divineId = divineId;
		this.divineLevel = divineLevel;
		this.divineName = divineName;
		this.divinePermit = divinePermit;
		this.divinePoem = divinePoem;
		
	}

	/**
	 * Leaves every field null, and with no setters they stay null.
	 */
	public DivineItem() {
	}

	public String getDivineCode() {
		return divineCode;
	}

	public String getDivineDescription() {
		return divineDescription;
	}

	public String getDivineId() {
		return divineId;
	}

	public String getDivineLevel() {
		return divineLevel;
	}

	public String getDivineName() {
		return divineName;
	}

	public String getDivinePermit() {
		return divinePermit;
	}

	public String getDivinePoem() {
		return divinePoem;
	}

	

}
