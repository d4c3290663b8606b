/*
 * Declares no fields, only a public no-argument constructor.
 */
package predictor.calendar.ui.new_face.model;

public class MyFaceModel  {
    public MyFaceModel() {

    }
}
