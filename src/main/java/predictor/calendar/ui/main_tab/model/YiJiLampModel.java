/*
 * Plain holder linking a YiJi value to a lamp name and description.
 */
package predictor.calendar.ui.main_tab.model;

public class YiJiLampModel {
    public String YiJi;
    public String LampName;
    public String Describe;
}
