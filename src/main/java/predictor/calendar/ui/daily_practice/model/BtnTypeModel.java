/*
 * Plain holder of paired boolean flags, an isX and an isCompleteX for each of eight names. All of
 * them default to false.
 */
package predictor.calendar.ui.daily_practice.model;

public class BtnTypeModel {
    public boolean isLamp;
    public boolean isCompleteLamp;
    public boolean isQq;
    public boolean isCompleteQq;
    public boolean isCb;
    public boolean isCompleteCb;
    public boolean isTx;
    public boolean isCompleteTx;
    public boolean isFs;
    public boolean isCompleteFs;
    public boolean isSign;
    public boolean isCompleteSign;
    public boolean isRiver;
    public boolean isCompleteRiver;
    public boolean isTree;
    public boolean isCompleteTree;
}
