/*
 * Holds one holiday-schedule entry and saves it to a JSON string, and reads it back, under keys
 * named like the fields.
 */
package predictor.calendar.data;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 快捷数据的类型 —— 放假安排对象
 */

public class Holiday implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isHoliday; //是否是放假，默认false
    public String name;
    public String solarDate = "";
    public String lunarDate = "";
    public String area;
    public boolean isLeapMonth;
    public String image;

     /**
      * org.json leaves out keys whose value is null, so a null name, area or image is simply
      * missing from the output.
      */
     public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", name);
            obj.put("solarDate", solarDate);
            obj.put("lunarDate", lunarDate);
            obj.put("isHoliday", isHoliday);
            obj.put("area", area);
            obj.put("isLeapMonth", isLeapMonth);
            obj.put("image", image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Every field is overwritten. Missing keys become "" for strings and false for booleans, so a
     * null written by toJson comes back as "". Malformed JSON is only logged and leaves the fields
     * from before the bad input.
     */
    public void fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            name = jsonObject.optString("name");
            solarDate = jsonObject.optString("solarDate");
            lunarDate = jsonObject.optString("lunarDate");
            isHoliday = jsonObject.optBoolean("isHoliday");
            area = jsonObject.optString("area");
            image = jsonObject.optString("image");
            isLeapMonth = jsonObject.optBoolean("isLeapMonth");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
