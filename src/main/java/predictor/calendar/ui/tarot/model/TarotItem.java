/*
 * Holds one tarot card as read by ParseTarot: identifier, name, image, position, keywords and
 * description, all kept as strings. Fields are set only by the constructor and exposed through
 * getters. Any attribute missing from the XML is stored as null.
 */
package predictor.calendar.ui.tarot.model;

import java.io.Serializable;

public class TarotItem implements Serializable {
    private String TarotCardsId;
    private String TarotCardsName;
    private String TarotCardsImage;
    private String TarotCardsPosition;
    private String TarotCardsKeyWords;
    private String TarotCardsDescription;

    /**
     * The no-argument constructor leaves every field null.
     */
    public TarotItem() {
    }

    public TarotItem(String TarotCardsId, String TarotCardsName, String TarotCardsImage, String TarotCardsPosition, String TarotCardsKeyWords, String TarotCardsDescription) {
        this.TarotCardsId = TarotCardsId;
        this.TarotCardsName = TarotCardsName;
        this.TarotCardsImage = TarotCardsImage;
        this.TarotCardsPosition = TarotCardsPosition;
        this.TarotCardsKeyWords = TarotCardsKeyWords;
        this.TarotCardsDescription = TarotCardsDescription;
    }


    public String getTarotCardsId() {
        return TarotCardsId;
    }

    public String getTarotCardsName() {
        return TarotCardsName;
    }

    public String getTarotCardsImage() {
        return TarotCardsImage;
    }

    public String getTarotCardsPosition() {
        return TarotCardsPosition;
    }

    public String getTarotCardsKeyWords() {
        return TarotCardsKeyWords;
    }

    public String getTarotCardsDescription() {
        return TarotCardsDescription;
    }
}
