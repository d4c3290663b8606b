/*
 * Pairs an image id with a title. Both are fixed in the constructor and can only be read
 * afterwards.
 */
package predictor.calendar.ui.marry.model;

/**
 * 配对列表的一项：图标和标题
 */
public class acMarryMainListBean {
    private int imgId;
    private String title;

    public acMarryMainListBean(int imgId, String title) {
        this.imgId = imgId;
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }
}
