/*
 * Lists the signed-in user's incense records, first showing a per-user cached copy and then
 * replacing it with the server's list. initView reads the cache and builds the adapter. loadData
 * then requests the records, caches the raw Data text, parses it and sorts it newest first. On the
 * UI thread it refills the same list object the adapter was given. With no user logged in, neither
 * step loads anything and the list stays empty.
 */
package predictor.calendar.ui.worship.strive;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.user.UserLocal;

/**
 * @Description 我的香火
 **/
public class AcMyIncense extends BaseActivity {
    private RecyclerView recyclerview;
    private MyIncenseAdapter myIncenseAdapter;
    /**
     * Replaced by the cached list in initView before the adapter is built; after that it is only
     * cleared and refilled, never reassigned.
     */
    private ArrayList<MyStriveIncense> myStriveIncenses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_my_incense);
        initView();
        //加载网络数据
        loadData();
    }

    private void loadData() {
        // Skips the request when no user is logged in, leaving whatever initView showed.
        if (!UserLocal.IsLogin(this)) {
            return;
        }
        try {
            String url = "http://api.incense.example/api/Incense/GetUserIncense?id=" + URLEncoder.encode(UserLocal.ReadUser(this).User);
            OkHttpUtils.get(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        JSONObject object = new JSONObject(json);
                        String resultCode = object.getString("ResultCode");
                        if (resultCode.equals("1")) {
                            String data = object.getString("Data");
                            // The raw Data text is cached before parsing, under the same user id
                            // that initView reads back.
                            saveMyIncense(data, UserLocal.ReadUser(AcMyIncense.this).User);
                            //解析数据
                            Gson gson = new Gson();
                            final ArrayList<MyStriveIncense> list = gson.fromJson(data, new TypeToken<ArrayList<MyStriveIncense>>() {
                            }.getType());
                            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Orders by the Date field, newest first: when o2's time is later than
                            // o1's the comparator returns 1, so o2 is placed before o1. A date
                            // that fails to parse makes the pair compare as equal.
                            Collections.sort(list, new Comparator<MyStriveIncense>() {
                                @Override
                                public int compare(MyStriveIncense o1, MyStriveIncense o2) {
                                    Date date_1 = null;
                                    Date date_2 = null;
                                    try {
                                        date_1 = sdf.parse(o1.Date);
                                        date_2 = sdf.parse(o2.Date);
                                        if (date_2.getTime() > date_1.getTime()) {
                                            return 1;
                                        } else if (date_2.getTime() < date_1.getTime()) {
                                            return -1;
                                        }

                                    } catch (Exception e) {

                                    }

                                    return 0;
                                }
                            });
                            // Views and the adapter's list are touched only on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Cleared and refilled rather than reassigned, so the list
                                    // object handed to MyIncenseAdapter in initView is the one
                                    // that changes.
                                    myStriveIncenses.clear();
                                    myStriveIncenses.addAll(list);
                                    //判断数据是否为空
                                    if (myStriveIncenses.size() > 0) {
                                        //有数据显示
                                        recyclerview.setVisibility(View.VISIBLE);
                                    }
                                    myIncenseAdapter.notifyDataSetChanged();
                                }
                            });

                        }
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 保存数据
     *
     * @param result
     * @param userId
     */
    public void saveMyIncense(String result, String userId) {
        // Each user gets a separate key, my_incense_result followed by the user id, so one
        // account's cache is never read for another.
        SharedPreferences preferences = getSharedPreferences("worship_config", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("my_incense_result" + userId, result);
        editor.commit();
    }

    /**
     * 获取数据
     *
     * @param userId
     * @return
     */
    public ArrayList<MyStriveIncense> getMyIncense(String userId) {
        // Never returns null: a missing entry, text Gson cannot parse and a parse that yields null
        // all become an empty list.
        SharedPreferences preferences = getSharedPreferences("worship_config", MODE_PRIVATE);
        String result = preferences.getString("my_incense_result" + userId, "");
        ArrayList<MyStriveIncense> myIncense;
        if (TextUtils.isEmpty(result)) {
            myIncense = new ArrayList<>();
        } else {
            try {
                Gson gson = new Gson();
                myIncense = gson.fromJson(result, new TypeToken<ArrayList<MyStriveIncense>>() {
                }.getType());
            } catch (Exception e) {
                myIncense = new ArrayList<>();
            }
        }
        // Gson returns null for input such as the JSON literal null, which the try block does not
        // catch.
        if (myIncense == null) {
            myIncense = new ArrayList<>();
        }
        return myIncense;
    }

    private void initView() {
        //设置标题
        getTitleBar().setTitle(R.drawable.title_my_incense);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        //判断用户是否登录
        if (UserLocal.IsLogin(this)) {
            myStriveIncenses = getMyIncense(UserLocal.ReadUser(AcMyIncense.this).User);
            // The list is switched to visible only when the cache has entries; nothing here hides
            // it again.
            if (myStriveIncenses.size() > 0) {
                //有数据显示
                recyclerview.setVisibility(View.VISIBLE);
            }
        }
        myIncenseAdapter = new MyIncenseAdapter(this, myStriveIncenses);
        recyclerview.setAdapter(myIncenseAdapter);
    }
}
