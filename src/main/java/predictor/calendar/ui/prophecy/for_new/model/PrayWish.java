/*
 * Plain data holder whose toString joins date, gods, wish, name and id with '#', in that order.
 */
package predictor.calendar.ui.prophecy.for_new.model;

public  class PrayWish {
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
