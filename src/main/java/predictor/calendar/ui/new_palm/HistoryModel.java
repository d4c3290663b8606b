/*
 * Serializable record of one history entry: image path, title, content, order time and code.
 */
package predictor.calendar.ui.new_palm;

import java.io.Serializable;

public class HistoryModel implements Serializable{
    public String ImageUrl;
    public String Title;
    public String Content;
    public String OrderTime;
    public String OrderCode;
}
