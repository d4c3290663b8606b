/*
 * Converts calendar notes between CalendarNoteDataBean lists and the JSON exchanged with the
 * server. PutListToJson writes commemoration days under "CommemorateDayData" and notes under
 * "RecordData". PutJsonToList reads the same keys back into beans. The bean's setup-time string
 * has three '*'-separated parts: a formatted date, a "true&"/"false&" week flag followed by a
 * lunar date string, and a '#'-separated type. The private helpers cut and rebuild that string, so
 * these methods must agree on the part count and the trailing character counts.
 */
package predictor.calendar.https;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.XDate;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.MyUtil;

public class JsonUtils {
    /**
     * 将功德日、记事bean组合在一起，转换成json传递。
     */
    public static JSONObject PutListToJson(List<CalendarNoteDataBean> g, List<CalendarNoteDataBean> n) {
        // The result holds the two arrays built below under fixed keys, and PutJsonToList reads
        // those same keys.
        JSONObject jall = new JSONObject();
        JSONArray jb1 = new JSONArray();
        JSONArray jg1 = new JSONArray();

        // A JSONException skips only the current entry; the others are still written.
        for (int i = 0; i < g.size(); i++) {
            CalendarNoteDataBean ge = g.get(i);
            try {
                JSONObject jgd = new JSONObject();

                jgd.put("Time", ge.getCreateTime());

                //如果更新时间是“”或者为空，那么用当前时间
                jgd.put("LastOperateTime", ge.getUpdateTime()==null||ge.getUpdateTime().equalsIgnoreCase("")?(new Date().getTime()+""):ge.getUpdateTime());
                // Only the date part before the first '*' is reformatted, and the result is cut to
                // its first ten characters.
                jgd.put("DateStr", SimpleDateFormatUtils.toServerdateSdf_Line.format(DateNoteCalculateUtils.getDateFromSimpledate(ge.getSetUpTime().split("\\*")[0])).substring(0, 10));
                jgd.put("Content", ge.getTip());
                // Takes the single character five from the end. For a setup time ending
                // "*2#Y#0#0", as PutJsonToList builds it, the last five characters are "Y#0#0", so
                // this yields Y. This only works while that value is one character long.
                jgd.put("SetupType", ge.getSetUpTime().substring(ge.getSetUpTime().length() - 5, ge.getSetUpTime().length() - 4));
                jgd.put("RecordUserId", ge.getRecordUserID());
                jgd.put("DateShowStr", getDateShowStr(ge.getSetUpTime()));

                jg1.put(jgd);
            } catch (JSONException e) {
            }
        }

        // Each note is written as one JSON object; a JSONException drops just that note.
        for (int i = 0; i < n.size(); i++) {
            CalendarNoteDataBean nb = n.get(i);
            try {
                JSONObject jne = new JSONObject();
                jne.put("Content", nb.getTip());
                jne.put("FileName", nb.getFolderName());
                // A missing setup time is sent as "", which PutJsonToList turns back into null.
                jne.put("SetupType", nb.getSetUpTime() == null ? "" : putStringToServerFormat(nb.getSetUpTime()));
                jne.put("LastOperateTime", nb.getUpdateTime()==null||nb.getUpdateTime().equalsIgnoreCase("")?(new Date().getTime()+""):nb.getUpdateTime());
                jne.put("DetailContent", nb.getMark());
                jne.put("IsDust", nb.getIsRecycle());
                jne.put("RecordUserid", nb.getRecordUserID());
                jne.put("FileType", nb.getFileType());
                jne.put("Time", nb.getCreateTime());
                jne.put("IsFinish", nb.getIsFinish());
                jne.put("IsCollect", nb.getIsCollect());
                jne.put("Date", nb.getDate());
                jne.put("OrderNum", nb.getOrderNum());
                jne.put("IsFile", nb.getIsFolder());
                jne.put("DetailDateStr", nb.getIsCollect());
                jb1.put(jne);
            } catch (JSONException e) {
            }
        }

        // 通过json把2个list转换成json对象
        try {
            jall.put("CommemorateDayData", jg1);
            jall.put("RecordData", jb1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jall;
    }

    /**
     * Builds the server form "serverDate*month+type" from a three-part setup time. The input must
     * contain at least two '*' separators, or the index [2] lookup throws.
     */
    private static String putStringToServerFormat(String str){
        StringBuffer buffer = new StringBuffer();
        String lastSplit = str.split("\\*")[2];
        String weekSplit = str.split("\\*")[1];
        String dateSplit = str.split("\\*")[0];
        // With a "false" week flag the month is the raw date part; otherwise it is the text after
        // '&' with any 日 removed.
        String month = weekSplit.split("&")[0].equalsIgnoreCase("false") ? dateSplit : (weekSplit.split("&")[1] .contains("日") ? weekSplit.split("&")[1].replace("日", ""): weekSplit.split("&")[1]);
        // A last part longer than five characters keeps six characters from index 1: for "2#Y#0#0"
        // that is "#Y#0#0". A shorter part gets '#' plus its first three characters: "1#0" becomes
        // "#1#0".
        String type = lastSplit.length() > 5 ? (str.split("\\*")[2].substring(1, 7)) : "#" + (str.split("\\*")[2].substring(0, 3));
        Date date = DateNoteCalculateUtils.getDateFromSimpledate(dateSplit);
        buffer.append(SimpleDateFormatUtils.toServerdateSdf_Line.format(date)).append("*").append(month).append(type);
        return buffer.toString();
    }

    /**
     * Builds the display date. It drops the last five characters, either from the text after '&'
     * or from the date part, depending on the week flag.
     */
    private static String getDateShowStr(String str) {
        String weekSplit = str.split("\\*")[1];
        String ss = weekSplit.split("&")[1];
        String ms = ss.substring(0, ss.length() - 5);
        // With a "true" flag 日 is stripped. PutJsonToList sets the week flag to true when
        // DateShowStr has no 日, so true survives a round trip.
        if (weekSplit.split("&")[0].equalsIgnoreCase("true")) {
            if(ms.contains("日")){
                ss = ms.replace("日","");
            }else {
                ss = ms;
            }
        } else {
            ss = str.split("\\*")[0].substring(0, str.split("\\*")[0].length() - 5);
        }
        return ss;
    }

    /**
     * 把server返回的json转换成对应的功德日bean和纪念日bean的集合
     */
    public static List<CalendarNoteDataBean> PutJsonToList(Context context, String json) {
        List<CalendarNoteDataBean> list = new ArrayList<>();
        try {
            // Any JSONException, including a missing key, stops parsing. The beans added before it
            // are still returned.
            JSONObject jsonObject = new JSONObject(json);

            //获取功德日的list
            JSONArray arrayJb = jsonObject.getJSONArray("CommemorateDayData");
            for (int i = 0; i < arrayJb.length(); i++) {
                //定义纪念日的一些数据，存放在bean里的的参数
                String folderName = "birthday";
                String isFolder = "0";
                String fileType = "DetailFile";
                String isFinish = "0";
                String isCollect = "0";
                String date = "";
                String isRecycle = "0";
                int remindClockFlag = -1;

                JSONObject jsb = (JSONObject) arrayJb.get(i);
                String time = jsb.getString("Time");

                String lastoperateTime = jsb.getString("LastOperateTime");
                String tip = jsb.getString("Content");
                String selectYear = jsb.getString("SetupType");
                String recordUserID = jsb.getString("RecordUserId");
                String dateshowStr = jsb.getString("DateShowStr");
                String setuptime;

                Date btd = DateNoteCalculateUtils.getDateFormatToLocal(jsb.getString("DateStr") + "-00-00");
                // The week flag is rebuilt from DateShowStr: a 日 in it means false, and its
                // absence means true.
                if (dateshowStr.contains("日")) {
                    // The type part is "2#" plus the year choice and "#0#0". That is the shape
                    // whose fifth-from-last character PutListToJson sends back as SetupType.
                    setuptime = getFormatTimeStr(context, btd, false) + "*" + "2" + "#" + selectYear + "#0" + "#0";
                } else {
                    setuptime = getFormatTimeStr(context, btd, true) + "*" + "2" + "#" + selectYear + "#0" + "#0";
                }
                // The bean's content is the first two setup-time parts, that is, the date and the
                // week flag with its lunar text.
                list.add(new CalendarNoteDataBean(0, tip, setuptime.split("\\*")[0] + "*" + setuptime.split("\\*")[1], recordUserID, isCollect, isFolder, isFinish, isRecycle, date, setuptime, time, lastoperateTime, folderName, fileType, remindClockFlag));
            }
            //获取记事本的list
            JSONArray arrayJn = jsonObject.getJSONArray("RecordData");
            for (int i = 0; i < arrayJn.length(); i++) {
                int size = -1;
                JSONObject jsn = (JSONObject) arrayJn.get(i);
                String tip = jsn.getString("Content");
                String folderName = jsn.getString("FileName");
                // An empty SetupType maps to null, matching how PutListToJson writes a null setup
                // time.
                String setuptime = jsn.getString("SetupType").equalsIgnoreCase("") ? null : putServerDataToLocalFormat(context, jsn.getString("SetupType"));//空时为null
                String lastoperateTime = jsn.getString("LastOperateTime");
                String content = jsn.getString("DetailContent");
                String isRecycle = jsn.getString("IsDust");
                String recordUserID = jsn.getString("RecordUserid");
                String fileType = jsn.getString("FileType");
                String createTime = jsn.getString("Time");
                String isFinish = jsn.getString("IsFinish");
                String isCollect = jsn.getString("IsCollect");
                String date = jsn.getString("Date");
                // The value is discarded, but getString still throws if the key is absent, which
                // ends parsing of the whole response.
                jsn.getString("OrderNum");
                String isFolder = jsn.getString("IsFile");
                jsn.getString("DetailDateStr");
                list.add(new CalendarNoteDataBean(0, tip, content, recordUserID, isCollect, isFolder, isFinish, isRecycle, date, setuptime, createTime, lastoperateTime, folderName, fileType, size));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * 把server的setuptime转换成本地数据库用的格式
     */
    private static String putServerDataToLocalFormat(Context context, String str) {
        // Reverses putStringToServerFormat. It splits on the first '*' and rebuilds the local
        // three-part string from the date and the trailing type characters.
        StringBuffer buffer = new StringBuffer();
        String argSplit = str.split("\\*")[0];
        String local = str.split("\\*")[1];
        // The number of '#' characters decides which type form was sent.
        int args = pattern(local);
        // Only the text before the first '#' is checked for 日.
        boolean isShowWeek = !local.split("#")[0].contains("日");
        String map = local.substring(local.length() - 5, local.length());
        // With three '#', for example "…#Y#0#0", the last five characters "Y#0#0" become
        // "*1#Y#0#0". Otherwise the last three, for example "1#0", become "*1#0#0".
        String type = args == 3 ? ("*1" + (map.startsWith("#") ? map + "0" : ("#" + map))) : ("*" + local.substring(local.length() - 3, local.length()) + "#0");
        Date date = DateNoteCalculateUtils.getDateFormatToLocal(argSplit);
        String timeStr = getFormatTimeStr(context, date, isShowWeek) + type;
        return buffer.append(timeStr).toString();
    }

    /**
     * Counts the occurrences of '#'; a string without any yields 0.
     */
    private static int pattern(String str) {
        Pattern mPattern = Pattern.compile("#");
        Matcher m = mPattern.matcher(str);
        int i = 0;
        while (m.find()) {
            i++;
        }
        return i;
    }

    /**
     * 获得setuptime格式的字符串
     */
    private static String getFormatTimeStr(Context context, Date date, boolean isShowWeek) {
        // Produces "date*true&" or "date*false&" followed by the lunar text and the minute
        // formatting, which becomes the first two setup-time parts.
        StringBuffer sb = new StringBuffer();
        XDate xDate = new XDate(date);
        String time = SimpleDateFormatUtils.dateSdf.format(date);
        sb.append(time);
        if (isShowWeek) {
            sb.append("*true&");
        } else {
            sb.append("*false&");
        }
        // A lunar day containing 初 gets no 日 suffix; every other day gets one.
        // MyUtil.TranslateChar then receives the whole string along with the context.
        String dateStr = xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + (xDate.getLunarDay().contains("初") ? "" : "日") + SimpleDateFormatUtils.MinuteSdf.format(date);
        sb.append(MyUtil.TranslateChar(dateStr, context));
        return sb.toString();
    }

}
