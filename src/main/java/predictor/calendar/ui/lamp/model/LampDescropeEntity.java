/*
 * Holds one lamp's descriptive text and resource names as plain strings, plus a public hot flag
 * and a private exclusion flag. Instances are filled either by the ten-argument constructor, as
 * ParseLamp does for each Item element, or by the no-argument constructor and setters. It is
 * Serializable, and MyLampItemEntity keeps one as a field.
 */
package predictor.calendar.ui.lamp.model;

import java.io.Serializable;

/**
 * @description: 灯
 *  主要xml描述实体类
 */
public class LampDescropeEntity implements Serializable {

    /**
     * 资源id
     */
    private String LampResId;
    /**
     * 灯名字
     */
    private String LampName;
    /**
     * 灯描述
     */
    private String LampDescription;
    /**
     * 灯作用
     */
    private String LampFunction;
    /**
     * 如何使用
     */
    private String LampUse;
    /**
     * 背景图形资源
     */
    private String BgShapeResId;
    /**
     * 灯类型
     */
    private String LampType;
    /**
     * 我对神灵的许愿
     */
    private String LampWishForMe;
    /**
     *  我为别人向神灵祷告
     */
    private String LampWishForOther;
    /**
     * 是否为热门
     */
    public boolean isHot = false;
    /**
     * 是否直接排除
     */
    private boolean Deprecated ;

    /**
     * Leaves every string null and both flags false, so callers fill fields through the setters.
     */
    public LampDescropeEntity(){}

    /**
     * Takes values in the order ParseLamp reads the Item attributes; isHot is not a parameter, so
     * it stays false until the public field is set directly.
     */
    public LampDescropeEntity(String lampResId, String lampName, String lampDescription, String lampFunction,
                              String lampUse, String bgShapeResId, String lampType,
                              String lampWishForMe, String lampWishForOther, boolean deprecated) {
        // Field names start with a capital, so they are not shadowed by the lowercase parameters
        // and need no this prefix.
        LampResId = lampResId;
        LampName = lampName;
        LampDescription = lampDescription;
        LampFunction = lampFunction;
        LampUse = lampUse;
        BgShapeResId = bgShapeResId;
        LampType = lampType;
        LampWishForMe = lampWishForMe;
        LampWishForOther = lampWishForOther;
        Deprecated = deprecated;
    }

    /**
     * Returns null when the Item element had no LampWishForMe attribute, because ParseLamp passes
     * attributes.getValue results straight through.
     */
    public String getLampWishForMe() {
        return LampWishForMe;
    }
    public void setLampWishForMe(String lampWishForMe) {
        LampWishForMe = lampWishForMe;
    }
    public String getLampWishForOther() {
        return LampWishForOther;
    }
    public void setLampWishForOther(String lampWishForOther) {
        LampWishForOther = lampWishForOther;
    }
    public String getLampType() {
        return LampType;
    }
    public void setLampType(String lampType) {
        LampType = lampType;
    }
    public String getLampResId() {
        return LampResId;
    }
    public void setLampResId(String lampResId) {
        LampResId = lampResId;
    }
    public String getLampName() {
        return LampName;
    }
    public void setLampName(String lampName) {
        LampName = lampName;
    }
    public String getLampDescription() {
        return LampDescription;
    }
    public void setLampDescription(String lampDescription) {
        LampDescription = lampDescription;
    }
    public String getLampFunction() {
        return LampFunction;
    }
    public void setLampFunction(String lampFunction) {
        LampFunction = lampFunction;
    }
    public String getLampUse() {
        return LampUse;
    }
    public void setLampUse(String lampUse) {
        LampUse = lampUse;
    }
    public String getBgShapeResId() {
        return BgShapeResId;
    }
    public void setBgShapeResId(String bgShapeResId) {
        BgShapeResId = bgShapeResId;
    }

    /**
     * Sets the exclusion flag that ParseLamp derives from the Deprecated attribute being exactly
     * 1.
     */
    public void setDeprecated(boolean deprecated) {
        Deprecated = deprecated;
    }

    /**
     * Returns false for entities built with the no-argument constructor until setDeprecated is
     * called.
     */
    public boolean getDeprecated() {
        return Deprecated;
    }
}
