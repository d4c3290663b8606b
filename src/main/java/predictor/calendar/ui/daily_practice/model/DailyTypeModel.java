/*
 * String fields of one daily type, filled from XML attributes by NewCalendarTypeModel.
 */
package predictor.calendar.ui.daily_practice.model;

public class DailyTypeModel {
    public String id;
    public String name;
    public String content;
    public String img_top;
    public String num;
    public String numText;
    public String text_bg;
}
