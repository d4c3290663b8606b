/*
 * Holds one tarot spread entry as read by ParseTarotCards: identifier, name, position and question
 * text, card count, sku, new flag, and two optional int pairs. Values are set only through the
 * constructor and read through getters. The class is Serializable, so the whole item, arrays
 * included, can be serialized together.
 */
package predictor.calendar.ui.tarot.model;

import java.io.Serializable;

public class TarotCardsItem implements Serializable {
    private String TraotsCardsId;
    private String TraotsCardsName;
    private String TraotsCardsPositionArrays;
    private String TraotsCardsQuestions;
    private int TraotsCardsSum;
    private String TarotsSku;
    private String TraotsCardsNew;

    public String getTraotsCardsNew() {
        return TraotsCardsNew;
    }

    /**
     * ParseTarotCards builds each of these either as exactly two ints or as null.
     */
    private int[] TraotsCardsPositionPercent;
    private int[] TraotsCardsPositionNum;

    public TarotCardsItem() {
    }

    public TarotCardsItem(String TraotsCardsId, String TraotsCardsName, String TraotsCardsPositionArrays, String TraotsCardsQuestions, int TraotsCardsSum, String TarotsSku, int[] TraotsCardsPositionPercent, int[] TraotsCardsPositionNum, String TraotsCardsNew) {
        this.TraotsCardsId = TraotsCardsId;
        this.TraotsCardsName = TraotsCardsName;
        this.TraotsCardsPositionArrays = TraotsCardsPositionArrays;
        this.TraotsCardsQuestions = TraotsCardsQuestions;
        this.TraotsCardsSum = TraotsCardsSum;
        this.TarotsSku = TarotsSku;
        this.TraotsCardsPositionPercent = TraotsCardsPositionPercent;
        this.TraotsCardsPositionNum = TraotsCardsPositionNum;
        this.TraotsCardsNew = TraotsCardsNew;
    }


    public String getTraotsCardsId() {
        return TraotsCardsId;
    }

    public String getTraotsCardsName() {
        return TraotsCardsName;
    }

    public String getTraotsCardsPositionArrays() {
        return TraotsCardsPositionArrays;
    }

    public String getTraotsCardsQuestions() {
        return TraotsCardsQuestions;
    }

    public int getTraotsCardsSum() {
        return TraotsCardsSum;
    }

    public String getTarotsSku() {
        return TarotsSku;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this item.
     */
    public int[] getTraotsCardsPositionPercent() {
        return TraotsCardsPositionPercent;
    }

    public int[] getTraotsCardsPositionNum() {
        return TraotsCardsPositionNum;
    }
}
