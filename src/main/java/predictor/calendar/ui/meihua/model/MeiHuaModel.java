/*
 * A serializable data holder with a number, name and date strings, an Up part and a Down part that
 * each have a name and a number, a colour, a gender, an order code, and a list of Title/Content
 * text pairs.
 */
package predictor.calendar.ui.meihua.model;

import java.io.Serializable;
import java.util.List;

public class MeiHuaModel implements Serializable {

    public int No;
    public String Name;
    public String Date;
    public String FullName;
    public String UpName;
    public int UpNo;
    public String DownName;
    public int DownNo;
    public String Color;
    public String Gender;
    public String orderCode;
    public List<Content> Contents;

    public static class Content implements Serializable {
        public String Title;
        public String Content;
    }

}
