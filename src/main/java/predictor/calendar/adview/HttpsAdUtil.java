/*
 * Keeps a local copy of the ad list in step with the ad server and hands it to callers. run
 * checks, on a background thread, whether the server's sequence value differs from the one saved
 * in preferences. Only then does it download the XML ad list, store it as JSON in the same
 * preference file, save the new sequence, and request every image so downloads begin. getAdInfo
 * reads that JSON back, drops unusable ads, falls back to the built-in ads, and orders the rest by
 * weight. Server replies are parsed with SAX, reading attributes of Item elements.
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

public class HttpsAdUtil {

    /**
     * All network work runs on a new thread, so the caller returns at once. The catch only covers
     * creating and starting that thread.
     */
    public static void run(final Context context) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long remoteAdSeq = getRemoteAdSeq(context);
                    long localAdSeq = getLocalAdSeq(context);
                    // A remote value of -1 or 0 means the check failed or gave nothing usable, so
                    // the cache is left alone. For example, remote 5 with local -1 (never saved)
                    // triggers a refresh, while remote 5 with local 5 does not.
                    if (remoteAdSeq > 0 && remoteAdSeq != localAdSeq) {
                        List<HttpsAdInfo> infoList = getRemoteAd(context);
                        if (infoList == null) {
                            return;
                        }
                        // The sequence is saved only after the list is cached. A failed list
                        // download therefore keeps the old sequence, and the next run tries again.
                        setCacheAdInfo(context, infoList);
                        setLocalAdSeq(context, remoteAdSeq);
                        for (HttpsAdInfo info : infoList) {
                            // The return values are ignored. These calls only fill the bitmap map
                            // and start downloads of missing image files.
                            info.getImageBitmap(context);
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one HttpsAdInfo per Item element. A missing attribute gives null, and a network or
     * parse error returns null.
     */
    private static List<HttpsAdInfo> getRemoteAd(Context context) {
        // Filled by the handler while parsing. parse runs the handler synchronously, so the list
        // is complete, in document order, once parse returns.
        final List<HttpsAdInfo> l = new ArrayList<HttpsAdInfo>();
        try {
            byte[] bs = Internet.GetDataFromServer(HttpsAdConstant.BASE_URL, context);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            sp.parse(new ByteArrayInputStream(bs), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    // Each Item start adds one entry, and elements with other names are ignored.
                    if (localName.equalsIgnoreCase("Item")) {
                        String Weight = "";
                        try {Weight = attributes.getValue("Weight");} catch (Exception e) {e.printStackTrace();}
                        String TargetUrl = "";
                        try {TargetUrl = attributes.getValue("TargetUrl");} catch (Exception e) {e.printStackTrace();}
                        String Duration = "";
                        try {Duration = attributes.getValue("Duration");} catch (Exception e) {e.printStackTrace();}
                        String ImageUrl = "";
                        try {ImageUrl = attributes.getValue("ImageUrl");} catch (Exception e) {e.printStackTrace();}
                        String TargetCount = "";
                        try {TargetCount = attributes.getValue("TargetCount");} catch (Exception e) {e.printStackTrace();}
                        String AdName = "";
                        try {AdName = attributes.getValue("AdName");} catch (Exception e) {e.printStackTrace();}
                        String Id = "";
                        try {Id = attributes.getValue("Id");} catch (Exception e) {e.printStackTrace();}
                        String Action = "";
                        try {Action = attributes.getValue("Action");} catch (Exception e) {e.printStackTrace();}
                        String MiniVersion = "";
                        try{ MiniVersion = attributes.getValue("MiniVersion");} catch (Exception e) {e.printStackTrace();}

                        HttpsAdInfo adInfo = new HttpsAdInfo();
                        l.add(adInfo);

                        adInfo.setWeight(Weight);
                        adInfo.setTargetUrl(TargetUrl);
                        adInfo.setDuration(Duration);
                        adInfo.setImageUrl(ImageUrl);
                        adInfo.setTargetCount(TargetCount);
                        adInfo.setAdName(AdName);
                        adInfo.setId(Id);
                        adInfo.setAction(Action);
                        adInfo.setMiniVersion(MiniVersion);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return l;
    }

    private static long getRemoteAdSeq(Context context) {
        // A one-element array lets the anonymous handler write the result. If several Item
        // elements arrive, the last one's LastTime wins.
        final long[] seq = {-1};
        try{
            byte[] bs = Internet.GetDataFromServer(HttpsAdConstant.CHECK_UPDATE_URL, context);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            sp.parse(new ByteArrayInputStream(bs), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if(localName.equalsIgnoreCase("Item")){
                        String lastTime = attributes.getValue("LastTime");
                        // A missing or non-numeric LastTime throws here, which ends the parse and
                        // makes the result -1.
                        seq[0] = Long.parseLong(lastTime);
                    }
                }
            });
        } catch (Exception e) {
            seq[0] = -1;
        }
        return seq[0];
    }

    public static int getTodayClickNum(Context context, String adId) {
        // Same pattern as getRemoteAdSeq: the last Item's TargetCount is returned, and any
        // network, parse or number error gives -1.
        final int[] num = {-1};
        try{
            byte[] bs = Internet.GetDataFromServer(String.format(HttpsAdConstant.CHECK_CLICK_URL, adId), context);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            sp.parse(new ByteArrayInputStream(bs), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if(localName.equalsIgnoreCase("Item")) {
                        String targetCount = attributes.getValue("TargetCount");
                        num[0] = Integer.parseInt(targetCount);
                    }
                }
            });
        } catch (Exception e) {
            num[0] = -1;
        }
        return num[0];
    }

    private static synchronized long getLocalAdSeq(Context context) {
        // Returns -1 until setLocalAdSeq has stored a value, so the first run that sees a positive
        // remote value always refreshes.
        return context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE).getLong("adSeq1", -1);
    }

    private static synchronized void setLocalAdSeq(Context context, long adSeq) {
        SharedPreferences preferences = context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("adSeq1", adSeq);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    private synchronized static List<HttpsAdInfo> getCacheAdInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE);
        String adInfoJsonString = preferences.getString("adInfos", null);
        List<HttpsAdInfo> l = new ArrayList<HttpsAdInfo>();
        try {
            // With no cache yet, before the first successful refresh, or with an empty string, the
            // built-in ads are returned instead of an empty list.
            if (adInfoJsonString == null || adInfoJsonString.equals("")) {
                return HttpsAdConstant.getDefaultAd();
            }
            JSONArray array = new JSONArray(adInfoJsonString);
            JSONObject obj;
            for (int i = 0; i < array.length(); i++) {
                obj = array.optJSONObject(i);
                HttpsAdInfo adInfo = new HttpsAdInfo();
                l.add(adInfo);
                // Defaults apply per missing key. Duration falls back to "10000", the value the
                // built-in ads use, and every other field falls back to an empty string.
                adInfo.setWeight(obj.optString("weight", ""));
                adInfo.setTargetUrl(obj.optString("targetUrl", ""));
                adInfo.setDuration(obj.optString("duration", "10000"));
                adInfo.setImageUrl(obj.optString("imageUrl", ""));
                adInfo.setTargetCount(obj.optString("targetCount", ""));
                adInfo.setAdName(obj.optString("adName", ""));
                adInfo.setId(obj.optString("id", ""));
                adInfo.setAction(obj.optString("action", ""));
                adInfo.setMiniVersion(obj.optString("miniVersion", ""));
            }
        } catch (Exception e) {
            // A malformed string or a non-object element ends the loop here, and the entries read
            // so far are returned.
            e.printStackTrace();
        }
        return l;
    }

    /**
     * org.json's put removes a key whose value is null, so null fields are left out of the JSON.
     * getCacheAdInfo then supplies its defaults, so an Item without Duration comes back as
     * "10000".
     */
    private static void setCacheAdInfo(Context context, List<HttpsAdInfo> adInfos) {
        JSONArray array = new JSONArray();
        for (HttpsAdInfo adInfo : adInfos) {
            JSONObject obj = new JSONObject();
            array.put(obj);
            try {
                obj.put("weight", adInfo.getWeight());
                obj.put("targetUrl", adInfo.getTargetUrl());
                obj.put("duration", adInfo.getDuration());
                obj.put("imageUrl", adInfo.getImageUrl());
                obj.put("targetCount", adInfo.getTargetCount());
                obj.put("adName", adInfo.getAdName());
                obj.put("id", adInfo.getId());
                obj.put("action", adInfo.getAction());
                obj.put("miniVersion", adInfo.getMiniVersion());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SharedPreferences preferences = context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The whole list replaces the previous one under the single key adInfos.
        editor.putString("adInfos", array.toString());
        editor.apply();
    }

    public static List<HttpsAdInfo> getAdInfo(Context context) {
        List<HttpsAdInfo> infoList = getCacheAdInfo(context);
        int versionCode = packageCode(context);
        for (int i = 0; i < infoList.size(); i++) {
            HttpsAdInfo adInfo = infoList.get(i);
            try {
                // Because of ||, an ad without a ready bitmap is dropped before its MiniVersion is
                // read. A MiniVersion that is not an integer, such as the empty default or the
                // null of the built-in ads, throws and empties the whole list. The built-in ads
                // therefore reach the result only through the fallback below.
                if (adInfo.getImageBitmap(context) == null || versionCode < Integer.parseInt(adInfo.getMiniVersion())) {
                    infoList.remove(i);
                    // Steps back so the element that slid into index i is checked next.
                    i--;
                }
            } catch (Exception e) {
                // After clear the loop condition fails, and the loop ends.
                infoList.clear();
            }
        }
        if (infoList.size() <= 0) {
            infoList.addAll(HttpsAdConstant.getDefaultAd());
        }
        // Collections.sort is stable, so shuffling first randomizes the order among equal weights.
        // Weights 1, 2, 1 come out as the 2 followed by the two 1s in random order.
        Collections.shuffle(infoList);
        Collections.sort(infoList, new Comparator<HttpsAdInfo>() {
            @Override
            public int compare(HttpsAdInfo o1, HttpsAdInfo o2) {
                // A missing or non-numeric weight counts as 0.
                return parseWeight(o2.getWeight()) - parseWeight(o1.getWeight());
            }
        });
        return infoList;
    }

    private static int parseWeight(String weight) {
        try {
            return Integer.parseInt(weight);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Gives 0 when the package lookup fails, which makes any positive MiniVersion drop its ad in
     * getAdInfo.
     */
    private static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

}
