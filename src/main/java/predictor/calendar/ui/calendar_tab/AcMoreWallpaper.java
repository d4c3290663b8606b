/*
 * Shows past wallpapers in a two-column grid, loaded in batches of up to twelve days that walk
 * backwards from today. Each batch comes from the saved map of wallpapers keyed by date when every
 * day in it is present; otherwise it is fetched from the server, merged into the map, saved and
 * appended. When scrolling stops on the last item, the next batch starts from the date of that
 * item. Wallpapers posted on the EventBus replace the entry with the same date in both the map and
 * the grid.
 */
package predictor.calendar.ui.calendar_tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.ToastUtil;

/**
 * 历史手机壁纸
 */
public class AcMoreWallpaper extends BaseActivity implements View.OnClickListener {
    private ImageView img_to_top;
    private ImageView img_back;
    private RecyclerView recycle_view;
    private MoreWallpaperAdapter moreWallpaperAdapter;
    private RelativeLayout rl_title;
    /**
     * The same pattern formats cache keys and the request date, so keys must match the strings in
     * WallpaperModel.Date.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared with the adapter by reference, so appending here and calling notifyDataSetChanged is
     * what updates the grid.
     */
    private List<WallpaperModel> list = new ArrayList<>();
    /**
     * Replaced in onCreate by the saved map; getCache reads from it, and fetched or updated
     * wallpapers are written to it.
     */
    private HashMap<String, WallpaperModel> wallpaperModelHashMap = new HashMap<>();
    private Date date;
    /**
     * Guards against overlapping requests: it is set before a request starts and cleared on the UI
     * thread by both the failure and the response callbacks.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_more_wallpaper);
        // Registered before any loading starts, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        wallpaperModelHashMap = WallpaperUtils.getWallpaperList();
        initView();
        Calendar calendar = Calendar.getInstance();
        // Starts from tomorrow because getCache steps back a day before each read, so the first
        // key it reads is today's.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        loadMore(calendar);
    }

    /**
     * Steps the given calendar back one day per iteration, for at most 12 days, and changes it in
     * place. It returns null as soon as a day is missing, so a partly cached batch is never shown.
     * Reaching the 2021-08-24 key ends the walk without adding that day, so the list can be
     * shorter or empty.
     */
    private List<WallpaperModel> getCache(Calendar calendar) {
        List<WallpaperModel> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            String key = simpleDateFormat.format(calendar.getTime());
            if ("2021-08-24".equals(key)) break;
            if (!wallpaperModelHashMap.containsKey(key))
                return null;
            list.add(
                    wallpaperModelHashMap.get(key)
            );
        }
        return list;
    }

    private void loadMore(Calendar calendar) {
        // Passes a clone because getCache moves the calendar, and the unshifted date is what the
        // request needs.
        List<WallpaperModel> cache = getCache((Calendar) calendar.clone());
        if (cache == null) {
            getWallpaperList(simpleDateFormat.format(calendar.getTime()));
        } else {
            list.addAll(cache);
            moreWallpaperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (moreWallpaperAdapter != null) {
            moreWallpaperAdapter.notifyDataSetChanged();
        }
    }

    private void getWallpaperList(final String date) {
        // A call made while a request is in flight is dropped, not queued.
        if (date == null || loading) return;
        loading = true;
        Map<String, String> prames = new HashMap<>();
        prames.put("date", date);
        prames.put("type", "-1");
        // OkHttp runs these callbacks off the main thread, so each one switches to runOnUiThread
        // before it touches loading, the list or any views.
        OkHttpUtils.get("http://api.wallpapers.example/api/Main/GetWallpapers", prames, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread; only the resulting string is passed
                // to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String datas = jsonObject.optString("Data");
                            String ResultCode = jsonObject.getString("ResultCode");
                            String msg = jsonObject.getString("Message");
                            // On "0", the batch is merged into the map, the map is saved, and the
                            // batch is reversed and appended. On "10001" nothing is shown; any
                            // other code shows the server's Message.
                            if ("0".equals(ResultCode)) {
                                List<WallpaperModel> wallpaperModels = new Gson().fromJson(datas, new TypeToken<ArrayList<WallpaperModel>>() {
                                }.getType());
                                for (WallpaperModel wallpaperModel : wallpaperModels) {
                                    // A date already in the map is overwritten by the fetched
                                    // entry.
                                    wallpaperModelHashMap.put(wallpaperModel.Date, wallpaperModel);
                                }
                                // Saves the whole map so that later getCache calls can serve these
                                // days without a request.
                                WallpaperUtils.saveWallpaperList(wallpaperModelHashMap);
                                Collections.reverse(wallpaperModels);
                                list.addAll(wallpaperModels);
                                moreWallpaperAdapter.notifyDataSetChanged();
                            } else if ("10001".equals(ResultCode)) {
                            } else {
                                ToastUtil.makeText("" + msg);
                            }
                        } catch (Exception e) {
                            // Reached if a field is missing, such as ResultCode or Message, or if
                            // the JSON cannot be parsed.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("服务器正在维护");
                                }
                            });
                        }
                    }
                });
            }
        });
    }


    private void initView() {
        img_to_top = findViewById(R.id.img_to_top);
        img_to_top.setOnClickListener(this);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        recycle_view = findViewById(R.id.recycle_view);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        // Moves the title bar down by the status bar height so it sits below the status bar.
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(layoutParams);

        moreWallpaperAdapter = new MoreWallpaperAdapter(this, list);
        moreWallpaperAdapter.setOnClickListener(new MoreWallpaperAdapter.OnClickListener() {
            @Override
            public void onItemClick(WallpaperModel wallpaperModel) {
                Intent intent = new Intent(AcMoreWallpaper.this, AcWallpaper.class);
                intent.putExtra("wallpaperModel", wallpaperModel);
                startActivity(intent);
            }
        });

        recycle_view.setLayoutManager(new GridLayoutManager(this, 2));
        recycle_view.setAdapter(moreWallpaperAdapter);
        recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastPostition = manager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Turns the item count into the last index; for example, 24 items give index 23.
                itemCount--;  //position总是比个数少1
                if (newState == RecyclerView.SCROLL_STATE_IDLE //判断滑动状态停止（无滚动）
                        && lastPostition == itemCount //判断最后一项的position与总个数是否一致，作用同reachBottom
                        && childCount > 0) {   //判断界面上必须有显示的item
                    // 加载更多
                    try {
                        // The next batch continues from the oldest date shown. For a last item
                        // dated 2021-09-10, getCache first checks 2021-09-09. If the list is empty
                        // or the date cannot be parsed, the exception is caught and no batch is
                        // requested.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(
                                simpleDateFormat.parse(
                                        list.get(list.size() - 1).Date
                                )
                        );
                        loadMore(calendar);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_to_top) {
            // Scrolls smoothly back to the first, newest item.
            recycle_view.smoothScrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWallpaperModel(WallpaperModel wallpaperModel) {
        if (wallpaperModel == null) return;
        wallpaperModelHashMap.put(wallpaperModel.Date, wallpaperModel);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).Date.equals(wallpaperModel.Date)) {
                list.set(i, wallpaperModel);
                moreWallpaperAdapter.notifyDataSetChanged();
                break;
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
