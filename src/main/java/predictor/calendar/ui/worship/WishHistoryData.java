/*
 * Keeps a user's wish records, storing them in the "WishHistory" shared preferences and exchanging
 * them with a remote store. Each record is a WishInfo that is flattened to a '#'-separated string
 * by toString() and rebuilt by from(). That string is the value saved locally under the key
 * "pray_" plus the record id, and the same key and value are sent to and read back from the
 * server. Local deletions are also noted as ids in a JSON array under the "deleteID" key, which a
 * later sync reads to remove those records on the server.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.utilies.Internet;

public class WishHistoryData
{
    /**
     * One wish record. Only the text fields and the two day counters are written out by
     * toString(); the bitmaps and isShowGod are display state that the list screen fills in and
     * are never stored.
     */
    public static class WishInfo
    {
        public String date = "";
        public String gods = "";
        public String wish = "";
        public String name = "";
        public String id = "";
        public int prayDayTotal = 0;
        public int prayDay = 0;

        public Bitmap god1;
        public Bitmap god2;
        public Bitmap god3;

        public boolean isShowGod;

        public String toString()
        {
            // The field order here is the format that from() reads back, so the two methods must
            // change together. A '#' inside the wish is handled by from(), but the other fields
            // are split on '#' as they are.
            return date + "#" + gods + "#" + wish + "#" + name + "#" + id+"#"+prayDayTotal+"#"+prayDay;
        }

        public void from(String info)
        {
            try
            {
                String[] s = info.split("#");

                // More than seven parts means the wish text held '#'. For "D#G#x#y#N#I#0#3" there
                // are 8 parts: the first two are kept, parts 2..3 are joined back to "x#y", and
                // the last four fill slots 3 to 6.
                if (s.length > 7)
                {
                    String[] t = new String[7];
                    System.arraycopy(s, 0, t, 0, 2);
                    t[2] = TextUtils.join("#", Arrays.copyOfRange(s, 2, s.length - 4));
                    System.arraycopy(s, s.length - 4, t, 3, 4);
                    s = t;
                }

                // Each field has its own try, so a short array still fills the fields before the
                // gap and leaves the rest at their defaults. String.split also drops trailing
                // empty parts, which shortens the array in the same way.
                try
                {
                    this.date = s[0];
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    this.gods = s[1];
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    this.wish = s[2];
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    this.name = s[3];
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    this.id = s[4];
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    // A missing or non-numeric count leaves the field at 0.
                    this.prayDayTotal = Integer.parseInt(s[5]);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    this.prayDay = Integer.parseInt(s[6]);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            catch (Exception ex)
            {
                // Reached when info is null, because the split fails before any field is set.
                ex.printStackTrace();
            }
        }

        /**
         * Loads up to three god images from the names in gods. A name's position in the
         * "、"-separated list picks the slot, so the first name fills god1.
         */
        public void initGodImage(Context context)
        {
            String[] gs = gods.split("、");
            List<GodInfo> Gods = GodInfo.getGod(context);

            // Names after the third are ignored, and a name that matches no GodInfo leaves its
            // slot null.
            for (GodInfo god : Gods)
            {
                for (int i = 0; i < gs.length; i++)
                {
                    String g = gs[i];
                    if (god.name.equals(g))
                    {
                        if (i == 0)
                        {
                            god1 = GodInfo.getGodImageBitmap(context, god.image);
                        }

                        if (i == 1)
                        {
                            god2 = GodInfo.getGodImageBitmap(context, god.image);
                        }

                        if (i == 2)
                        {
                            god3 = GodInfo.getGodImageBitmap(context, god.image);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a record from the current worship page and adds it to the local history. The record
     * is written only locally; a later sync uploads it.
     */
    public static void addWishInfoLocal(Context context, WorshipPageInfo pageInfo)
    {
        List<WishInfo> list = getWishInfoLocal(context);

        WishInfo wishInfo = new WishInfo();
        wishInfo.wish = pageInfo.getWish(context);

        // An empty or null wish saves nothing.
        if (wishInfo.wish == null || "".equals(wishInfo.wish))
            return;

        // If the page cannot supply its wish date, today's date is used with the same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

        try
        {
            wishInfo.date = sdf.format(pageInfo.getWishDate(context));
        }
        catch (Exception ex)
        {
            wishInfo.date = sdf.format(new Date());
        }

        List<String> ws = new ArrayList<>();

        // ws collects the page's non-empty god values. Below, these are compared against
        // GodInfo.image, not against names.
        for (WorshipPageInfo.God god : WorshipPageInfo.God.values())
        {
            String g = pageInfo.getGod(context, god.name());
            if (g != null && !"".equals(g))
            {
                ws.add(g);
            }
        }

        List<GodInfo> Gods = GodInfo.getGod(context);

        // Matching names are appended in the order of the GodInfo list, not the order of the page
        // slots. The leading separator is removed after the loop, so "、A、B" becomes "A、B".
        for (GodInfo god : Gods)
        {
            for (String g : ws)
            {
                if (g.equals(god.image))
                {
                    wishInfo.gods += "、" + god.name;
                }
            }
        }

        wishInfo.gods = wishInfo.gods.replaceFirst("、", "");

        // A millisecond timestamp becomes the id. It also forms the preference key and is what
        // getWishInfoLocal sorts on.
        wishInfo.id = String.valueOf(System.currentTimeMillis());
        wishInfo.prayDayTotal = pageInfo.getPrayDayTotal(context);
        wishInfo.prayDay = pageInfo.getPrayDay(context).size();

        list.add(wishInfo);

        setWishInfoLocal(context, list);
    }

    /**
     * Removes the first local record with this id and queues the id for deletion on the server
     * during the next sync.
     */
    public static void removeWishInfoLocal(Context context, String id)
    {
        List<WishInfo> list = getWishInfoLocal(context);

        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i).id.equals(id))
            {
                list.remove(i);
                break;
            }
        }

        // The id is queued even when no local record matched, so a record that exists only on the
        // server is still deleted there.
        addDeleteID(context, id);

        setWishInfoLocal(context, list);
    }

    /**
     * Reads every "pray_" entry from local storage. The result is sorted by id in descending
     * string order, which puts the newest first when the ids have the same number of digits.
     */
    public static List<WishInfo> getWishInfoLocal(Context context)
    {
        List<WishInfo> list = new ArrayList<>();

        SharedPreferences sp = context.getSharedPreferences("WishHistory", Context.MODE_PRIVATE);
        Map<String, ?> m = sp.getAll();

        for (Map.Entry<String, ?> e : m.entrySet())
        {
            String id = e.getKey();

            if (id.startsWith("pray_"))
            {
                try
                {
                    WishInfo info = new WishInfo();
                    // A value that is not a String fails the cast, and that entry is skipped.
                    info.from((String)e.getValue());
                    list.add(info);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }

        Collections.sort(list, new Comparator<WishInfo>()
        {
            @Override
            public int compare(WishInfo info, WishInfo t1)
            {
                return t1.id.compareTo(info.id);
            }
        });

        return list;
    }

    /**
     * Replaces the whole local history with list. The "deleteID" entry is left untouched.
     */
    public static void setWishInfoLocal(Context context, List<WishInfo> list)
    {
        SharedPreferences sp = context.getSharedPreferences("WishHistory", Context.MODE_PRIVATE);
        Map<String, ?> m = sp.getAll();

        SharedPreferences.Editor editor = sp.edit();

        // All existing "pray_" keys are removed first, so records not in list disappear. Records
        // with the same id collapse to one key.
        for (Map.Entry<String, ?> e : m.entrySet())
        {
            String id = e.getKey();
            if (id.startsWith("pray_"))
            {
                editor.remove(id);
            }
        }

        for (WishInfo info : list)
        {
            editor.putString("pray_" + info.id, info.toString());
        }

        // commit() writes synchronously; this runs on the sync worker thread.
        editor.commit();
    }

    /**
     * Fetches the user's records from the server as XML. Any failure, including a null response,
     * is logged and yields the records parsed so far, possibly none.
     */
    public static List<WishInfo> getWishInfo(Context context, String user)
    {
        List<WishInfo> list = new ArrayList<>();

        try
        {
            String info = String.format(WorshipAPI.GET_DATA, URLEncoder.encode(user));

            byte[] buffy = Internet.GetDataFromServer(info, context);
            SAXParserFactory sf = SAXParserFactory.newInstance();
            // keep the server response from pulling in external entities
            try
            {
                sf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                sf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }
            catch (Exception ignored)
            {
            }
            SAXParser p = sf.newSAXParser();
            p.parse(new ByteArrayInputStream(buffy), new handler(list));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Uploads each record as its own request. A failing record is logged and the loop continues,
     * so the caller gets no report of partial failure.
     */
    public static void setWishInfo(Context context, String user, List<WishInfo> list)
    {
        for (WishInfo info : list)
        {
            try
            {
                String url = String.format(WorshipAPI.SAVE_DATA
                        , URLEncoder.encode(user), URLEncoder.encode("pray_" + info.id), URLEncoder.encode(info.toString()));

                Internet.GetDataFromServer(url, context);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /** Whether the server answered; false when it could not be reached. */
    public static boolean deleteWishInfo(Context context, String user, String id)
    {
        try
        {
            String url = String.format(WorshipAPI.DELETE_DATA
                    , URLEncoder.encode(user), URLEncoder.encode("pray_" + id));

            // Any non-null response counts as success; its content is not checked.
            return Internet.GetDataFromServer(url, context) != null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Read-modify-write of the pending delete set. Because it is a set, an id added twice is
     * stored once.
     */
    public static void addDeleteID(Context context, String id)
    {
        Set<String> list = getDeleteID(context);
        list.add(id);
        setDeleteID(context, list);
    }

    /**
     * Overwrites the stored set completely. sync uses this to keep only the ids whose server
     * delete failed.
     */
    public static void setDeleteID(Context context, Set<String> list)
    {
        SharedPreferences sp = context.getSharedPreferences("WishHistory", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        JSONArray value = new JSONArray();

        for(String s : list)
        {
            value.put(s);
        }

        editor.putString("deleteID", value.toString());

        editor.commit();
    }

    public static Set<String> getDeleteID(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("WishHistory", Context.MODE_PRIVATE);
        // When the key is absent the default "" is not a valid JSON array, so the constructor
        // throws, the catch logs it, and an empty set is returned.
        String value = sp.getString("deleteID", "");

        Set<String> list = new HashSet<>();

        try
        {
            JSONArray jArr = new JSONArray(value);

            for(int i = 0;i < jArr.length();i++)
            {
                list.add(jArr.optString(i, ""));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * SAX callback that appends a WishInfo for each "Item" element whose Key attribute starts with
     * "pray_". The Value attribute is parsed with from().
     */
    private static class handler extends DefaultHandler
    {
        private List<WishInfo> list;

        public handler(List<WishInfo> list)
        {
            this.list = list;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
        {
            super.startElement(uri, localName, qName, attributes);

            if (localName.equalsIgnoreCase("Item"))
            {
                try
                {
                    // An Item without a Key attribute throws here, and that item is skipped.
                    String key = attributes.getValue("Key");
                    if (key.startsWith("pray_"))
                    {
                        WishInfo info = new WishInfo();
                        info.from(attributes.getValue("Value"));
                        list.add(info);
                    }
                }
                catch (Exception ex)
                {
                    try
                    {
                        ex.printStackTrace();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
