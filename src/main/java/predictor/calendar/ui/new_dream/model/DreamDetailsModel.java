/*
 * Plain data holder for one dream record and its master answer, filled by Gson from the server's
 * JSON by field name, so the capitalised names must match the response keys. It is Serializable so
 * whole lists can travel as Intent extras. Relations holds Key/Value pairs.
 */
package predictor.calendar.ui.new_dream.model;

import java.io.Serializable;
import java.util.List;

public class DreamDetailsModel implements Serializable {
    public int Id;
    public String OrderCode;
    public int State;
    public String Title;
    public String Descript;
    public String Content;
    public String AddTime;
    public String UserCode;
    public String NickName;
    public String UserImage;
    public int Gender;
    public boolean IsHot;
    /**
     * AcMyDreamList toggles this after a successful like request and sends its old value as
     * IsCancel.
     */
    public boolean IsTop;
    public boolean IsPublic;
    public boolean IsClick;
    public int ClickCount;
    public boolean IsPay;
    /**
     * Sent as IsCancel before toggling: true means the request removes the favourite.
     */
    public boolean IsFavourite;
    public boolean AskState;
    public String AskTime;
    public String AskContent;
    public boolean PayAskState;
    public String PayAskTime;
    public String PayAskContent;
    public String TimeString;
    public boolean IsOwner;
    public String Phone;
    public MasterAnswer Answer;
    public String AccusationContent;
    public String AccusationRemark;
    public List<Relation> Relations;

    public class MasterAnswer implements Serializable {
        public int Id;
        public String Content;
        public String TimeString;
        public String NickName;
        public String UserImage;
        public String DetailContent;
    }

    public class Relation implements Serializable {
        public String Key;
        public int Value;
    }
}
