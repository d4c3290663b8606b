/*
 * Loads the god catalogue from the raw XML god_list_xml into a static list once, and serves
 * lookups by key and by image from maps built lazily from that list. Worship counts live in the
 * worship_number preferences file: getGod merges them into items at parse time, and
 * saveWorshipNumber updates both the cached items and the file. Drawable ids and decoded bitmaps
 * for god images are cached in static maps for the life of the process. getGod, both map lookups
 * and both image caches are synchronized on the class.
 */
package predictor.calendar.ui.prophecy.for_new.model;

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
 * 神仙
 */
public class GodInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 神仙列表 */
    private static List<GodInfo> list = new ArrayList<GodInfo>();
    /** 神仙列表key */
    private static Map<String ,GodInfo> map = new HashMap<String ,GodInfo>();
    /** 神仙列表 Image */
    private static Map<String ,GodInfo> mapImage = new HashMap<String ,GodInfo>();
    /** 神仙图片 */
    private static Map<String , Bitmap> godImageMap = new HashMap<String , Bitmap>();
    /**
     * Caches resource ids by image name; a name that resolves to 0 is not treated as cached.
     */
    private static Map<String, Integer> godModifyImageMap = new HashMap<>();
    /**
     * 获取神仙列表
     *
     * @param context
     * @return
     */
    public static final synchronized List<GodInfo> getGod(final Context context) {

        // The list is never null. An empty list is parsed again, while a partly filled one, left
        // by a parse error, is kept as the cache.
        if(list!=null&&list.size()>0){

            return list;
        }

        try {
            // Counts are read before parsing so each item picks up its stored count as it is
            // created.
            final HashMap mark = getWorshipNumber(context);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            InputStream in = context.getResources().openRawResource(R.raw.god_list_xml);
            try {
            parser.parse(in , new DefaultHandler() {
                @Override
                public void startElement(String uri , String localName , String qName , Attributes attributes) throws
                        SAXException {
                    super.startElement(uri , localName , qName , attributes);
                    if (localName.equalsIgnoreCase("Item")) {

                        try {
                            GodInfo item = new GodInfo();
                            item.key = attributes.getValue("Key");
                            item.name = attributes.getValue("Name");
                            item.image = attributes.getValue("Image");
                            item.introduce = attributes.getValue("Introduce");
                            // Keyword, Category and popular are required: a missing one throws,
                            // the catch below skips that item, and parsing goes on with the next.
                            item.keywords = Arrays.asList(attributes.getValue("Keyword").split("#"));
                            item.category = Integer.parseInt(attributes.getValue("Category").trim());
                            try {
                                // A missing or non-numeric GodHeadY falls back to 70.
                                item.godHeadY = Integer.parseInt(attributes.getValue("GodHeadY").trim());
                            }
                            catch (Exception e){
                                item.godHeadY=70;
                            }
                            try {
                                if (mark != null && mark.size() != 0&&mark.containsKey(item.key)){
                                    // A value that is not an int fails this cast and leaves
                                    // worshipNumber at 0.
                                    item.worshipNumber = (int) mark.get(item.key);
                                }
                            }
                            catch (Exception e){
                                item.godHeadY=70;
                            }
                            item.popular=attributes.getValue("popular").equals("1");

                            list.add(item);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                    super.startElement(uri , localName , qName , attributes);
                }
            });
            } finally {
                in.close();
            }
        }
        catch (Exception e){
            e.printStackTrace();
            Log.e("GodInfo" ,e. getMessage());
        }
        return list;
    }


    /**
     * 获取神仙祈福数
     *
     * @param context
     * @return
     */
    public static HashMap<String , Integer> getWorshipNumber( Context context)  {

            // Returns every entry of worship_number, keyed by god key.
            HashMap<String , Integer>  mark = (HashMap<String , Integer>)
                    context.getSharedPreferences("worship_number", Context.MODE_PRIVATE).getAll();
        return mark;
    }
    public static void saveWorshipNumber(Context context,ArrayList<WorshipNumber> data) {
        // The cached list is updated first so loaded items show the new counts, and the file keeps
        // them for the next parse. With a repeated GodId, the last entry wins in both places.
        updateWorshipNumber(data);
        SharedPreferences sp = context.getSharedPreferences("worship_number" ,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor ed = sp.edit();
        for (WorshipNumber wn : data) {
            ed.putInt(wn.GodId , wn.Number);
        }
        ed.commit();
    }
    /**
     * 更新神仙祈福数字
     */
    public static void updateWorshipNumber(ArrayList<WorshipNumber> data) {
        // Does nothing when the list has not been loaded; getGod then reads the counts from the
        // file, which this method alone does not write.
        if (list!=null&&list.size()>0) {
            for (GodInfo gi : list) {
                for (WorshipNumber wn : data) {
                    if (gi.key.equals(wn.GodId))
                        gi.worshipNumber = wn.Number;
                }
            }
        }
    }
    /**
     * 获取神仙key by Image
     *
     * @param Image
     * @param context
     * @return
     */
    public static String getGodKeyForImage(String Image, Context context) {
        // Scans the catalogue in order, loading it first if needed; an unknown image gives an
        // empty string, not null.
        for(GodInfo gi: getGod(context)){
            if(gi.image.equals(Image)){
                return gi.key;
            }
        }

        return "";
    }
    /**
     * 获取神仙信息
     *
     * @param context
     * @return
     */
    public static final synchronized GodInfo getGodByKey(final Context context,final String key) {

        // The map is filled once from the list, and while the list is empty it stays empty and is
        // rebuilt on the next call. Duplicate keys keep the later item, and an unknown key returns
        // null.
        if(map!=null&&map.size()>0){

            return map.get(key);
        }

        for(GodInfo gi: getGod(context)){
            map.put(gi.key,gi);
        }

        return map.get(key);
    }
    /**
     * 获取神仙信息 ---Image
     *
     * @param context
     * @return
     */
    public static final synchronized GodInfo getGodByImage(final Context context,final String Image) {

        // Built the same lazy way, keyed by image name.
        if(mapImage!=null&&mapImage.size()>0){

            return mapImage.get(Image);
        }

        for(GodInfo gi: getGod(context)){
            mapImage.put(gi.image,gi);
        }

        return mapImage.get(Image);
    }
    /**
     * 获取图片ID
     *
     * @param image
     * @return
     */
    public static final synchronized int getGodImageId(Context context , final String image) {
        try {

            Integer imageId=godModifyImageMap.get(image);
            // A cached 0 is skipped, so unknown names are looked up again on each call.
            if(imageId!=null&&imageId!=0){

                return imageId;
            }

            imageId = context.getResources().getIdentifier(image, "drawable", context.getPackageName());
            godModifyImageMap.put(image,imageId);
            return imageId;
        }
        catch (Exception e){
            e.printStackTrace();
            return  0;
        }
    }

    public static final synchronized Bitmap getGodImageBitmap(Context context , final String image) {
        try {

            Bitmap bitmap = godImageMap.get(image);

            // A null decode result is stored as null, so the next call decodes again. Decoded
            // bitmaps stay in the static map and are never released here.
            if (bitmap == null) {


                int imageId = getGodImageId(context, image);
                bitmap = BitmapFactory.decodeResource(context.getResources(), imageId);
                godImageMap.put(image, bitmap);
            }

            return bitmap;
        }
        catch (Exception e){
            e.printStackTrace();
            return  null;
        }
    }

    /**
     * 神仙key
     */
    public String key;
    /**
     * 神仙名称
     */
    public String name;
    /**
     * 神仙图片
     */
    public String image;
    /**
     * 神仙介绍
     */
    public String introduce;
    /**
     * 神仙关键字
     */
    public List<String> keywords;
    /**
     * 神仙类别
     */
    public int category;
    /**
     * 头像距顶部的距离
     */
    public int godHeadY;
    /**
     * 祈福数
     */
    public int worshipNumber;
    /**
     * 是否热门
     */
    public boolean popular = false;


}
