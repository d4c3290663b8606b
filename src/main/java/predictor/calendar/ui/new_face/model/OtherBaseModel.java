/*
 * Plain holder that pairs a tilte field with its content text.
 */
package predictor.calendar.ui.new_face.model;

public class OtherBaseModel {
    public String tilte;
    public String content;
}
