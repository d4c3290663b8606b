/*
 * Holds one report reason; ReportAdapter shows only its Title.
 */
package predictor.calendar.ui.new_dream.bbs;

public class ReportModel {
    public int Id;
    public String Title;
    public int State;
    public String AddTime;
    public String Descript;
}
