package predictor.calendar.ui.facemeasure.model.bean;

import java.io.Serializable;

/**
 * One face reading as the server returns it (Gson fields), plus the kind of test (type) and, once
 * kept, its local id and the time it was kept.
 */
public class MeasureBean implements Serializable {
    /** Local id of a kept reading (the time it was kept), not part of the server's answer. */
    public String id;
    /** 0 marriage, 1 measure, 2 wife, 3 beauty, 4 age, 5 career, 6 flower, 7 money. */
    private int type;
    private String collectDate;
    private RowsBean rows;
    private RowsBean rows1;
    private String rows_img1;
    private String rows_img2;
    private int[] number;
    private String[] explain;
    private String confidence;
    private String character;
    private String familyFace;
    private String plifeCareer;
    private String plifeMoney;
    private String plifeLove;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCollectDate() {
        return collectDate;
    }

    public void setCollectDate(String collectDate) {
        this.collectDate = collectDate;
    }

    public RowsBean getRows() {
        return rows;
    }

    public RowsBean getRows1() {
        return rows1;
    }

    public String getRows_img1() {
        return rows_img1;
    }

    public String getRows_img2() {
        return rows_img2;
    }

    public int[] getNumber() {
        return number;
    }

    public String[] getExplain() {
        return explain;
    }

    public String getConfidence() {
        return confidence;
    }

    public String getCharacter() {
        return character;
    }

    public String getFamilyFace() {
        return familyFace;
    }

    public String getPlifeCareer() {
        return plifeCareer;
    }

    public String getPlifeMoney() {
        return plifeMoney;
    }

    public String getPlifeLove() {
        return plifeLove;
    }
}
