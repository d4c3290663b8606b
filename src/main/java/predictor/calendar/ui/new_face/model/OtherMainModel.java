/*
 * Plain holder for an image resource id, a title, content text and a money amount.
 */
package predictor.calendar.ui.new_face.model;

public class OtherMainModel {
    public int imgRes;
    public String title;
    public String content;
    public int money;
}
