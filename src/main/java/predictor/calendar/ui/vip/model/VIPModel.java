/*
 * Holds an image resource id and two text values, all set once through the constructor.
 */
package predictor.calendar.ui.vip.model;

public class VIPModel {
    public int imageRes;
    public String name;
    public String yibi;

    public VIPModel(int imageRes, String name, String yibi) {
        this.imageRes = imageRes;
        this.name = name;
        this.yibi = yibi;
    }
}
