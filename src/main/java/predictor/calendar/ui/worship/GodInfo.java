/*
 * Catalogue of gods read from raw XML resources and held in static caches shared by all callers.
 * getGod parses either the default list or the isXiang list once, merging worship counts stored in
 * the worship_number SharedPreferences. getGodByKey and getGodByImage build lookup maps from the
 * default list on first use. saveWorshipNumber writes counts to preferences and updates the
 * in-memory default list. Image names resolve to drawable ids and decoded bitmaps, each cached by
 * name.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;

/**
 * 实体类 神明
 *
 */
public class GodInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Default list and isXiang list are cached apart, because they are parsed from different raw
     * resources.
     */
    private static List<GodInfo> godInfos = new ArrayList<GodInfo>();
    private static List<GodInfo> godInfosXiang = new ArrayList<GodInfo>();
    /**
     * Built only from the default list, so gods that appear only in the isXiang list are never
     * found by key or image lookup.
     */
    private static Map<String, GodInfo> godInfoKeyMap = new HashMap<String, GodInfo>();// Key缓存
    private static Map<String, GodInfo> godInfoImageMap = new HashMap<String, GodInfo>();// ImageName缓存
    private static Map<String, Integer> godImageMap = new HashMap<String, Integer>();// 图片名称缓存
    private static Map<String, Bitmap> godImageBitmapMap = new HashMap<String, Bitmap>();// bitmap缓存

    public String key;// 标识
    public String name;// 名称
    public String image;// 图片
    public String introduce;// 介绍
    public List<String> keywords;// 关键字 #*#*#
    public int category;//分类
    /**
     * Percentage of the image height, measured from its bottom, where the head sits;
     * GodIntroduceFragment multiplies it by 0.01 to place the glow behind the head.
     */
    public int godHeadY;// 头顶位置 值／100
    public int worshipNumber;//膜拜人数

    public boolean popular=false;//最热门

    /**
     * 得到神列表
     *
     * @param context
     * @return
     */
    public static final synchronized List<GodInfo> getGod(Context context) {
        // Delegates to the default, non-isXiang list.
        return getGod(context, false);
    }

    /**
     * A non-empty cached list is returned as is. An empty one, for example after a failed parse,
     * makes the next call parse again. Because the method is synchronized, two threads cannot both
     * fill the same list.
     */
    public static final synchronized List<GodInfo> getGod(Context context, final boolean isXiang) {
        if (godInfos != null && godInfos.size() > 0&&!isXiang)
            return godInfos;
        if (godInfosXiang != null && godInfosXiang.size() > 0&&isXiang)
            return godInfosXiang;

        InputStream inputStream = null;
        try {
            // Read once before parsing so each parsed item can take its stored count, looked up by
            // god key.
            final HashMap<String,Integer> whNumberMap=getWorshipNumber(context);

            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            inputStream = context.getResources().openRawResource(isXiang?R.raw.god_list_xiang_xml:R.raw.god_list_xml);
            parser.parse(inputStream, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if (localName.equalsIgnoreCase("Item")) {
                        try {
                            GodInfo info = new GodInfo();
                            info.key = attributes.getValue("Key");
                            info.name = attributes.getValue("Name");
                            info.image = attributes.getValue("Image");
                            info.introduce = attributes.getValue("Introduce");
                            String keywords = attributes.getValue("Keyword");
                            // Keyword and Category are required: if either is missing or Category
                            // is not an integer, the inner catch drops the whole item.
                            String[] tmps = keywords.split("#");
                            info.keywords = Arrays.asList(tmps);
                            info.category = Integer.parseInt(attributes.getValue("Category").trim());
                            try {
                                info.godHeadY = Integer.parseInt(attributes.getValue("GodHeadY").trim());
                            } catch (Exception e) {
                                // GodHeadY is optional; when it is missing or not a number, the
                                // head position defaults to 70.
                                info.godHeadY = 70;
                            }
                            try{
                                if(whNumberMap!=null&&whNumberMap.size()!=0){
                                    if(whNumberMap.containsKey(info.key)){
                                        info.worshipNumber =whNumberMap.get(info.key);
                                    }
                                }
                            }catch(Exception e){
                                info.godHeadY = 70;
                            }

                            // The popular attribute is also required. A missing value throws
                            // before the add below, so the item is left out of the list.
                            info.popular=attributes.getValue("popular").equals("1");

                            if (isXiang)
                                godInfosXiang.add(info);
                            else
                                godInfos.add(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    super.startElement(uri, localName, qName, attributes);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("GodInfo", e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Returns the cached list even after a failure, so callers get an empty or partial list
        // rather than an exception.
        if (isXiang)
            return godInfosXiang;
        else
            return godInfos;
    }

    /**
     * 获取神明膜拜记录
     * @return
     */
    public static HashMap<String,Integer> getWorshipNumber(Context context){
        HashMap<String,Integer> map=null;
        SharedPreferences perfs = context.getSharedPreferences("worship_number", Context.MODE_PRIVATE);
        // getAll exposes every stored entry, keyed by god id; saveWorshipNumber writes each of
        // them as an int.
        map = (HashMap) perfs.getAll();
        return map;
    }


    /**
     * 保存膜拜人数
     * @param context
     * @param wList
     */
    public static void saveWorshipNumber(Context context, ArrayList<WorshipNumber> wList){
        // Updates the in-memory default list first, so getGod callers see the new counts without
        // parsing again. The isXiang list is not updated here.
        updateWorshipNumber(wList);

        SharedPreferences perfs = context.getSharedPreferences("worship_number", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = perfs.edit();
        for(WorshipNumber n:wList){
            editor.putInt(n.GodId,n.Number);
        }
        // commit writes synchronously, so the new counts are on disk before this method returns.
        editor.commit();
    }

    /**
     * 更新神明膜拜人数
     * @param wList
     */
    public static void updateWorshipNumber(ArrayList<WorshipNumber> wList){
        // Nothing happens if the default list has not been loaded yet; the saved preferences are
        // merged in when it is next parsed.
        if(godInfos!=null&&godInfos.size()>0) {
            for (GodInfo info : godInfos) {
                for(WorshipNumber n:wList){
                    if(info.key.equals(n.GodId)){
                        info.worshipNumber=n.Number;
                    }
                }
            }
        }
    }

    /**
     * Linear search of the default list; returns an empty string, not null, when no god has this
     * image name.
     */
    public static String getGodKeyForImage(String image, Context context) {
        List<GodInfo> listGod = getGod(context);
        for (GodInfo item : listGod) {
            if (item.image.equals(image)) {
                return item.key;
            }
        }
        return "";
    }

    /**
     * 通过key得到神明的实体
     *
     * @param key
     * @return
     */
    public static final synchronized GodInfo getGodByKey(Context context, String key) {
        // Once the map holds any entry it is never rebuilt, so keys missing from the first build
        // always return null.
        if (godInfoKeyMap != null && godInfoKeyMap.size() > 0)
            return godInfoKeyMap.get(key);
        List<GodInfo> godInfos = getGod(context);
        for (GodInfo info : godInfos)
            godInfoKeyMap.put(info.key, info);
        return godInfoKeyMap.get(key);
    }

    /**
     * 通过image name 查询神明实体
     *
     * @param image
     * @return
     */
    public static final synchronized GodInfo getGodByImage(Context context, String image) {
        // Same one-time build as getGodByKey, keyed by image name. If two gods share an image, the
        // later one in the list wins.
        if (godInfoImageMap != null && godInfoImageMap.size() > 0)
            return godInfoImageMap.get(image);
        List<GodInfo> godInfos = getGod(context);
        for (GodInfo info : godInfos)
            godInfoImageMap.put(info.image, info);
        return godInfoImageMap.get(image);
    }

    /**
     * 得到神明图片的Id
     *
     * @return
     */
    public static final synchronized int getGodImageId(Context context, String imageName) {
        try {
            Integer id = godImageMap.get(imageName);
            // getIdentifier returns 0 for an unknown drawable name. A cached 0 fails this check,
            // so that name is looked up again on each call.
            if (id == null || id == 0) {
                id = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                godImageMap.put(imageName, id);
            }
            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static final synchronized Bitmap getGodImageBitmap(Context context, String imageName) {
        try {
            Bitmap bitmap = godImageBitmapMap.get(imageName);
            if (bitmap == null) {
                // A failed decode stores null, and the null check above then retries the decode on
                // the next call.
                bitmap = BitmapFactory.decodeResource(context.getResources(), getGodImageId(context, imageName));
                godImageBitmapMap.put(imageName, bitmap);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
