/*
 * Keeps the online question feature's categories, questions and the signed-in user's purchased
 * questions in static fields, and mirrors them as JSON text files in the app's files directory.
 * Server JSON enters through setTypeList, setQuestionList and setBuyQuestionList, which save and
 * then parse it; the getters reparse the files whenever the in-memory cache is null or empty.
 * Questions pass through parseQuestionData, which sorts them and hands them to listToMap to be
 * grouped by TypeID with price and isBuy filled in. isBuy and the purchase files depend on
 * userInfo, so setUserInfo must run before purchase state is read; it re-parses the saved
 * questions for that user.
 */
package predictor.calendar.ui.question;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;

public class DataManager {
    private static ArrayList<QuestionType> typeList;
    private static ArrayList<QuestionInfo> questionList;
    /**
     * Grouping of questionList by TypeID; listToMap and parseQuestionData replace it, and
     * getQuestionMap serves it while it is non-empty.
     */
    private static HashMap<Integer, ArrayList<QuestionInfo>> map;
    private static ArrayList<BuyQuestionInfo> buyQuestionList;
    private static UserInfo userInfo;
    /**
     * Refreshed only in setUserInfo.
     */
    public static boolean isVIP;
    /**
     * Both paths are fixed when the class loads, so AcApp's instance must already exist by then.
     */
    private static String questionTypePath = AcApp.getInstance().getFilesDir().getPath() + "/question_typelist.txt";
    private static String questionListPath = AcApp.getInstance().getFilesDir().getPath() + "/question_list.txt";

    /**
     * Writes the raw JSON to disk before parsing, so text that fails to parse is still saved and
     * getTypeList will try it again later; on a parse error the cached typeList stays as it was.
     */
    public static void setTypeList(String json) {
        saveDataToLocal(questionTypePath, json);
        Gson gson = new Gson();
        ArrayList<QuestionType> list;
        try {
            list = gson.fromJson(json, new TypeToken<ArrayList<QuestionType>>() {
            }.getType());
            typeList = list;
        } catch (Exception e) {
            return;
        }
        if (list == null) return;
        // Sorts typeList itself (the same object) by TionsTop descending: for tops 5 and 2 the
        // compare gives 2-5 = -3, so the 5 comes first.
        Collections.sort(list, new Comparator<QuestionType>() {
            @Override
            public int compare(QuestionType t1, QuestionType t2) {
                return t2.TionsTop - t1.TionsTop;
            }
        });
    }

    public static ArrayList<QuestionType> getTypeList() {
        File file = new File(questionTypePath);
        // A missing file yields an empty list even when typeList is already cached in memory.
        if (!file.exists()) return new ArrayList<>();
        if (typeList == null || typeList.size() == 0) {
            String json = loadDataFromLocal(questionTypePath);
            Gson gson = new Gson();
            ArrayList<QuestionType> list;
            try {
                list = gson.fromJson(json, new TypeToken<ArrayList<QuestionType>>() {
                }.getType());
                typeList = list;
            } catch (Exception e) {
                return new ArrayList<>();
            }
            // A parse that yields null returns null rather than an empty list, so callers must
            // check for both.
            if (list == null) return null;
            Collections.sort(list, new Comparator<QuestionType>() {
                @Override
                public int compare(QuestionType t1, QuestionType t2) {
                    return t2.TionsTop - t1.TionsTop;
                }
            });

        }
        return typeList;
    }

    /**
     * Fills in each question's price from its SKU and its isBuy flag, then groups questions by
     * TypeID, keeping the input order inside each group so the ListX2 sort carries over. It
     * changes the passed items and replaces the static map.
     */
    public static HashMap<Integer, ArrayList<QuestionInfo>> listToMap(ArrayList<QuestionInfo> list) {
        map = new HashMap<>();
        for (QuestionInfo info : list) {

            info.price = SkuUtils2.GetPriceBySKU(info.TionsSKU, AcApp.getInstance());
            // Without a user every item is unbought; checkTerm reads the user's purchase record
            // and needs userInfo.
            if (userInfo != null) {
                if (checkTerm(info.TionsSKU, info.ListX1)) {
                    info.isBuy = true;
                } else {
                    info.isBuy = false;
                }
            } else {
                info.isBuy = false;
            }

            if (map.containsKey(info.TypeID)) {
                map.get(info.TypeID).add(info);
            } else {
                ArrayList<QuestionInfo> _list = new ArrayList<>();
                _list.add(info);
                map.put(info.TypeID, _list);
            }
        }

        return map;
    }

