/*
 * Serializable record for one ranking entry of a virtue leaderboard, with the user's rank, score,
 * identity and portrait.
 */
package predictor.calendar.ui.blessing_lamp.model;

import java.io.Serializable;

public class BlessingVirtueModel implements Serializable {

    public int Top;
    public int Virtues;
    public int VirtuesSum;
    public String UserCode;
    public String NickName;
    public String PortraitUrl;

}
