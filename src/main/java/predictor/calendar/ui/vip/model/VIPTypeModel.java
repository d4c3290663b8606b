/*
 * A plain holder for a title, an integer price and two tag strings, filled either field by field
 * after the empty constructor or all at once.
 */
package predictor.calendar.ui.vip.model;

public class VIPTypeModel {
    public String title;
    public int price;
    public String tag;
    public String payTag;

    public VIPTypeModel() {

    }

    public VIPTypeModel(String title, int price, String tag, String payTag) {
        this.title = title;
        this.price = price;
        this.tag = tag;
        this.payTag = payTag;
    }
}
