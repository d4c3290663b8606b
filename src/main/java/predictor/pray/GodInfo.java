package predictor.pray;

import java.io.Serializable;
import java.util.List;

/**
 * A god offered for the 杯筊 throw: its key, name, image resource id, introduction and keywords.
 */
public class GodInfo implements Serializable {
    public String Id;
    public String name;
    public int image;
    public String introduce;
    public List<String> keywords;
}
