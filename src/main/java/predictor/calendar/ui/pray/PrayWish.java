/*
 * Holds one prayer wish as five strings; toString joins them with # in the order date, gods, wish,
 * name, id.
 */
package predictor.calendar.ui.pray;

public class PrayWish {
    public String date = "";
    public String gods = "";
    public String wish = "";
    public String name = "";
    public String id = "";

    @Override
    public String toString() {
        return date + "#" + gods + "#" + wish + "#" + name + "#" + id;
    }
}
