/*
 * Maps single Chinese characters to one of five element names, and from that element derives a
 * display colour, an icon resource and coloured text per character. getColor, getIcon and
 * getSpannableString all go through getElements, so a character it does not know gets the default
 * colour and icon 0.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import predictor.calendar.R;

public class ElementsUtil {
    /**
     * Covers 22 characters, each mapped to one of five names; any other string, including input
     * with more than one character, returns "". A null argument throws from the string switch.
     */
    public static String getElements(String Character) {
        String name = "";
        switch (Character) {
            case "子":name = "水";break;
            case "亥":name = "水";break;
            case "寅":name = "木";break;
            case "卯":name = "木";break;
            case "巳":name = "火";break;
            case "午":name = "火";break;
            case "申":name = "金";break;
            case "酉":name = "金";break;
            case "丑":name = "土";break;
            case "辰":name = "土";break;
            case "未":name = "土";break;
            case "戌":name = "土";break;
            case "甲":name = "木";break;
            case "乙":name = "木";break;
            case "丙":name = "火";break;
            case "丁":name = "火";break;
            case "戊":name = "土";break;
            case "己":name = "土";break;
            case "庚":name = "金";break;
            case "辛":name = "金";break;
            case "壬":name = "水";break;
            case "癸":name = "水";break;
        }
        return name;
    }
    public static int getColor(String Character) {
        // Used unchanged when the element is "" or not one of the five names.
        String name = "#000000";
        switch (getElements(Character)) {
            case "水":name = "#0371fa";break;
            case "木":name = "#3dad01";break;
            case "火":name = "#d20000";break;
            case "土":name = "#816400";break;
            case "金":name = "#fca506";break;
        }
        return Color.parseColor(name);
    }
    public static int getIcon(String Character) {
        // Stays 0 for characters without an element, and Android treats 0 as no resource.
        int idc = 0 ;
        switch (getElements(Character)) {
            case "金":
                idc = R.drawable.ic_gold;
                break;
            case "木":
                idc = R.drawable.ic_wood;
                break;
            case "水":
                idc = R.drawable.ic_water;
                break;
            case "火":
                idc = R.drawable.ic_fire;
                break;
            case "土":idc = R.drawable.ic_soil;break;
        }
        return idc;
    }

    public static SpannableString getSpannableString(String text) {
        SpannableString spannableString = new SpannableString(text);
        char[] chars = text.toCharArray();
        // Each character gets its own span, so "甲子" gets the 木 colour at index 0 and the 水 colour
        // at index 1. Characters are taken as single UTF-16 units, which fits all 22 mapped
        // characters.
        for (int i = 0; i < chars.length; i++) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(String.valueOf(chars[i])));
            spannableString.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
