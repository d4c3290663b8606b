/*
 * Holds one birth-chart result as public fields: image, link and text for a general, love and
 * career item, plus Gong, Love, Money, Career and Gender.
 */
package predictor.calendar.ui.shiping;

import java.io.Serializable;

public class ShiPingEightModel implements Serializable{

    public String ShiPinImg;
    public String ShiPinUrl;
    public String ShiPinTxt;
    public String LoveShiPinImg;
    public String LoveShiPingUrl;
    public String LoveShiPinTxt;
    public String CareerShiPinImg;
    public String CareerShipingUrl;
    public String CareerShiPinTxt;
    public String Gong;
    public String Love;
    public String Money;
    public String Career;
    public int Gender;
}
