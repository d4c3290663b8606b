/*
 * Plain holder linking a festival and its dates to a lamp and description.
 */
package predictor.calendar.ui.main_tab.model;

public class FestivalLampModel {
    public String Festival;
    public String Solar;//公历时间
    public String Lunar;
    public String LampName;
    public String Describe;//节日介绍

}
