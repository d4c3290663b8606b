/*
 * Serializable holder for one row of the ZhouYi table, with one public String per text column.
 * Being Serializable lets it travel whole as an Intent extra. ID carries the row's Code column.
 */
package predictor.calendar.ui.divination.model;

import java.io.Serializable;

public class DivinationItem implements Serializable{
	/**
	 * A fixed id keeps serialized instances readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	public String Number;
	public String ID;
	public String FullName;
	public String Name;
	public String Level;
	public String Peom;
	public String Meaning;
	public String Explain;
	public String Career;
	public String Business;
	public String Famous;
	public String Love;
	public String Decide;
	public String Lucky;
	public String Home;
	public String Sick;
	public String Baby;
	public String Childern;
	public String Turnover;
	public String Wait;
	public String Search;
	public String Lose;
	public String Test;
	public String Lawsuit;
	public String ChangeJob;
	public String StartBusiness;

}
