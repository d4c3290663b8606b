/*
 * Holds one drawn sign's text, image, SignMing, link and Gender.
 */
package predictor.calendar.ui.shiping;

import java.io.Serializable;

public class ShiPingModel implements Serializable{

    public String SignTxt;
    public String SignImg;
    public String SignMing;
    public String SignUrl;
    public int Gender;
}
