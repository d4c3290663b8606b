/*
 * Pairs a numeric lamp id with a resource name and a display name; the id is the key used to match
 * a descriptive lamp entry, and the class is Serializable like the other lamp models.
 */
package predictor.calendar.ui.lamp.model;

import java.io.Serializable;

/**
 * @description: 灯
 * 主要xml实体类
 */

public class LampItemEntity implements Serializable {
    /**
     * id，主要用于和对应的描述实体进行匹配
     */
    private int lampId;
    /**
     * 资源id
     */
    private String lampResId;
    /**
     * 灯名字
     */
    private String lampName;

    public LampItemEntity(){}

    /**
     * Stores the three values as given; nothing checks that lampId is unique or that the strings
     * are non-null.
     */
    public LampItemEntity(int lampId, String lampResId, String lampName) {
        this.lampId = lampId;
        this.lampResId = lampResId;
        this.lampName = lampName;
    }

    public int getLampId() {
        return lampId;
    }

    public void setLampId(int lampId) {
        this.lampId = lampId;
    }

    public String getLampResId() {
        return lampResId;
    }

    public void setLampResId(String lampResId) {
        this.lampResId = lampResId;
    }

    public String getLampName() {
        return lampName;
    }

    public void setLampName(String lampName) {
        this.lampName = lampName;
    }
}
