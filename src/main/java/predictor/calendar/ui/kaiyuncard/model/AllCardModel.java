/*
 * One card category with its list of cards, held in public fields so the whole object can be
 * serialized.
 */
package predictor.calendar.ui.kaiyuncard.model;

import java.io.Serializable;
import java.util.List;

public class AllCardModel implements Serializable {

    public int Id;
    public String CategoryName;
    public String AddTime;
    public int OrderNo;
    public int State;
    public List<KaiYunCard> Cards;
}
