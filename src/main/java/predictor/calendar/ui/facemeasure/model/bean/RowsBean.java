package predictor.calendar.ui.facemeasure.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The faces found in one picture: their number, four values per face for its rectangle (x, y,
 * width, height), 210 landmark values per face, and each face's gender (0 female) and age.
 */
public class RowsBean implements Serializable {
    private int face_num;
    private List<Integer> face_rect;
    private List<Float> landmark;
    private List<Integer> gender;
    private List<Integer> age;

    public int getFace_num() {
        return face_num;
    }

    public List<Integer> getFace_rect() {
        return face_rect;
    }

    public List<Float> getLandmark() {
        return landmark;
    }

    public List<Integer> getGender() {
        return gender;
    }

    public List<Integer> getAge() {
        return age;
    }
}
