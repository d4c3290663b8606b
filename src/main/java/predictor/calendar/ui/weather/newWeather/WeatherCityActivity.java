/*
 * Manages the user's saved weather cities. The source of truth is a comma-separated string of
 * single-quoted city ids, stored under WEATHER_CITY_ID and sent to the server. The list on screen
 * is rebuilt from the server's reply. Deleting, dragging and adding each change both the on-screen
 * list and the id string at the same index, then persist the string. Delete and add also fetch the
 * list again. The default city is kept under isMyCityID: when the fetched list contains it, that
 * city's weather is reloaded, cached, and pushed to the notification and both widgets. Tapping a
 * city returns its position, and finish reports isUpdate whenever the list was changed.
 */
package predictor.calendar.ui.weather.newWeather;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.main_tab.WeatherEventBus;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.AcAddCity;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.newWeather.model.ServerAddress;
import predictor.calendar.ui.weather.newWeather.model.WeatherCityModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.calendar.widget.WeatherWidgetMiddle;
import predictor.calendar.widget.WeatherWidgetSmall;
import predictor.util.DisplayUtil;
import predictor.util.ToasUtils;

public class WeatherCityActivity extends BaseActivity {
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.btn_right_et)
    ImageView btnRightEt;
    @BindView(R.id.img_add)
    ImageView img_add;
    /**
     * Request code used to recognise the result from AcAddCity in onActivityResult.
     */
    private static final int AddCity = 101;

    private List<WeatherCityModel> cityModelList;
    private WeatherCityAdapter adapter;
    /**
     * Has the form 'id1','id2'. Entry i must match cityModelList entry i, because delete and drag
     * edit both by the same index.
     */
    private String cityCode = "";
    private WeatherModel model = new WeatherModel();
    /**
     * Set on any delete, drag or add; finish returns it to the caller.
     */
    private boolean isUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_city_activity);
        setWindowStatusBarColor(0);
        setLightMode(this);
        ButterKnife.bind(this);
        initTitle();
        initData();

    }

    /**
     * When no id string is saved, this falls back to the city in the cached today weather. That id
     * is wrapped in single quotes to match the stored format.
     */
    private void initData() {
        String json = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
        cityCode = SPUtils.getInstance().getString("WEATHER_CITY_ID");
        if (TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            WeatherModel weatherModel = gson.fromJson(json, WeatherModel.class);
            cityCode = "'" + weatherModel.basic.id + "'";
        }

        cityModelList = new ArrayList<>();
        adapter = new WeatherCityAdapter(context, cityModelList);
        rvCity.setHasFixedSize(true);
        rvCity.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter.setItemClickListener(new WeatherCityAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void delClick(int position) {
                // The last remaining city can't be deleted.
                if (cityModelList.size() > 1) {
                    WeatherCityModel weatherCityModel = cityModelList.get(position);
                    cityModelList.remove(position);
                    if (weatherCityModel.isMyCity) {
                        //如果删除该城市在默认城市。则置顶一个城市为默认城市,注意网络请求顺序
                        cityModelList.get(0).isMyCity = true;
                        SPUtils.getInstance().put("isMyCityID", cityModelList.get(0).id);
                    }
                    adapter.notifyDataSetChanged();


                    // Rebuilds the id string without the entry at the deleted index. For example,
                    // 'a','b','c' with index 1 removed becomes 'a','c'.
                    String[] split = cityCode.split(",");
                    List<String> stringList = new ArrayList<>();
                    Collections.addAll(stringList, split);
                    stringList.remove(stringList.get(position));
                    cityCode = "";
                    for (int i = 0; i < stringList.size(); i++) {
                        String item = i == 0 ? "" + stringList.get(i) : "," + stringList.get(i);
                        cityCode = cityCode + item;
                    }
                    SPUtils.getInstance().put("WEATHER_CITY_ID", cityCode);
                    isUpdate = true;
                    // Fetches again so the list and the default flags come from the server.
                    getCity(cityCode);

                } else {
                    ToasUtils.show(context, "至少保留一个默认城市");
                }


            }

            @Override
            public void defaultClick(int position) {
                // Leaves exactly one city flagged as default and persists its id. No fetch or
                // weather reload happens here.
                WeatherCityModel weatherCityModel = cityModelList.get(position);
                for (int i = 0; i < cityModelList.size(); i++) {
                    if (position == i) {
                        cityModelList.get(i).isMyCity = true;
                    } else {
                        cityModelList.get(i).isMyCity = false;
                    }
                }
                SPUtils.getInstance().put("isMyCityID", weatherCityModel.id);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnDrag(WeatherCityAdapter.ViewHolder holder) {
                // The start index and model are recorded before the drag begins, because clearView
                // needs dragPosition to move the matching id.
                dragPosition = holder.getLayoutPosition();
                weatherCityModel = cityModelList.get(dragPosition);
                mItemHelper.startDrag(holder);
                isUpdate = true;

            }
        });
        rvCity.setAdapter(adapter);
        mItemHelper.attachToRecyclerView(rvCity);
        if (!TextUtils.isEmpty(cityCode))
            getCity(cityCode);
    }


    private WeatherCityModel weatherCityModel;


    /**
     * Supports drag only. Long-press drag is turned off, so dragging begins only through startDrag
     * in OnDrag.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        //定义持续拖拽方向
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Log.e("ItemTouchHelper", "getMovementFlags()");
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//允许往4个方向移动
                final int swipeFlags = 0;//不支持swipe
                //通过makeMovementFlags方法生成flag
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//允许往上下两个方向移动
                final int swipeFlags = 0;//不支持往左右2个方向移动
                //通过makeMovementFlags方法生成flag
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        /**
         * 这里只能控制插入操作，拖拽的效果还处于静态状态
         * 你需要将拖拽的底层数据进行更改。
         * @param recyclerView
         * @param source 拖拽的ViewHolder
         * @param target 目标位置的ViewHolder
         * @return 如果ViewHolder移动了，你就return true否则return false
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Moves the item by adjacent swaps so the other items keep their order. For example,
            // moving 0 to 3 swaps (0,1), (1,2) and (2,3), turning A B C D into B C D A. Only the
            // list changes here; the id string follows in clearView.
            int fromPosition = source.getLayoutPosition();
            int toPosition = target.getLayoutPosition();
            Log.e("ItemTouchHelper", "onMove() from " + fromPosition + "  to " + toPosition);
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(cityModelList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(cityModelList, i, i - 1);
                }
            }
            //通知Adapter适配器数据修改,刷新重绘
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        //当用户的item swip达到一个阀值时该方法将会被调用。
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            Log.e("ItemTouchHelper", "拖拽完成 方向" + direction);
        }

        //当长按选中item的时候（拖拽开始的时候）调用
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            Log.e("ItemTouchHelper", "onSelectedChanged()  " + actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            Log.e("ItemTouchHelper", "clearView() " + viewHolder.getAdapterPosition() + "   " + viewHolder.getLayoutPosition());
            // Runs when the drag ends and moves the id from dragPosition to the final position.
            // For example, 'a','b','c' dragged from 0 to 2 becomes 'b','c','a'. The string is
            // persisted, but nothing is fetched.
            int toPosition = viewHolder.getLayoutPosition();
            //更改字符串位置
            String[] split = cityCode.split(",");
            List<String> stringList = new ArrayList<>();
            Collections.addAll(stringList, split);
            String itemCode = stringList.get(dragPosition);
            stringList.remove(stringList.get(dragPosition));
            stringList.add(toPosition, itemCode);
            cityCode = "";
            for (int i = 0; i < stringList.size(); i++) {
                String item = i == 0 ? "" + stringList.get(i) : "," + stringList.get(i);
                cityCode = cityCode + item;
            }
            SPUtils.getInstance().put("WEATHER_CITY_ID", cityCode);
        }

        //是否开启了长按拖拽功能
        @Override
        public boolean isLongPressDragEnabled() {
            Log.e("ItemTouchHelper", "isLongPressDragEnabled()");
            // False so that only the drag started from OnDrag applies.
            return false;
        }
    });

    private int dragPosition;

    /**
     * Posts the id string as Cid. A loading dialog is shown first, and every outcome (failure,
     * non-200 code or exception) dismisses it.
     */
    private void getCity(String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("Cid", code);
        } catch (JSONException e) {
            Log.e("getCity", Log.getStackTraceString(e));
        }
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJson(ServerAddress.of("http://203.0.113.10:8013") + "/GetDailyList.aspx", json.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp runs this callback off the main thread, so all view and list changes are
                // posted to the UI thread. Any parse error only dismisses the dialog and leaves
                // the old list shown.
                try {
                    String result = response.body().string();
                    JSONObject json = new JSONObject(result);
                    String code = json.getString("ResultCode");
                    if (code.equals("200")) {
                        String data = json.getString("data");
                        // The raw city list JSON is cached before it is parsed.
                        SPUtils.getInstance().put("WEATHER_CITY_LIST", data);
                        Gson gson = new Gson();
                        final List<WeatherCityModel> cityModelsList = gson.fromJson(data, new TypeToken<ArrayList<WeatherCityModel>>() {
                        }.getType());

                        // A city is flagged default only if its id equals the saved isMyCityID. If
                        // none matches, no city is flagged.
                        final String mcid = SPUtils.getInstance().getString("isMyCityID", "");
                        for (int i = 0; i < cityModelsList.size(); i++) {
                            if (cityModelsList.get(i).id.equals(mcid)) {
                                cityModelsList.get(i).isMyCity = true;
                                //重置定位的天气信息
                                EventBus.getDefault().post(new WeatherEventBus(true));
                                // Called from the network thread; its own callback posts back to
                                // the UI thread.
                                getDefaultCityWeather();

                            } else {
                                cityModelsList.get(i).isMyCity = false;
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The contents are replaced in place because the adapter was built
                                // with this same list object.
                                cityModelList.clear();
                                cityModelList.addAll(cityModelsList);
                                adapter.notifyDataSetChanged();
                                NetWorkLoadDialog.dis();
                            }
                        });

                    } else {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                NetWorkLoadDialog.dis();
                                ToasUtils.show(context, "请稍后再试");
                            }
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NetWorkLoadDialog.dis();
                        }
                    });
                }
            }
        });
    }


    /**
     * Loads weather for the saved default city and caches it under WEATHER_CITY_TODAY, the key
     * initData reads. It then shows the notification if that setting is on and updates both
     * widgets.
     */
    private void getDefaultCityWeather() {
        WeatherDataUtils.weatherModel(this, SPUtils.getInstance().getString("isMyCityID"), new WeatherDataUtils.IweatherModel() {
            @Override
            public void getWeatherModel(final WeatherModel weatherModel) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SPUtils.getInstance().put("WEATHER_CITY_TODAY", new Gson().toJson(weatherModel));
                        if (ShareConfig.getWeatherCheck(WeatherCityActivity.this))
                            NotifycationUtil.showWeatherNotifycation(WeatherCityActivity.this);
                        WeatherWidgetMiddle.update(WeatherCityActivity.this);
                        WeatherWidgetSmall.update(WeatherCityActivity.this);

                    }
                });

            }
        });
    }


    private void initTitle() {
        LinearLayout.LayoutParams toobarLayoutParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
        // Pushes the title bar below the status bar; the cast needs its parent to be a
        // LinearLayout.
        toobarLayoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        titleLayout.setLayoutParams(toobarLayoutParams);
    }

    /**
     * True while delete mode is on.
     */
    private boolean isDel = false;

    @OnClick({R.id.toolbar_left, R.id.img_add, R.id.btn_right_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.btn_right_et:
                if (isDel) {
                    adapter.showDel(false);
                    btnRightEt.setSelected(false);
                    isDel = false;
                    // Leaving delete mode fetches the list again.
                    getCity(cityCode);
                } else {
                    if (adapter != null) {
                        adapter.showDel(true);
                        btnRightEt.setSelected(true);
                        isDel = true;
                    }
                }
                break;
            case R.id.img_add:
                // Stays disabled until onResume so the add screen can't be opened twice.
                img_add.setEnabled(false);
                startActivityForResult(new Intent(this, AcAddCity.class), AddCity);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        img_add.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddCity && resultCode == RESULT_OK) {
            MyCity myCity = (MyCity) data.getSerializableExtra("city");
            // Appends the new id in quoted form. For example, 'a' plus city b gives 'a','b', and
            // an empty string gives 'b'.
            String code = TextUtils.isEmpty(cityCode) ? "'" + myCity.weatherId + "'" : "," + "'" + myCity.weatherId + "'";
            cityCode = cityCode + code;
            SPUtils.getInstance().put("WEATHER_CITY_ID", cityCode);
            isUpdate = true;


            getCity(cityCode);


        }
    }

    @Override
    public void onBackPressed() {
        if (isDel) {
            // In delete mode, Back leaves delete mode through the same click path, which also
            // fetches the list.
            btnRightEt.performClick();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void finish() {
        // A result is set only when something changed, so the caller can skip a reload otherwise.
        if (isUpdate) {
            Intent intent = new Intent();
            intent.putExtra("isUpdate", isUpdate);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }
}
