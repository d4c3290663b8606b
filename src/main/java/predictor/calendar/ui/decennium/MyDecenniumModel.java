/*
 * Holds one record as four public strings: code, time, content and image path.
 */
package predictor.calendar.ui.decennium;

/*我的运程返回结果*/
public class MyDecenniumModel {

    public String OrderCode;
    public String OrderTime;
    public String Content;
    public String ImageUrl;

}
