/*
 * Serializable record for one item read by ParsePaper: text fields, numeric id, a category code
 * matching the constants below, and a new flag.
 */
package predictor.paper;

import java.io.Serializable;

public class PaperInfo implements Serializable{

    private static final long serialVersionUID = 1L;

    public static final int ALL = 0;
    public static final int LIVE = 1;
    public static final int MONEY = 2;
    public static final int LOVE = 3;
    public static final int CAREER = 4;

    public String title;
    public String content;
    public String method;
    public String function;
    public int id;
    // 0:all 1:live 2:money 3:love 4:career
    public int category;
    /**
     * True only when the item's IsNew attribute is exactly "1".
     */
    public boolean isNew;
}
