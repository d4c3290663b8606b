/*
 * Serializable record for one accessory entry, filled attribute by attribute by
 * ParseAccessoryList. The lists start empty so the parser can append to them directly.
 */
package predictor.calendar.ui.dayun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 流年饰品详细信息
 */
public class AccessoryDetailInfo implements Serializable {
    /**
     * Holds the '#'-separated parts of the Key attribute.
     */
    public List<String>Keys=new ArrayList<String>();
    public String Name="";
    public String Attribute;
    /**
     * A drawable resource id resolved from the Icon name.
     */
    public int Icon;
    public String Introduce;
    public String Function;
    public String Method;//佩戴方法
    /**
     * Drawable ids that line up by index with ImageName when both attributes have the same number
     * of parts.
     */
    public List<Integer> Images=new ArrayList<Integer>();
    public List<String> ImageName=new ArrayList<String>();
    private static final long serialVersionUID = 1L;
}
