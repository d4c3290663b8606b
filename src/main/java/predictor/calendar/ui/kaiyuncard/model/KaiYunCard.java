/*
 * Describes a single card with text, an image URL and ordering fields, kept Serializable like the
 * other models.
 */
package predictor.calendar.ui.kaiyuncard.model;

import java.io.Serializable;

public class KaiYunCard implements Serializable {

    public int Id;
    public int CategoryId;
    public String Name;
    public String Descript;
    public String ImageUrl;
    public String AddTime;
    public int OrderNo;
    public int State;

}
