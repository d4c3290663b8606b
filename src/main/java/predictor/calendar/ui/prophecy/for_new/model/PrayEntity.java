/*
 * Stores one tip as four strings: a Type key and three texts for the top, center and bottom
 * levels. ParsePrayTip reads these from an XML Item's attributes. The class is Serializable and
 * has a no-argument constructor plus a setter for each field, so an instance can also be filled
 * after creation.
 */
package predictor.calendar.ui.prophecy.for_new.model;

import java.io.Serializable;

/**
 * 祈祷语
 */
public class PrayEntity implements Serializable{
    private String Type;
    private String LevelTop;
    private String LevelCenter;
    private String LevelBottom;

    public PrayEntity(){}

    /**
     * Arguments map one-to-one onto the fields, and null values are accepted unchanged.
     */
    public PrayEntity(String type, String levelTop, String levelCenter, String levelBottom) {
        Type = type;
        LevelTop = levelTop;
        LevelCenter = levelCenter;
        LevelBottom = levelBottom;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLevelTop() {
        return LevelTop;
    }

    public void setLevelTop(String levelTop) {
        LevelTop = levelTop;
    }

    public String getLevelCenter() {
        return LevelCenter;
    }

    public void setLevelCenter(String levelCenter) {
        LevelCenter = levelCenter;
    }

    public String getLevelBottom() {
        return LevelBottom;
    }

    public void setLevelBottom(String levelBottom) {
        LevelBottom = levelBottom;
    }
}
