/*
 * Plain holder for two people's birth details ("my" and "other"): a name, a myGendet/otherGendet
 * int defaulting to 1, a date, a lunar flag and an unknown-hour flag defaulting to true.
 */
package predictor.calendar.ui.lingfu.model;

import java.util.Date;

public class BirthInfoBean {
    public String myName;
    public int myGendet = 1;
    public Date myDate;
    public boolean myIsLunar;
    public boolean myBirthdayUnknownHour = true;
    public String otherName;
    public int otherGendet = 1;
    public Date otherDate;
    public boolean otherIsLunar;
    public boolean otherBirthdayUnknownHour = true;
}
