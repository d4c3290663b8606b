/*
 * Keeps a local copy of a remote ad list and hands it out filtered and ordered. run compares the
 * server's sequence number with the one stored in the "newAdData2" preferences. When they differ
 * it downloads the list, saves it as JSON under "adInfos", then the new number, and loads each
 * ad's image. getAdInfo reads that cache, drops unusable ads, falls back to the default ads, and
 * orders by weight. All remote replies are XML whose Item elements carry the values as attributes.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.utilies.Internet;

/**
 * ad update check
 */

public class NewHttpsAdUtil {



    /**
     * activity中启动这个
     */
    public static void run(final Context context) {
        // Only thread creation and start are covered here; failures inside the worker are handled
        // by the helper methods.
        try {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    long remoteSeq = getRemoteAdSeq(context);
                    long localSeq = getLocalAdSeq(context);// 先取本地保存的 seq
                    // getRemoteAdSeq returns -1 on failure, so the check skips the download on any
                    // error or non-positive number. A never-saved local value is -1, so a first
                    // run with remote 42 downloads.
                    if (remoteSeq > 0 && remoteSeq != localSeq) {
                        // A failed fetch gives null; nothing is stored, so the next run retries.
                        List<HttpsAdInfo> info = getRemoteAd(context);
                        if (info == null) {
                            return;
                        }
                        // The cache is written before the sequence number, so the number is only
                        // marked current once the data it stands for is stored.
                        setCacheAdInfo(context, info);// 放入缓存
                        setLocalAdSeq(context, remoteSeq);
                        for (HttpsAdInfo adInfo : info) {// 缓存图片数据
                            // Called for its side effect; the return value is ignored here.
                            adInfo.getImageBitmap(context);
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @description: 获取到远程的广告数据
     */
    private static List<HttpsAdInfo> getRemoteAd(final Context context) {
        final List<HttpsAdInfo> adInfos = new ArrayList<HttpsAdInfo>();
        try {
            byte[] data = Internet.GetDataFromServer(HttpsAdConstant.NEW_BASE_URL, context);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parse = factory.newSAXParser();
            // Every Item element becomes one entry, in document order. A network or parse error
            // returns null.
            parse.parse(new ByteArrayInputStream(data), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    // Matched case-insensitively, so "item" or "ITEM" also produce an entry.
                    if (localName.equalsIgnoreCase("Item")) {

                        String weight = "";
                        try {
                            // Attributes.getValue returns null for an absent attribute, so a
                            // missing field replaces the "" default with null.
                            weight = attributes.getValue("Weight");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String targeturl = "";
                        try {
                            targeturl = attributes.getValue("TargetUrl");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String duration = "";
                        try {
                            duration = attributes.getValue("Duration");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String imageurl = "";
                        try {
                            imageurl = attributes.getValue("ImageUrl");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String target = "";
                        try {
                            target = attributes.getValue("TargetCount");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String adname = "";
                        try {
                            adname = attributes.getValue("AdName");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String id = "";
                        try {
                            id = attributes.getValue("Id");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String action = "";
                        try {
                            action = attributes.getValue("Action");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String miniVersion = "";
                        try {
                            miniVersion = attributes.getValue("MiniVersion");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        HttpsAdInfo adInfo = new HttpsAdInfo();
                        // The entry is added before its fields are set; the same object is filled
                        // in, so order does not matter.
                        adInfos.add(adInfo);

                        adInfo.setWeight(weight);
                        adInfo.setTargetUrl(targeturl);
                        adInfo.setDuration(duration);
                        adInfo.setImageUrl(imageurl);
                        adInfo.setTargetCount(target);
                        adInfo.setAdName(adname);
                        adInfo.setId(id);
                        adInfo.setAction(action);
                        adInfo.setMiniVersion(miniVersion);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return adInfos;
    }


    /**
     * @description: 获取到远程的广告数据的版本号LastTime
     */
    private static long getRemoteAdSeq(Context context) {
        // Array so the anonymous handler can write the result; -1 stays if no Item appears.
        final long[] seq = {-1};
        try {
            byte[] data = Internet.GetDataFromServer(HttpsAdConstant.CHECK_UPDATE_URL, context);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parse = factory.newSAXParser();
            parse.parse(new ByteArrayInputStream(data), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if (localName.equalsIgnoreCase("Item")) {
                        String r = attributes.getValue("LastTime");
                        // Each Item overwrites the value, so the last one wins. A missing or
                        // non-numeric LastTime throws NumberFormatException, which the catch turns
                        // into -1.
                        seq[0] = Long.parseLong(r);
                    }
                }
            });
        } catch (Exception e) {
            seq[0] = -1;
        }
        return seq[0];
    }

    /**
     * @description: 获取到当日广告点击次数
     */
    public static int getTodayClickNum(Context context, String adId) {
        final int[] seq = {-1};
        try {
            // The ad id is substituted into the URL pattern with String.format.
            byte[] data = Internet.GetDataFromServer(String.format(HttpsAdConstant.CHECK_CLICK_URL, adId), context);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parse = factory.newSAXParser();
            parse.parse(new ByteArrayInputStream(data), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if (localName.equalsIgnoreCase("Item")) {
                        String r = attributes.getValue("TargetCount");
                        // Same rules as the sequence lookup: last Item wins, and a missing or bad
                        // TargetCount or any fetch error gives -1.
                        seq[0] = Integer.parseInt(r);
                    }
                }
            });
        } catch (Exception e) {
            seq[0] = -1;
        }
        return seq[0];
    }

    private static synchronized long getLocalAdSeq(Context context) {
        // -1 when nothing has been stored yet, which never equals a positive remote sequence, so
        // the first run always downloads.
        return context.getSharedPreferences("newAdData2", Context.MODE_PRIVATE).getLong("adSeq1", -1);
    }

    private static synchronized void setLocalAdSeq(Context context, long seq) {
        SharedPreferences sp = context.getSharedPreferences("newAdData2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong("adSeq1", seq);
        edit.apply();
    }


    private static synchronized List<HttpsAdInfo> getCacheAdInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("newAdData2", Context.MODE_PRIVATE);
        String adInfoString = sp.getString("adInfos", null);
        List<HttpsAdInfo> adInfos = new ArrayList<HttpsAdInfo>();
        try {
            // Missing or empty cache falls back to the default ads before any JSON parsing.
            if (adInfoString == null || adInfoString.equals("")) {
                return HttpsAdConstant.getDefaultAd();
            }
            JSONArray array = new JSONArray(adInfoString);
            for (int i = 0; i < array.length(); i++) {
                // A non-object element yields null here and throws on optString, so a malformed
                // array stops at that entry and returns the entries already read.
                JSONObject jsonObject = array.optJSONObject(i);
                HttpsAdInfo info = new HttpsAdInfo();
                adInfos.add(info);
                info.setWeight(jsonObject.optString("weight", ""));
                info.setTargetUrl(jsonObject.optString("targetUrl", ""));
                // Duration defaults to "10000" when the key is absent, unlike the other fields,
                // which default to "".
                info.setDuration(jsonObject.optString("duration", "10000"));
                info.setImageUrl(jsonObject.optString("imageUrl", ""));
                info.setTargetCount(jsonObject.optString("targetCount", ""));
                info.setAdName(jsonObject.optString("adName", ""));
                info.setId(jsonObject.optString("id", ""));
                info.setAction(jsonObject.optString("action", ""));
                info.setMiniVersion(jsonObject.optString("miniVersion", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adInfos;
    }

    private static void setCacheAdInfo(Context context, List<HttpsAdInfo> adInfos) {
        JSONArray arr = new JSONArray();
        for (HttpsAdInfo info : adInfos) {
            JSONObject object = new JSONObject();
            // Added to the array before it is filled, so it is kept even if a put throws.
            arr.put(object);
            try {
                // org.json drops a key when its value is null, so a field read as null from XML is
                // absent here and comes back through getCacheAdInfo's default, e.g. null duration
                // returns as "10000".
                object.put("weight", info.getWeight());
                object.put("targetUrl", info.getTargetUrl());
                object.put("duration", info.getDuration());
                object.put("imageUrl", info.getImageUrl());
                object.put("targetCount", info.getTargetCount());
                object.put("adName", info.getAdName());
                object.put("id", info.getId());
                object.put("action", info.getAction());
                object.put("miniVersion", info.getMiniVersion());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences sp = context.getSharedPreferences("newAdData2", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("adInfos", arr.toString());
        edit.apply();
    }


    /**
     * 获取广告信息，将缓存中的无效项过滤 / 第一次缓存为空时，给一组默认广告
     */
    public static List<HttpsAdInfo> getAdInfo(Context context) {
        List<HttpsAdInfo> ad_infos = getCacheAdInfo(context);
        int ver = packageCode(context);
        for (int i = 0; i < ad_infos.size(); i++) {
            HttpsAdInfo info = ad_infos.get(i);
            try {
                // An ad is dropped when its image is unavailable or the app's versionCode is below
                // MiniVersion, e.g. versionCode 120 and MiniVersion "130". The image check runs
                // first, so a null image short-circuits the version parse.
                if (info.getImageBitmap(context) == null || ver < Integer.parseInt(info.getMiniVersion())) {
                    ad_infos.remove(i);
                    // Steps back so the element moved into slot i after the removal is not
                    // skipped.
                    i--;
                }
            } catch (Exception e) {
                // A non-numeric or missing MiniVersion throws in parseInt and empties the whole
                // list; the size is then 0, so the loop ends and the defaults are used.
                ad_infos.clear();
            }
        }
        if (ad_infos.size() <= 0) {
            ad_infos.addAll(HttpsAdConstant.getDefaultAd());
        }
        // Shuffling first and relying on Collections.sort being stable puts ads of equal weight in
        // random order each call; weights 5, 5, 2 give the two 5s in either order, then the 2.
        Collections.shuffle(ad_infos);
        Collections.sort(ad_infos, new Comparator<HttpsAdInfo>() {
            @Override
            public int compare(HttpsAdInfo lhs, HttpsAdInfo rhs) {
                // Descending by weight. A missing or non-numeric weight counts as 0.
                return parseWeight(rhs.getWeight()) - parseWeight(lhs.getWeight());
            }
        });
        return ad_infos;
    }

    private static int parseWeight(String weight) {
        try {
            return Integer.parseInt(weight);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // 0 if the package lookup fails, so any ad with a positive MiniVersion is then
            // filtered out.
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

}
