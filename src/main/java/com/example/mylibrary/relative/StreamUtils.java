/*
 * Provides helpers for a kinship calculator screen, reached through one lazily created shared
 * instance whose only state is that instance. It reads raw resources or streams into text,
 * measures text width, and switches a fixed group of twelve TextViews between enabled and disabled
 * looks. Relationship chains are handled as comma-terminated lists of short codes such as "f,ob,".
 * getRelativeChar and getRelativeString translate between Chinese kinship terms and those codes,
 * getChangeStr turns a chain into its reverse reciprocal, and getCalculateChar reduces a chain by
 * matching the codes at its end.
 */
package com.example.mylibrary.relative;

import android.content.Context;
import android.text.TextPaint;
import android.widget.TextView;

import com.predictor.mylibrary.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class StreamUtils {

    /**
     * Holds the single instance; it stays null until the first getInstance call.
     */
    private static StreamUtils utils;
    private StreamUtils() {
    }
    public static StreamUtils getInstance() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each constructing one.
        if (utils == null) {
            synchronized (StreamUtils.class) {
                if (utils == null) {
                    utils = new StreamUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 获取raw资源文件内容并且转成字符串
     */
    public String get(Context context, int id) {
        // The opened stream is handed to read, which closes it, so the caller has nothing to
        // release.
        InputStream is = context.getResources().openRawResource(id);
        return read(is);
    }

    public String read(InputStream is) {
        return read(is, "utf-8");
    }

    /**
     * Returns the whole stream as text with every line ending normalised to "\n", including after
     * the last line. It returns "" for a null stream, an unknown charset or a read failure. The
     * stream is always closed by this method, so callers must not reuse it.
     */
    public String read(InputStream is, String charset) {
        if (is != null) {
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, charset));
                StringBuilder builder = new StringBuilder();
                String str;
                while ((str = bufferedReader.readLine()) != null) {
                    // readLine strips "\r\n", "\r" or "\n", so re-adding "\n" gives uniform line
                    // ends; a two-line input "a\r\nb" yields "a\nb\n".
                    builder.append(str + "\n");
                }
                is.close();
                return builder.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";
    }
    /**
     * 计算出该TextView中文字的长度(像素)
     *
     */
    public float getTextViewLength(TextView textView, String text) {
        // Uses the view's own paint, so the result reflects that view's current text size and
        // typeface rather than a default.
        TextPaint paint = textView.getPaint();
        // 得到使用该paint写上text的时候,像素为多少
        float textLength = paint.measureText(text);
        return textLength;

    }
    public boolean isSameSex(String text) {
        boolean has=false;
        // Each fragment is a male relative followed by 丈夫 or a female relative followed by 妻子; a
        // match anywhere in the text makes the method return true.
        if (text.contains("的妻子的妻子")||text.contains("的丈夫的丈夫")||text.contains("的爸爸的丈夫")
                ||text.contains("的哥哥的丈夫")||text.contains("的弟弟的丈夫")||text.contains("的儿子的丈夫")||text.contains("的妈妈的妻子")||
                text.contains("的妹妹的妻子")||text.contains("的姐姐的妻子")||text.contains("的女儿的妻子")){
            has=true;
        }
        return has;
    }
    /**
     * result不含兄弟姐妹称呼，或与str不同时返回true
     */
    public boolean isDeleteJsonQuery(String result,String str){
        // For example, result "哥哥" with str "哥哥" gives false, but result "爸爸" gives true whatever
        // str is, because it holds no sibling term.
        return  !(result.contains("姐姐")||result.contains("妹妹")||result.contains("哥哥")||result.contains("弟弟"))||!str.equalsIgnoreCase(result);
    }
    /**
     * 获取删除长度
     */
    public int deleteSize(StringBuffer strBuffer){
        int deletes=2;
        // Looks only at the last three characters, so a buffer shorter than three throws
        // StringIndexOutOfBoundsException. For "我的哥哥" the tail "的哥哥" holds a sibling term and 3 is
        // returned; for "我的爸爸" the result is 2.
        String result = strBuffer.toString().substring(strBuffer.length() - 3, strBuffer.length());
        if (result.contains("哥哥")||result.contains("弟弟")||result.contains("姐姐")||result.contains("妹妹")){
            deletes=3;
        }
        return deletes;
    }
    /**
     * 用比较简单的字符来代替复杂的
     */
    public String getRelativeChar(String str){
        // Sibling codes are two letters, o for older and x for younger plus b or s; any term
        // outside the ten cases returns "".
        String sb = "";
        switch (str) {
            case "丈夫":
                sb += "h";
                break;
            case "妻子":
                sb += "w";
                break;
            case "爸爸":
                sb += "f";
                break;
            case "妈妈":
                sb += "m";
                break;
            case "哥哥":
                sb += "ob";
                break;
            case "弟弟":
                sb += "xb";
                break;
            case "姐姐":
                sb += "os";
                break;
            case "妹妹":
                sb += "xs";
                break;
            case "儿子":
                sb += "s";
                break;
            case "女儿":
                sb += "d";
                break;
        }
        return sb;
    }
    /**
     * 简单字符转成中文，就是反代码转换成字符
     */
    public String getRelativeString(String str){
        // Starts as "的" so an unknown code still yields just the connector, and each known code
        // yields "的" followed by its term.
        String sb="的";
        switch (str) {
            case "h":
                sb =  "的" + "丈夫";
                break;
            case "w":
                sb =  "的" + "妻子";
                break;
            case "f":
                sb =  "的" + "爸爸";
                break;
            case "m":
                sb =  "的" + "妈妈";
                break;
            case "ob":
                sb =  "的" + "哥哥";
                break;
            case "xb":
                sb =  "的" + "弟弟";
                break;
            case "os":
                sb =  "的" + "姐姐";
                break;
            case "xs":
                sb =  "的" + "妹妹";
                break;
            case "s":
                sb =  "的" + "儿子";
                break;
            case "d":
                sb =  "的" + "女儿";
                break;
        }
        return sb;
    }
    /**
     * 字符转换
     * 倒序后把每个关系换成对方对自己的称呼
     */
    public String getChangeStr(String bLineStr) {
        StringBuffer sbTemp = new StringBuffer();
        // Splitting drops trailing empty pieces, so "f,ob," and "f,ob" both give ["f","ob"]; an
        // empty input gives one empty piece and the method returns ",".
        String[] afterInverse = ReverseSelf(bLineStr.split(","));
        for (int i = 0; i < afterInverse.length; i++) {
            // Each code is swapped for what that relative would call the previous person. Parent
            // codes become s and child codes become f, so the other side's gender is not kept.
            // Worked example: "f,ob" reverses to ["ob","f"] and maps to "xb,s,".
            if (afterInverse[i].equalsIgnoreCase("w")) {
                afterInverse[i] = afterInverse[i].replace("w", "h");
            } else if (afterInverse[i].equalsIgnoreCase("h")) {
                afterInverse[i] = afterInverse[i].replace("h", "w");
            } else if (afterInverse[i].equalsIgnoreCase("f")) {
                afterInverse[i] = afterInverse[i].replace("f", "s");
            } else if (afterInverse[i].equalsIgnoreCase("m")) {
                afterInverse[i] = afterInverse[i].replace("m", "s");
            } else if (afterInverse[i].equalsIgnoreCase("s")) {
                afterInverse[i] = afterInverse[i].replace("s", "f");
            } else if (afterInverse[i].equalsIgnoreCase("d")) {
                afterInverse[i] = afterInverse[i].replace("d", "f");
            } else if (afterInverse[i].equalsIgnoreCase("ob")) {
                afterInverse[i] = afterInverse[i].replace("ob", "xb");
            } else if (afterInverse[i].equalsIgnoreCase("xb")) {
                afterInverse[i] = afterInverse[i].replace("xb", "ob");
            } else if (afterInverse[i].equalsIgnoreCase("os")) {
                afterInverse[i] = afterInverse[i].replace("os", "xs");
            } else if (afterInverse[i].equalsIgnoreCase("xs")) {
                afterInverse[i] = afterInverse[i].replace("xs", "os");
            }
            sbTemp.append(afterInverse[i] + ",");
        }
        // trim removes only whitespace, so the result keeps its trailing comma, matching the
        // comma-terminated form getCalculateChar tests.
        return sbTemp.toString().trim();
    }
    /**
     * 倒自己来
     */
    private String[] ReverseSelf(String[] fArray){


        // Swaps from both ends toward the middle in place; the same array is returned, and an odd
        // middle element stays where it is.
        for(int i=0,j=fArray.length-1;i<j;j--,i++) {
            String temp=fArray[j];
            fArray[j]=fArray[i];
            fArray[i]=temp;
        }
        return fArray;
    }
    /**
     * 把这些TextView都设置成可点击状态
     */
    public void setEnableTrue(Context mContext,TextView tvHucha,TextView tvWeizi, TextView tvWeiweili, TextView tvGege, TextView tvDidi,TextView tvJiejie,
                          TextView tvMeimei, TextView tvDuyue, TextView tvFuqin, TextView tvMuqing,TextView tvErzi, TextView tvNver){
        // Order of these calls has no effect; each view is handled independently.
        setItemTrue(mContext,tvMuqing);
        setItemTrue(mContext,tvFuqin);
        setItemTrue(mContext,tvDuyue);
        setItemTrue(mContext,tvMeimei);
        setItemTrue(mContext,tvJiejie);
        setItemTrue(mContext,tvDidi);
        setItemTrue(mContext,tvGege);
        setItemTrue(mContext,tvWeiweili);
        setItemTrue(mContext,tvWeizi);
        setItemTrue(mContext,tvHucha);
        setItemTrue(mContext,tvErzi);
        setItemTrue(mContext,tvNver);
    }
    /**
     * 把该TextView设置成可点击并改变文字颜色
     */
    private void setItemTrue(Context mContext, TextView tvDuyue){
        tvDuyue.setEnabled(true);
        // Enabling also swaps the text colour so the enabled state is visible; setItemFalse
        // applies the other colour.
        tvDuyue.setTextColor(mContext.getResources().getColor(R.color.relative_input_color));
    }
    private void setItemFalse(Context mContext, TextView tvDuyue){
        tvDuyue.setEnabled(false);
        tvDuyue.setTextColor(mContext.getResources().getColor(R.color.relative_hucha_color));
    }
    /**
     * 把这些TextView都设置不能点击
     */
    public void setEnableFalse(Context mContext,TextView tvHucha,TextView tvWeizi, TextView tvWeiweili,
                               TextView tvGege, TextView tvDidi,TextView tvJiejie,
                               TextView tvMeimei, TextView tvDuyue, TextView tvFuqin,
                               TextView tvMuqing,TextView tvErzi, TextView tvNver){
        setItemFalse(mContext,tvMuqing);
        setItemFalse(mContext,tvFuqin);
        setItemFalse(mContext,tvDuyue);
        setItemFalse(mContext,tvMeimei);
        setItemFalse(mContext,tvJiejie);
        setItemFalse(mContext,tvDidi);
        setItemFalse(mContext,tvGege);
        setItemFalse(mContext,tvWeiweili);
        setItemFalse(mContext,tvWeizi);
        setItemFalse(mContext,tvHucha);
        setItemFalse(mContext,tvErzi);
        setItemFalse(mContext,tvNver);
    }
    /**
     * 根据关系链末尾的几个关系字符，化简出对应的关系字符
     */
    public String getCalculateChar(String sb){
        // "none" is returned when no suffix below matches; an empty string is a separate result
        // set by some rules.
        String strreturn="none";
        // "f,w," matches both the outer and inner tests, so it ends as "m" while "m,h," stays "f".
        if (sb.endsWith("m,h,")||sb.endsWith("f,w,")){
            strreturn="f";
            if (sb.endsWith("f,w,")){
                strreturn="m";
            }
        }
        if (sb.endsWith("s,xb,")||sb.endsWith("d,xb,")||sb.endsWith("s,ob,")||sb.endsWith("d,ob,")){
            strreturn="s";
        }
        if (sb.endsWith("s,xs,")||sb.endsWith("d,xs,")||sb.endsWith("s,os,")||sb.endsWith("d,os,")){
            strreturn="d";
        }
        // Rules run in order and a later match overwrites an earlier one, so longer suffixes
        // placed below take priority. For "xs,s,f," this rule sets "h", the "s,s,f," rule does not
        // match, and the "xs,s,f," rule sets "h" again.
        if (sb.endsWith("s,f,")||sb.endsWith("d,f,")){
            strreturn="h";
        }
        if (sb.endsWith("s,m,")||sb.endsWith("d,m,")){
            strreturn="";
        }
        if (sb.endsWith("s,s,f,")||sb.endsWith("s,d,f,")){
            strreturn="";
        }
        if (sb.endsWith("s,s,m,")||sb.endsWith("s,d,m,")){
            strreturn="w";
        }
        if (sb.endsWith("xs,s,f,")||sb.endsWith("xs,d,f,")||sb.endsWith("os,s,f,")||sb.endsWith("os,d,f,")){
            strreturn="h";
        }
        if (sb.endsWith("xb,s,f,")||sb.endsWith("xb,d,f,")||sb.endsWith("ob,s,f,")||sb.endsWith("ob,d,f,")){
            strreturn="";
        }
        if (sb.endsWith("os,s,m,")||sb.endsWith("os,d,m,")||sb.endsWith("xs,s,m,")||sb.endsWith("xs,d,m,")){
            strreturn="";
        }
        if (sb.endsWith("ob,s,m,")||sb.endsWith("ob,d,m,")||sb.endsWith("xb,s,m,")||sb.endsWith("xb,d,m,")){
            strreturn="w";
        }
        if (sb.endsWith("ob,f,")||sb.endsWith("xb,f,")||sb.endsWith("os,f,")||sb.endsWith("xs,f,")){
            strreturn="f";
        }
        if (sb.endsWith("ob,m,")||sb.endsWith("xb,m,")||sb.endsWith("os,m,")||sb.endsWith("xs,m,")){
            strreturn="m";
        }
        if (sb.endsWith("ob,ob,")||sb.endsWith("os,ob,")){
            strreturn="ob";
        }
        if (sb.endsWith("ob,os,")||sb.endsWith("os,os,")){
            strreturn="os";
        }
        if (sb.endsWith("xb,xs,")||sb.endsWith("xs,xs,")){
            strreturn="xs";
        }
        if (sb.endsWith("xb,xb,")||sb.endsWith("xs,xb,")){
            strreturn="xb";
        }
        if (sb.endsWith("h,w,")||sb.endsWith("w,h,")){
            strreturn="";
        }
        if (sb.endsWith("ob,xs,")||sb.endsWith("os,xs,")||sb.endsWith("ob,xb,")||sb.endsWith("os,xb,")){
            // Keeps the two-letter last code without its comma: "ob,xs," yields "xs".
            strreturn=sb.substring(sb.length()-3,sb.length()-1);
        }
        if (sb.endsWith("xs,ob,")||sb.endsWith("xb,ob,")||sb.endsWith("xs,os,")||sb.endsWith("xb,os,")){
            strreturn=sb.substring(sb.length()-3,sb.length()-1);
        }
        if (sb.endsWith("w,s,")||sb.endsWith("h,s,")||sb.endsWith("w,d,")||sb.endsWith("h,d,")){
            // Keeps the one-letter last code: "w,s," yields "s".
            strreturn=sb.substring(sb.length()-2,sb.length()-1);
        }
        // An else-if chain, so "w,f,s," gives "xb" and is not then overwritten with "" by the
        // broader "f,s," test.
        if (sb.endsWith("w,f,s,")||sb.endsWith("w,m,s,")){
            strreturn="xb";
        } else if (sb.endsWith("h,f,d,")||sb.endsWith("h,m,d,")){
            strreturn="xs";
        } else if (sb.endsWith("f,s,")||sb.endsWith("m,s,")||sb.endsWith("f,d,")||sb.endsWith("m,d,")){
            strreturn="";
        }
        if (sb.endsWith("os,s,")||sb.endsWith("os,d,")){
            // Takes the last five characters, which the preceding test guarantees are "os,s," or
            // "os,d,". After o becomes x and the first four are kept, "os,d," yields "xs,d" with
            // no trailing comma.
            String temp=sb.substring(sb.length()-5,sb.length());
            strreturn=checkOToX(temp).substring(0,4);
        }
        if (sb.endsWith("ob,s,")||sb.endsWith("ob,d,")){
            String temp=sb.substring(sb.length()-5,sb.length());
            // Same as the previous rule for an older brother: "ob,s," becomes "xb,s".
            strreturn=checkOToX(temp).substring(0,4);;
        }
        return strreturn;
    }

    private String checkOToX(String temp) {
        // Replaces every lowercase o in the string, not only the first.
        return temp.replaceAll("o","x");
    }
    public void getJs(){

    }


}
