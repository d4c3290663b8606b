package predictor.calendar.ui.facemeasure.model.bean;

/**
 * One face of an age or beauty test: its cut-out picture, gender (0 female), score (age or beauty
 * points) and explanation.
 */
public class faceAgeBean {
    private byte[] b;
    private int sex;
    private int score;
    private String explain;

    public faceAgeBean(byte[] b, int sex, int score, String explain) {
        this.b = b;
        this.sex = sex;
        this.score = score;
        this.explain = explain;
    }

    public byte[] getB() {
        return b;
    }

    public int getSex() {
        return sex;
    }

    public int getScore() {
        return score;
    }

    public String getExplain() {
        return explain;
    }
}
