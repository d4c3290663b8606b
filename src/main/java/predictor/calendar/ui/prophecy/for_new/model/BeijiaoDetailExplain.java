/*
 * Holds one explanation record as three strings: an ID, a Type and a Descripte text. ParseBeijiao
 * fills one from each XML Item. It is Serializable, and the no-argument constructor allows an
 * empty instance that the setters fill later.
 */
package predictor.calendar.ui.prophecy.for_new.model;

import java.io.Serializable;

public class BeijiaoDetailExplain implements Serializable {
    private String ID;
    private String Type;
    private String Descripte;

    public BeijiaoDetailExplain(){}

    /**
     * Values are stored as given. A field is null when the Item element lacked that attribute.
     */
    public BeijiaoDetailExplain(String id, String type, String descripte) {
        ID = id;
        Type = type;
        Descripte = descripte;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDescripte() {
        return Descripte;
    }

    public void setDescripte(String descripte) {
        Descripte = descripte;
    }
}
