/*
 * Plain data holder for one item; the three-argument constructor leaves the to field null.
 */
package predictor.calendar.ui.pray_tab.model;

public class ItemModel{
	public String id;
    public String name;
    public String img;
    public String to;

    public ItemModel() {
    }

    public ItemModel(String id, String name, String img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }
}
