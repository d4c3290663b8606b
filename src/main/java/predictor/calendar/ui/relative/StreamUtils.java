/*
 * Provides helpers for a relative-title calculator: reading raw text resources, measuring text
 * width, toggling twelve input views at once, and working on kinship chains. Chains come in two
 * forms: Chinese phrases joined by 的, and comma-separated codes such as f, m, ob or xs.
 * getRelativeString and getRelativeChar convert single terms between the two forms. getChangeStr
 * reverses and inverts a code chain, and getCalculateChar reduces the tail of a code chain to one
 * code using ordered suffix rules. One lazily created instance is shared through getInstance, and
 * it holds no other state.
 */
package predictor.calendar.ui.relative;

import android.content.Context;
import android.text.TextPaint;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import predictor.calendar.R;

public class StreamUtils {

    /**
     * The shared instance. It stays null until the first getInstance call.
     */
    private static StreamUtils utils;

    public static StreamUtils getInstance() {
        if (utils == null) {
            // The second null check inside the lock means that when two threads both saw null,
            // only the first one to enter creates the instance.
            synchronized (StreamUtils.class) {
                if (utils == null) {
                    utils = new StreamUtils();
                }
            }
        }
        return utils;
    }

    private StreamUtils() {
    }

    /**
     * Opens a raw resource by id and reads it as UTF-8 text through read.
     */
    public String get(Context context, int resId) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        return read(inputStream);
    }


    public String read(InputStream inputStream) {
        return read(inputStream, "utf-8");
    }

    /**
     * Reads every line and appends a newline after each one. A non-empty result therefore always
     * ends with a newline, and line breaks of the form \r\n come back as \n. Returns an empty
     * string for a null stream, an unsupported charset name or any read error. The stream is
     * closed in the finally block on every path.
     */
    public String read(InputStream inputStream, String code) {
        if (inputStream != null) {
            try {
                BufferedReader bufferedReader= new BufferedReader(new InputStreamReader(inputStream, code));
                StringBuilder stringBuilder = new StringBuilder();
                String str = "";
                while ((str = bufferedReader.readLine()) != null) {
                    stringBuilder.append(str + "\n");
                }
                inputStream.close();
                return stringBuilder.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * Returns the drawn width of the text in pixels, using the view's own paint, so the result
     * reflects its current text size and typeface.
     */
    public float getTextViewLength(TextView textView, String text) {
        TextPaint paint = textView.getPaint();
        float textLength = paint.measureText(text);
        return textLength;
    }


    /**
     * True when the phrase contains a spouse term following a term of that same sex, for example a
     * wife's wife, a father's husband or a sister's wife.
     */
    public boolean isSameSex(String s){
        return s.contains("的妻子的妻子")||s.contains("的丈夫的丈夫")||s.contains("的爸爸的丈夫")||s.contains("的哥哥的丈夫")||s.contains("的弟弟的丈夫")
                ||s.contains("的儿子的丈夫")||s.contains("的妈妈的妻子")||s.contains("的妹妹的妻子")||s.contains("的姐姐的妻子")||s.contains("的女儿的妻子");
    }

    /**
     * Returns false only when s contains one of the four sibling terms and also equals last,
     * ignoring case. In every other case it returns true.
     */
    public boolean isDeleteJsonQuery(String s,String last){
        if ((s.contains("姐姐") || s.contains("妹妹")||s.contains("哥哥")||s.contains("弟弟")) && last.equalsIgnoreCase(s))
            return false;
        else
            return true;
    }

    /**
     * Returns how many characters to drop from the end of the buffer: 3 when the last three
     * characters hold a two-character sibling term, such as 的哥哥, and 2 otherwise. The buffer must
     * hold at least three characters, or substring throws.
     */
    public int deleteSize(StringBuffer sBuffer) {
        int size = 2;
        String last3 = sBuffer.toString().substring(sBuffer.length() - 3, sBuffer.length());
        if (last3.contains("哥哥")||last3.contains("弟弟")||last3.contains("姐姐")||last3.contains("妹妹")) {
            size = 3;
        }
        return size;

    }

    /**
     * Maps a code to 的 plus the Chinese term, for example "ob" to "的哥哥". An unknown code yields
     * just "的".
     */
    public String getRelativeString(String s) {
        String st = "的";
        switch (s) {
            case "f":
                st = "的爸爸";
                break;
            case "m":
                st = "的妈妈";
                break;
            case "w":
                st = "的妻子";
                break;
            case "h":
                st = "的丈夫";
                break;
            case "d":
                st = "的女儿";
                break;
            case "s":
                st = "的儿子";
                break;
            case "ob":
                st = "的哥哥";
                break;
            case "xb":
                st = "的弟弟";
                break;
            case "os":
                st = "的姐姐";
                break;
            case "xs":
                st = "的妹妹";
                break;
        }
        return st;
    }

    /**
     * The inverse of getRelativeString for a bare term, for example "哥哥" to "ob". An unknown term
     * yields an empty string.
     */
    public String getRelativeChar(String s) {
        String st = "";
        switch (s) {
            case "爸爸":
                st = "f";
                break;
            case "妈妈":
                st = "m";
                break;
            case "妻子":
                st = "w";
                break;
            case "丈夫":
                st = "h";
                break;
            case "女儿":
                st = "d";
                break;
            case "儿子":
                st = "s";
                break;
            case "哥哥":
                st = "ob";
                break;
            case "弟弟":
                st = "xb";
                break;
            case "姐姐":
                st = "os";
                break;
            case "妹妹":
                st = "xs";
                break;
        }
        return st;
    }

    /**
     * Inverts a code chain: the order is reversed, then each code becomes its counterpart. Spouses
     * swap, father and mother become s, son and daughter become f, and older and younger siblings
     * swap. Example: "f,ob" is reversed to ob,f, and the result is "xb,s,". Codes not in the list
     * pass through unchanged.
     */
    public String getChangeStr(String temp) {
        StringBuffer s = new StringBuffer();
        // split drops trailing empty strings, so an input ending in a comma adds no empty code.
        String[] ss = temp.split(",");
        String[] sstem = ReverseSelf(ss);
        for (int i = 0; i < sstem.length; i++) {
            if (sstem[i].equalsIgnoreCase("w"))
                sstem[i] = sstem[i].replace("w", "h");
            else if (sstem[i].equalsIgnoreCase("h"))
                sstem[i] = sstem[i].replace("h", "w");
            else if (sstem[i].equalsIgnoreCase("f"))
                sstem[i] = sstem[i].replace("f", "s");
            else if (sstem[i].equalsIgnoreCase("m"))
                sstem[i] = sstem[i].replace("m", "s");
            else if (sstem[i].equalsIgnoreCase("s"))
                sstem[i] = sstem[i].replace("s", "f");
            else if (sstem[i].equalsIgnoreCase("d"))
                sstem[i] = sstem[i].replace("d", "f");
            else if (sstem[i].equalsIgnoreCase("ob"))
                sstem[i] = sstem[i].replace("ob", "xb");
            else if (sstem[i].equalsIgnoreCase("xb"))
                sstem[i] = sstem[i].replace("xb", "ob");
            else if (sstem[i].equalsIgnoreCase("os"))
                sstem[i] = sstem[i].replace("os", "xs");
            else if (sstem[i].equalsIgnoreCase("xs"))
                sstem[i] = sstem[i].replace("xs", "os");
            s.append(sstem[i] + ",");
        }

        // Every code is followed by a comma, including the last one, and trim does not remove that
        // comma.
        return s.toString().trim();
    }

    /**
     * Swaps elements from both ends toward the middle, reversing the array in place and returning
     * that same array.
     */
    private String[] ReverseSelf(String[] s) {
        int length = s.length;
        String temp;
        for(int front = 0,back = length - 1;front < back;front ++,back --) {
            temp = s[front];
            s[front] = s[back];
            s[back] = temp;
        }
        return s;
    }

    /**
     * Enables all twelve views and gives each one the input colour.
     */
    public void setEnableTrue(Context context,TextView t1,TextView t2,TextView t3,TextView t4,TextView t5,TextView t6,TextView t7,TextView t8,TextView t9,TextView t10,TextView t11,TextView t12) {
        setItemTrue(context,t10);
        setItemTrue(context,t9);
        setItemTrue(context,t8);
        setItemTrue(context,t7);
        setItemTrue(context,t6);
        setItemTrue(context,t5);
        setItemTrue(context,t4);
        setItemTrue(context,t3);
        setItemTrue(context,t2);
        setItemTrue(context,t1);
        setItemTrue(context,t11);
        setItemTrue(context,t12);
    }

    private void setItemTrue(Context context,TextView t1) {
        t1.setEnabled(true);
        t1.setTextColor(context.getResources().getColor(R.color.relative_input_color));
    }

    /**
     * Disables one view and greys it out with the other colour resource.
     */
    private void setItemFalse(Context context,TextView t1) {
        t1.setEnabled(false);
        t1.setTextColor(context.getResources().getColor(R.color.relative_hucha_color));
    }

    public void setEnableFalse(Context context,TextView t1,TextView t2,TextView t3,TextView t4,TextView t5,TextView t6,TextView t7,TextView t8,TextView t9,TextView t10,TextView t11,TextView t12) {

        setItemFalse(context,t10);
        setItemFalse(context,t9);
        setItemFalse(context,t8);
        setItemFalse(context,t7);
        setItemFalse(context,t6);
        setItemFalse(context,t5);
        setItemFalse(context,t4);
        setItemFalse(context,t3);
        setItemFalse(context,t2);
        setItemFalse(context,t1);
        setItemFalse(context,t11);
        setItemFalse(context,t12);
    }

    /**
     * 根据计算方进行计算，求出最终亲戚称谓
     */
    public String getCalculateChar(String temp) {
        // The input is a comma-terminated code chain. Rules are tested in order and each match
        // overwrites s, so the last matching suffix wins. "none" is returned when no rule matches,
        // while some rules deliberately produce an empty string.
        String s = "none";
        if (temp.endsWith("m,h,"))
            s = "f";
        if (temp.endsWith("f,w,"))
            s = "m";
        if (temp.endsWith("s,xb,") || temp.endsWith("d,xb,") || temp.endsWith("s,ob,") || temp.endsWith("d,ob,"))
            s = "s";
        if (temp.endsWith("s,xs,") || temp.endsWith("d,xs,") || temp.endsWith("s,os,") || temp.endsWith("d,os,"))
            s = "d";
        if (temp.endsWith("s,xs,") || temp.endsWith("d,xs,") || temp.endsWith("s,os,") || temp.endsWith("d,os,"))
            s = "d";
        if (temp.endsWith("s,f,") || temp.endsWith("d,f,"))
            s = "h";
        if (temp.endsWith("s,m,") || temp.endsWith("d,m,"))
            s = "";
        if (temp.endsWith("s,s,f,") || temp.endsWith("s,d,f,"))
            s = "";
        if (temp.endsWith("s,s,m,") || temp.endsWith("s,d,m,"))
            s = "w";

        if (temp.endsWith("xs,s,f,") || temp.endsWith("xs,d,f,") || temp.endsWith("os,s,f,") || temp.endsWith("os,d,f,"))
            s = "h";
        if (temp.endsWith("xb,s,f,") || temp.endsWith("xb,d,f,") || temp.endsWith("ob,s,f,") || temp.endsWith("ob,d,f,"))
            s = "";

        if (temp.endsWith("os,s,m,") || temp.endsWith("os,d,m,") || temp.endsWith("xs,s,m,") || temp.endsWith("xs,d,m,"))
            s = "";
        if (temp.endsWith("ob,s,m,") || temp.endsWith("ob,d,m,") || temp.endsWith("xb,s,m,") || temp.endsWith("xb,d,m,"))
            s = "w";


        if (temp.endsWith("ob,f,") || temp.endsWith("xb,f,") || temp.endsWith("os,f,") || temp.endsWith("xs,f,"))
            s = "f";
        if (temp.endsWith("ob,m,") || temp.endsWith("xb,m,") || temp.endsWith("os,m,") || temp.endsWith("xs,m,"))
            s = "m";

        if (temp.endsWith("ob,ob,") || temp.endsWith("os,ob,"))
            s = "ob";
        if (temp.endsWith("ob,os,") || temp.endsWith("os,os,"))
            s = "os";
        if (temp.endsWith("xb,xs,") || temp.endsWith("xs,xs,"))
            s = "xs";
        if (temp.endsWith("xb,xb,") || temp.endsWith("xs,xb,"))
            s = "xb";

        if (temp.endsWith("h,w,") || temp.endsWith("w,h,"))
            s = "";
        if (temp.endsWith("ob,xs,") || temp.endsWith("os,xs,") || temp.endsWith("ob,xb,") || temp.endsWith("os,xb,"))
            s = temp.substring(temp.length() - 3, temp.length() - 1);
        if (temp.endsWith("xs,ob,") || temp.endsWith("xb,ob,") || temp.endsWith("xs,os,") || temp.endsWith("xb,os,"))
            s = temp.substring(temp.length() - 3, temp.length() - 1);

        if (temp.endsWith("w,s,") || temp.endsWith("h,s,") || temp.endsWith("w,d,") || temp.endsWith("h,d,"))
            s = temp.substring(temp.length() - 2, temp.length() - 1);

        // This is an else-if chain because "w,f,s," also ends with "f,s,". Without the else, the
        // generic rule below would overwrite "xb" with an empty string.
        if (temp.endsWith("w,f,s,") || temp.endsWith("w,m,s,"))
            s = "xb";
        else if (temp.endsWith("h,f,d,") || temp.endsWith("h,m,d,"))
            s = "xs";
        else if (temp.endsWith("f,s,") || temp.endsWith("m,s,") || temp.endsWith("f,d,") || temp.endsWith("m,d,"))
            s = "";
        // Keeps the last two codes and turns the older sibling into the younger one. For example,
        // "os,d," becomes "xs,d,", and substring(0, 4) then gives "xs,d" without the trailing
        // comma.
        if (temp.endsWith("os,s,") || temp.endsWith("os,d,")) {
            s = temp.substring(temp.length() - 5, temp.length());
            s = checkOToX(s).substring(0, 4);
        }
        if (temp.endsWith("ob,s,") || temp.endsWith("ob,d,")) {
            s = temp.substring(temp.length() - 5, temp.length());
            s = checkOToX(s).substring(0, 4);
        }
        return s;
    }
    /**
     * Replaces every "o" with "x", so "ob" becomes "xb" and "os" becomes "xs".
     */
    private String checkOToX(String s){

        return s.replaceAll("o","x");


    }

    public void getJs(){
    }
}