    /**
     * Replaces the questions with server JSON but never lets a sales count drop: a question with
     * the same ID that had TionsListNub 120 before and arrives with 100 keeps 120.
     */
    public static void setQuestionList(String json) {
        if (questionList != null && questionList.size() > 0) {
            // Copies the old items before parseQuestionData overwrites questionList.
            ArrayList<QuestionInfo> temp = new ArrayList<>();
            temp.addAll(questionList);

            parseQuestionData(json);

            for (QuestionInfo info : questionList) {
                for (QuestionInfo old : temp) {
                    if (info.ID == old.ID) {
                        if (old.TionsListNub > info.TionsListNub) {
                            info.TionsListNub = old.TionsListNub;
                        }
                    }
                }
            }
        } else {
            parseQuestionData(json);
        }

        // Persists the merged list, not the raw server JSON, so the kept counts survive a restart.
        Gson gson = new Gson();
        String newJson = gson.toJson(questionList);
        saveDataToLocal(questionListPath, newJson);

    }

    /**
     * Order matters: userInfo is set before the saved questions are re-parsed, because listToMap
     * reads it to recompute isBuy for the new user.
     */
    public static void setUserInfo(UserInfo _userInfo) {
        userInfo = _userInfo;
        isVIP = VIPUtils.getInstance(AcApp.getInstance()).getIfVip();
        if (new File(questionListPath).exists()) {
            String json = loadDataFromLocal(questionListPath);
            parseQuestionData(json);
        }

        // Drops the previous user's purchases, then reloads them from this user's own file.
        buyQuestionList = null;
        if (userInfo != null)
            loadBuyQuestion();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * New purchases go to the front, matching the newest-first order loadBuyQuestion sorts into;
     * removal relies on the element's equals. The whole list is rewritten to the user's file,
     * which is skipped when no user is set.
     */
    public static void updateBuyQuestionList(boolean isAdd, BuyQuestionInfo info) {
        if (info == null) return;

        if (buyQuestionList == null) buyQuestionList = new ArrayList<>();

        if (isAdd)
            buyQuestionList.add(0, info);
        else
            buyQuestionList.remove(info);

        Gson gson = new Gson();
        saveBuyQuestion(gson.toJson(buyQuestionList));
    }

    /**
     * Raises each matching question's count to the server value when that is higher, then saves
     * and regroups the list; unlike setQuestionList it does not resort.
     */
    public static void updatesales(ArrayList<SalesInfo> sales) {
        if (questionList == null) {
            // Reads the saved file directly, without sorting or grouping.
            questionList = getQuestionList();
        }
        for (QuestionInfo info : questionList) {
            for (SalesInfo sInfo : sales) {
                if (info.ID == sInfo.ID) {
                    if (sInfo.TionsListNub > info.TionsListNub) {
                        info.TionsListNub = sInfo.TionsListNub;
                    }
                }
            }
        }

        Gson gson = new Gson();
        saveDataToLocal(questionListPath, gson.toJson(questionList));

        listToMap(questionList);

    }

    /**
     * Bumps one question's count locally by a random 1 to 20 (nextInt(20) gives 0 to 19, plus 1),
     * then saves and regroups. questionList must already be loaded.
     */
    public static void updatesales(int id) {
        for (QuestionInfo info : questionList) {
            if (info.ID == id) {
                Random random = new Random();
                int add = random.nextInt(20) + 1;
                info.TionsListNub += add;
            }
        }

        Gson gson = new Gson();
        saveDataToLocal(questionListPath, gson.toJson(questionList));

        listToMap(questionList);
    }

    /**
     * Serves the cached map when it is non-empty; otherwise reparses the file, which also refills
     * the static map. While the cache is empty, every call reads the file again.
     */
    public static HashMap<Integer, ArrayList<QuestionInfo>> getQuestionMap() {
        if (map != null && map.size() > 0) {
            return map;
        }
        File file = new File(questionListPath);
        if (!file.exists()) return new HashMap<>();
        String json = loadDataFromLocal(questionListPath);
        // This local shadows the field; parseQuestionData has already stored the same map in the
        // field.
        HashMap<Integer, ArrayList<QuestionInfo>> map = parseQuestionData(json);
        return map;
    }

    /**
     * Loads lazily only when a user is set; with no user the result may be null.
     */
    public static ArrayList<BuyQuestionInfo> getBuyQuestionList() {
        if (buyQuestionList == null && userInfo != null) {
            return loadBuyQuestion();
        }

        return buyQuestionList;
    }


    /**
     * Needs a non-null userInfo; each user has a separate file whose name embeds userInfo.User.
     */
    public static ArrayList<BuyQuestionInfo> loadBuyQuestion() {
        String json = loadDataFromLocal(AcApp.getInstance().getFilesDir().getPath() + "/buy_question+" + userInfo.User + ".txt");

        // An empty or missing file leaves the current list untouched, which may be null.
        if (json == null || json.equals("")) return buyQuestionList;

        Gson gson = new Gson();
        buyQuestionList = gson.fromJson(json, new TypeToken<ArrayList<BuyQuestionInfo>>() {
        }.getType());

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (buyQuestionList != null) {
            // Newest first by ShoeDate in yyyy-MM-dd HH:mm:ss form: an entry with the later time
            // gets -1 against an earlier one and sorts ahead. Dates that fail to parse compare as
            // equal.
            Collections.sort(buyQuestionList, new Comparator<BuyQuestionInfo>() {
                @Override
                public int compare(BuyQuestionInfo o1, BuyQuestionInfo o2) {
                    try {
                        Long time1 = sdf.parse(o1.ShoeDate).getTime();
                        Long time2 = sdf.parse(o2.ShoeDate).getTime();
                        return time2 > time1 ? 1 : (time2 < time1 ? -1 : 0);

                    } catch (ParseException e) {
                        e.printStackTrace();
                        return 0;
                    }
                }
            });
        }

        return buyQuestionList;

    }

    /**
     * Saves the raw JSON for the current user (skipped with no user), then parses it and sorts it
     * newest first, the same way loadBuyQuestion does.
     */
    public static void setBuyQuestionList(String json) {
        saveBuyQuestion(json);
        Gson gson = new Gson();
        buyQuestionList = gson.fromJson(json, new TypeToken<ArrayList<BuyQuestionInfo>>() {
        }.getType());
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (buyQuestionList != null) {
            Collections.sort(buyQuestionList, new Comparator<BuyQuestionInfo>() {
                @Override
                public int compare(BuyQuestionInfo o1, BuyQuestionInfo o2) {
                    try {
                        Long time1 = sdf.parse(o1.ShoeDate).getTime();
                        Long time2 = sdf.parse(o2.ShoeDate).getTime();
                        return time2 > time1 ? 1 : (time2 < time1 ? -1 : 0);

                    } catch (ParseException e) {
                        e.printStackTrace();
                        return 0;
                    }
                }
            });
        }
    }

    private static void saveBuyQuestion(String json) {
        if (userInfo == null) return;
        saveDataToLocal(AcApp.getInstance().getFilesDir().getPath() + "/buy_question+" + userInfo.User + ".txt", json);
    }

    /**
     * Resets the static map to empty first, so a failed or empty parse leaves an empty grouping
     * behind.
     */
    private static HashMap<Integer, ArrayList<QuestionInfo>> parseQuestionData(String json) {
        Gson gson = new Gson();
        map = new HashMap<>();
        // A parse exception is swallowed and questionList keeps its previous contents, which are
        // then sorted and regrouped.
        try {
            questionList = gson.fromJson(json, new TypeToken<ArrayList<QuestionInfo>>() {
            }.getType());
        } catch (Exception e) {
        }
        if (questionList == null || questionList.size() == 0) {
            return map;
        }
        // Sorts by ListX2 read as an integer, descending, so "10" comes before "3"; a non-numeric
        // value compares equal to anything.
        Collections.sort(questionList, new Comparator<QuestionInfo>() {
            @Override
            public int compare(QuestionInfo o1, QuestionInfo o2) {
                try {
                    int x1 = Integer.parseInt(o2.ListX2);
                    int x2 = Integer.parseInt(o1.ListX2);

                    return x1 - x2;
                } catch (Exception e) {
                    return 0;
                }
            }
        });
        return listToMap(questionList);
    }

    /**
     * Reads the saved file without sorting or grouping; on a parse error the previous questionList
     * is returned.
     */
    private static ArrayList<QuestionInfo> getQuestionList() {
        String json = loadDataFromLocal(questionListPath);
        try {
            questionList = new Gson().fromJson(json, new TypeToken<ArrayList<QuestionInfo>>() {
            }.getType());
        } catch (Exception e) {
        }
        return questionList;
    }

    /**
     * Reports whether a purchase of sku is still valid under term. The purchase time in
     * milliseconds is stored per user in SharedPreferences keyed by SKU, with 0 meaning never
     * bought, so userInfo must be set. Expiry is the purchase time moved forward according to term
     * and then cut back to 00:00, and the purchase stays valid until the current time passes it.
     */
    public static boolean checkTerm(String sku, String term) {
        Long time = AcApp.getInstance().getSharedPreferences("question_all_order" + userInfo.User, Context.MODE_PRIVATE).getLong(sku, 0);
        if (time == 0) return false;
        Calendar buyCal = Calendar.getInstance();
        buyCal.setTimeInMillis(time);
        // For a Wednesday purchase: Day expires Thursday 00:00 and Tomorrow Friday 00:00; Week
        // adds 8-3 = 5 days to reach Monday 00:00, and NextWeek adds 15-3 = 12 days to reach the
        // Monday after. Month goes to the 1st of next month and Year to 1 January of next year. An
        // unknown term adds nothing, so expiry is 00:00 of the purchase day.
        switch (term) {
            case "Forever":
                return true;
            case "Tomorrow":
                buyCal.add(Calendar.DAY_OF_MONTH, 2);
                break;
            case "Day":
                buyCal.add(Calendar.DAY_OF_MONTH, 1);
                break;
            case "Week":
                buyCal.add(Calendar.DAY_OF_MONTH, 8 - getWeekIndex(buyCal.get(Calendar.DAY_OF_WEEK)));
                break;
            case "NextWeek":
                buyCal.add(Calendar.DAY_OF_MONTH, 15 - getWeekIndex(buyCal.get(Calendar.DAY_OF_WEEK)));
                break;
            case "Month":
                buyCal.add(Calendar.MONTH, 1);
                buyCal.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "NextMonth":
                buyCal.add(Calendar.MONTH, 2);
                buyCal.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "Year":
                buyCal.add(Calendar.YEAR, 1);
                buyCal.set(Calendar.MONTH, 0);
                buyCal.set(Calendar.DAY_OF_MONTH, 1);
                break;
            case "NextYear":
                buyCal.add(Calendar.YEAR, 2);
                buyCal.set(Calendar.MONTH, 0);
                buyCal.set(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        // Only hour, minute and second are reset; the milliseconds keep the purchase time's value.
        buyCal.set(Calendar.HOUR_OF_DAY, 0);
        buyCal.set(Calendar.MINUTE, 0);
        buyCal.set(Calendar.SECOND, 0);

        Date date = new Date();
        if (date.getTime() > buyCal.getTimeInMillis()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns "" for a missing file. Lines are joined without their line breaks, which keeps JSON
     * intact; on a read error, whatever was read so far is returned.
     */
    private static String loadDataFromLocal(String filepath){
        File file = new File(filepath);
        if (!file.exists()) return "";
        String res = "";
        try {
            InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            String mimeTypeLine = null;
            while ((mimeTypeLine = br.readLine()) != null) {
                res += mimeTypeLine;
            }
            isr.close();//关闭输入流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Truncates and overwrites the file; write errors are only printed.
     */
    private static void saveDataToLocal(String filepath,String content){
        try {
            File file = new File(filepath);
            OutputStreamWriter osr = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            BufferedWriter bw = new BufferedWriter(osr);
            bw.write(content);
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the time of the last question data load in question_cache; commit writes
     * synchronously.
     */
    public static void saveDataLoadTime(long timestamp) {
        SharedPreferences.Editor editor = AcApp.getInstance().getSharedPreferences("question_cache", Context.MODE_PRIVATE).edit();
        editor.putLong("questionUpdateTime", timestamp);
        editor.commit();
    }

    public static long getDataLoadTime() {
        SharedPreferences sp = AcApp.getInstance().getSharedPreferences("question_cache", Context.MODE_PRIVATE);
        // This is 0 when no time was ever saved.
        long time = sp.getLong("questionUpdateTime", 0);
        return time;
    }

    /**
     * Maps Calendar day constants to Monday = 1 through Sunday = 7 for checkTerm's week
     * arithmetic; Monday and any other value fall through to 1.
     */
    private static int getWeekIndex(int index) {
        switch (index) {
            case Calendar.SUNDAY:
                return 7;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
        }
        return 1;
    }

}
