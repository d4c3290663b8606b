/*
 * Serializable holder for one dream entry, filled by DBRead from database columns and mapped to
 * JSON keys through fastjson annotations.
 */
package predictor.calendar.ui.dream;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DreamDetail implements Serializable {
    private static final int PERSON = 1;
    private static final int ANIMAL = 2;
    private static final int PLANT = 3;
    private static final int GOODS = 4;
    private static final int EVENT = 5;
    private static final int LIFE = 6;
    private static final int NATURE = 7;
    private static final int GHOST = 8;
    private static final int BUILDING = 9;
    private static final int ELSE = 10;

    @JSONField(name = "title")
    public String tag;
    @JSONField(name = "keyWord")
    public String keyword;
    @JSONField(name = "vernacular")
    public String baihua;
    @JSONField(name = "original")
    public String yuanban;
    @JSONField(name = "zhouYi")
    public String zhouyi;
    public String gushi;
    public String xinli;
    public String anli;
    @JSONField(name = "related")
    public String[] xiangguan;
    public int kind;
}
