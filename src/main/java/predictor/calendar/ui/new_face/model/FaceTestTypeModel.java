/*
 * Holds one face-test type's number and title, plus its colours as ints parsed by ParseFaceType.
 */
package predictor.calendar.ui.new_face.model;

import java.io.Serializable;

public class FaceTestTypeModel implements Serializable {
    public int type;
    public String title;
    public int themeColor;
    public int startColor;
    public int strokeColor;
    public int startColor2;
    public int baseInfoColor;
}
