package predictor.calendar.ui.pray.model;

/**
 * One Item entry from the pray_main XML; each field holds the raw attribute string.
 */
public class ItemModel{
	public String id;
    public String name;
    public String img;
    public String to;
}
