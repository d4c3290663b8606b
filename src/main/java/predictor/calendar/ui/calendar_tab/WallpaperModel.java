/*
 * Gson-filled record of one day's wallpaper: image path, day text, link, likes.
 */
package predictor.calendar.ui.calendar_tab;

import java.io.Serializable;

public class WallpaperModel implements Serializable {
    public String Title;
    public String TitleUrl;
    public String Url;
    public int ThumbupCount;
    public boolean IsThumbup;
    public String Date;
    public String DayWord;
}
