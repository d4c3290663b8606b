/*
 * Public-field article record that Gson builds from the stored JSON list and writes back to it.
 */
package predictor.calendar.ui.push;

public class PushArticleModel {

    public String Title;
    public String Descript;
    public String Url;
    public String Time;
    public String Date;
    public int Id;
    public boolean isPush;

}
