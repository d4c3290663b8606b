/*
 * Holds one divination entry as plain public string fields, one per text attribute, with no
 * parsing or checks of its own; ID and Level stay strings, so any numeric use needs conversion by
 * the caller.
 */
package predictor.calendar.ui.heart.model;

import java.io.Serializable;

/**
 * 功能描述: 问路xml node 结构定义
 */

public class DivinationItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    public String ID;
    public String Name;
    public String FullName;
    public String Level;
    public String Famous;
    public String Lucky;
    public String Lose;
    public String Explain;
    public String Peom;
    public String Meaning;
    public String Decide;
    public String Childern;
    public String Baby;
    public String Test;
    public String Search;
    public String Wait;
    public String Sick;
    public String Lawsuit;
    public String Career;
    public String Business;
    public String Turnover;
    public String Love;
    public String Home;
    public String ChangeJob;
    public String StartBusiness;

}
