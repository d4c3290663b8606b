/*
 * Shows a horizontally paged strip of daily wallpapers, newest first, and lets the user save the
 * visible one to the album or set it as the system wallpaper. Loading starts from today's date: a
 * day already in the locally saved date-to-model map is appended directly, otherwise its info is
 * fetched from the server, cached in that map, persisted and then appended. Each time the last
 * page is selected, the day before the last loaded date is fetched the same way, so the list grows
 * one day at a time toward older dates until a fixed cut-off date. When a menu view is clicked,
 * the picture is read back from the pager's current item view. Model updates posted on EventBus
 * replace matching cache entries and pages.
 */
package predictor.calendar.ui.calendar_tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.myview.NoScrollViewPager;
import predictor.util.DisplayUtil;
import predictor.util.IOUtils;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

/**
 * Serves as the click listener for every menu view itself and dispatches on the clicked view id in
 * onClick.
 */
public class CalendarTopFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "CalendarTopFragment";
    private RelativeLayout rl_main;
    private NoScrollViewPager view_pager;

    private ViewPager2 view_pager2;
    private LinearLayout ll_pop;
    private TextView tv_download, tv_set_wallpaper, tv_more_wallpaper;
    /**
     * Storage permissions needed before saving to the album; getPermission checks each one through
     * PermissionUtils before requesting any.
     */
    private static String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private ImageView img_back, img_more;
    private List<WallpaperFragment> wallpaperFragments = new ArrayList<>();
    private RelativeLayout rl_title;
    private WallpaperAdapter wallpaperAdapter;

    /**
     * Pages in load order: index 0 is today and each later index is one day older. It is handed to
     * the adapter at creation, and every change to it is followed by notifyDataSetChanged.
     */
    private List<WallpaperModel> wallpaperModels = new ArrayList<>();
    /**
     * Date-keyed cache of known wallpapers, read from WallpaperUtils and written back after each
     * successful fetch. Lookups use keys formatted by simpleDateFormat, and fetched models are
     * stored under their own Date.
     */
    private HashMap<String, WallpaperModel> wallpaperModelHashMap = new HashMap<>();

    /**
     * Formats and parses the yyyy-MM-dd day keys used both for cache lookups and for stepping back
     * one day.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Raw screen coordinates of the gesture start and of the latest move, used only by the touch
     * listener to tell horizontal drags from vertical ones.
     */
    private float downX, moveX, downY, moveY;
    /**
     * Set on ACTION_DOWN and cleared once the end-of-list toast is shown, so one drag produces at
     * most one toast.
     */
    private boolean isTips;
    /**
     * Receives img_back clicks; while it is null the back button does nothing.
     */
    private onBackListener onBackListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.calendar_top_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here so EventBus model updates can reach the lists; onDestroyView unregisters
        // it.
        EventBus.getDefault().register(this);
        // initView must run before loadData because it creates wallpaperAdapter, which loadData
        // notifies.
        initView(view);
        loadData();

    }

    /**
     * Seeds the pager with today's wallpaper. If today's key is in the saved map, the model is
     * appended and shown at once. Otherwise getWallpaperInfo requests it, and the pager stays
     * empty until the response appends it.
     */
    private void loadData() {
        Calendar calendar = Calendar.getInstance();
        String nowdate = simpleDateFormat.format(calendar.getTime());

        // Reassigns the field to the saved map on each call, before today's key is looked up.
        wallpaperModelHashMap = WallpaperUtils.getWallpaperList();
        if (wallpaperModelHashMap.containsKey(nowdate)) {
            WallpaperModel curWallpaper = wallpaperModelHashMap.get(nowdate);
            wallpaperModels.add(curWallpaper);
            wallpaperAdapter.notifyDataSetChanged();
        } else {
            getWallpaperInfo(nowdate);
        }
    }

    /**
     * Binds views, moves the title bar and popup below the status bar, then wires the pager's
     * adapter, its paging callback and a touch listener on its inner list.
     */
    private void initView(View view) {
        // The popup's top padding is set to the status bar height plus 48dp, which places its
        // items below that band.
        ll_pop = (LinearLayout) view.findViewById(R.id.ll_pop);
        //获取状态栏高度
        ll_pop.setPadding(0, DisplayUtil.getStatusHeight(mActivity) + DisplayUtil.dip2px(mActivity, 48), 0, 0);
        ll_pop.setOnClickListener(this);
        rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
        rl_main.setOnClickListener(this);

        this.view_pager = (NoScrollViewPager) view.findViewById(R.id.view_pager);
        this.view_pager2 = (ViewPager2) view.findViewById(R.id.view_pager2);


        this.rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        this.img_more = (ImageView) view.findViewById(R.id.img_more);
        this.img_back = (ImageView) view.findViewById(R.id.img_back);
        this.tv_download = (TextView) view.findViewById(R.id.tv_download);
        this.tv_set_wallpaper = (TextView) view.findViewById(R.id.tv_set_wallpaper);
        this.tv_more_wallpaper = (TextView) view.findViewById(R.id.tv_more_wallpaper);
        this.tv_download.setOnClickListener(this);
        this.tv_set_wallpaper.setOnClickListener(this);
        this.tv_more_wallpaper.setOnClickListener(this);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        // The title bar's top margin equals the status bar height, keeping it clear of the status
        // bar area.
        titleParams.topMargin = DisplayUtil.getStatusHeight(mActivity);
        rl_title.setLayoutParams(titleParams);


        this.img_more.setOnClickListener(this);
        this.img_back.setOnClickListener(this);


        // The adapter gets both the page list and the date map at creation.
        wallpaperAdapter = new WallpaperAdapter(mActivity, wallpaperModels, wallpaperModelHashMap);
        view_pager2.setAdapter(wallpaperAdapter);
        // With right-to-left direction, swiping right moves to higher indices, which hold older
        // days; the touch listener below relies on this.
        view_pager2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        view_pager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only reaching the last loaded page loads one more, older day. Example: with
                // pages for day D and D-1, selecting index 1 parses D-1, subtracts one day and
                // appends D-2, taken from the map or requested from the server.
                if (position == wallpaperModels.size() - 1) {
                    try {
                        String date = wallpaperModels.get(wallpaperModels.size() - 1).Date;
                        // The fixed cut-off date marks the oldest wallpaper, and nothing is loaded
                        // beyond it.
                        if ("2021-08-25".equals(date)) {
                            return;
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(simpleDateFormat.parse(date));
                        // Calendar.add carries across month and year boundaries, so 1 January
                        // steps back to 31 December of the year before.
                        calendar.add(Calendar.DAY_OF_YEAR, -1);
                        date = simpleDateFormat.format(calendar.getTime());
                        if (wallpaperModelHashMap.containsKey(date)) {
                            WallpaperModel curWallpaper = wallpaperModelHashMap.get(date);
                            wallpaperModels.add(curWallpaper);
                            wallpaperAdapter.notifyDataSetChanged();
                        } else {
                            // A fetched day is appended asynchronously; until it arrives,
                            // selecting this page again repeats the request.
                            getWallpaperInfo(date);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Log.e("onPageScrolled", view_pager2.getCurrentItem() + "-" + position + "   " + positionOffset + "    " + positionOffsetPixels);
            }
        });

        // The pager's first child is its internal RecyclerView (onClick casts it the same way).
        // The listener only watches touches and never consumes them, because every path returns
        // false.
        View view_draggedEntityItemView = view_pager2.getChildAt(0);
        view_draggedEntityItemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Acts only on the oldest page, which has nothing beyond it. The index check keeps
                // get from running on a position the list does not hold yet.
                if (view_pager2.getCurrentItem() < wallpaperModels.size() && "2021-08-25".equals(wallpaperModels.get(view_pager2.getCurrentItem()).Date)) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isTips = true;
                            downX = event.getRawX();
                            downY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            moveX = event.getRawX();
                            moveY = event.getRawY();
                            Log.e("onTouch_2", moveX + "   " + downX);
                            // A mostly vertical drag is ignored, so only horizontal swipes can
                            // trigger the toast.
                            if (Math.abs(moveY - downY) > Math.abs(moveX - downX)) {
                                return false;
                            }
                            if (isTips) {
                                Log.e("onTouch", moveX + "   " + downX);
                                // On the oldest page, a rightward drag would mean moving to an
                                // older day, so a toast tells the user the daily list ends here.
                                if (moveX > downX) {
                                    //如果图片不能移动  往右滑动 提示到底
                                    ToastUtil.makeText("每日壁纸到这里就没啦");
                                    isTips = false;
                                    return false;
                                }
                            }
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Requests the wallpaper list for a date with type -1, and does nothing for a null date. Only
     * error cases have a visible effect: a non-zero ResultCode shows the server's Message, and an
     * unparsable body shows the maintenance toast.
     */
    private void getWallpaperList(String date) {
        if (date == null) {
            return;
        }
        HashMap<String, String> paramer = new HashMap<>();
        paramer.put("date", date);
        paramer.put("type", "-1");

        OkHttpUtils.get(WallpaperAPI.GetWallpapers, paramer, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so toasts are posted back with
                // runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read on the network thread, before the switch to the UI thread, and
                // then captured by the Runnable.
                String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String Data = jsonObject.optString("Data");
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.getString("Message");
                            // ResultCode 0 means success; any other value shows the server's
                            // Message.
                            if (!"0".equals(ResultCode)) {
                                ToastUtil.makeText(Message + "");
                            }

                        } catch (Exception e) {
                            mActivity.runOnUiThread(new Runnable() {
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

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all pages each time the fragment resumes, provided the adapter exists.
        if (wallpaperAdapter != null) {
            wallpaperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches one day's wallpaper by its yyyy-MM-dd key, caches it in the map, persists the whole
     * map and appends it as a page. Null or empty dates return at once.
     */
    private void getWallpaperInfo(String date) {

        if (TextUtils.isEmpty(date)) return;
        HashMap<String, String> paramer = new HashMap<>();
        paramer.put("d", date);
        OkHttpUtils.get(WallpaperAPI.GetWallpaperInfo, paramer, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String result = response.body().string();
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.getString("Message");
                            String Data = jsonObject.optString("Data");
                            // On success, Data holds the model JSON, which Gson parses into a
                            // WallpaperModel.
                            if ("0".equals(ResultCode)) {
                                WallpaperModel wallpaperModel = new Gson().fromJson(Data, WallpaperModel.class);
                                wallpaperModelHashMap.put(wallpaperModel.Date, wallpaperModel);
                                //保存壁纸信息
                                WallpaperUtils.saveWallpaperList(wallpaperModelHashMap);
                                // The append is skipped when the model's date equals the last
                                // page's date, so a repeated response for the same day adds no
                                // duplicate page. The model is still cached and saved in that
                                // case.
                                if (wallpaperModels.isEmpty() || !TextUtils.equals(wallpaperModel.Date, wallpaperModels.get(wallpaperModels.size() - 1).Date)) {
                                    wallpaperModels.add(wallpaperModel);
                                }
                                wallpaperAdapter.notifyDataSetChanged();
                            } else {
                                // Any non-zero ResultCode shows the server's Message, and nothing
                                // is cached.
                                ToastUtil.makeText(Message + "");
                            }

                        } catch (Exception e) {
                            // Reached when the body is not JSON or lacks ResultCode or Message,
                            // since getString throws for a missing key.
                            context.runOnUiThread(new Runnable() {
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

    /**
     * Starts loading only while no page has been added, so repeated calls do not reload.
     */
    public void load() {
        if (wallpaperModels.size() != 0) {
            return;
        }
        loadData();
    }

    /**
     * Closes the popup and returns to index 0, the newest page. Exceptions are logged, for example
     * when the views have not been bound yet.
     */
    public void hide() {
        try {
            ll_pop.setVisibility(View.GONE);
            view_pager2.setCurrentItem(0);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Picture of the current page, taken afresh at the start of every onClick and read by the save
     * and set-wallpaper actions, including from their background threads.
     */
    private Bitmap bitmap = null;


    @Override
    public void onClick(View v) {
        // Finds the current page's view through the pager's internal RecyclerView. The picture
        // comes from that view's ImageView drawable.
        RecyclerView recyclerView = (RecyclerView) view_pager2.getChildAt(0);
        View child = recyclerView.getLayoutManager().findViewByPosition(view_pager2.getCurrentItem());
        try {
            // Reset first, so a failed lookup leaves null rather than an earlier page's picture.
            bitmap = null;
            // With no wallpaper page (none came from the server) there is no child and no picture.
            ImageView img_picture = child.findViewById(R.id.img_picture);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) img_picture.getDrawable();
            if (bitmapDrawable != null) {
                bitmap = bitmapDrawable.getBitmap();
            }
        } catch (Exception e) {
        }
        switch (v.getId()) {

            case R.id.img_back:
                if (onBackListener != null) {
                    onBackListener.onBack();
                }
                break;
            case R.id.ll_pop:
                ll_pop.setVisibility(View.GONE);
                break;
            case R.id.img_more:
                // The popup opens only when the current page has a loaded picture.
                if (bitmap == null) {
                    return;
                }
                // img_more toggles the popup: a second tap hides it again.
                if (ll_pop.getVisibility() == View.VISIBLE) {
                    ll_pop.setVisibility(View.GONE);
                } else {
                    ll_pop.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_more_wallpaper:
                ll_pop.setVisibility(View.GONE);
                Intent intent = new Intent(mActivity, AcMoreWallpaper.class);
                startActivity(intent);
                break;
            case R.id.tv_download://保存本地相册
                ll_pop.setVisibility(View.GONE);

                // If DialogFragmentPermissions says its storage explanation should be shown,
                // saving waits until the user accepts it. Otherwise the permission flow starts at
                // once.
                if (DialogFragmentPermissions.getIsShow(mActivity, "storage")) {
                    DialogFragmentPermissions dialogFragmentPermissions = DialogFragmentPermissions.getInstance("storage");
                    dialogFragmentPermissions.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                        @Override
                        public void onClick(boolean bl) {
                            if (bl) {
                                // Passes the field's value as it is when the user accepts.
                                getPermission(bitmap);
                            }
                        }
                    });
                    dialogFragmentPermissions.show(getChildFragmentManager(), "");
                } else {
                    getPermission(bitmap);
                }
                break;


            case R.id.tv_set_wallpaper://设置壁纸
                ll_pop.setVisibility(View.GONE);
                // WallpaperManager.setBitmap can block, so it runs on a new thread, and the result
                // toasts are posted back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Checked inside the thread, after the popup has already closed; a
                            // null bitmap ends without any toast.
                            if (bitmap == null) return;
                            WallpaperManager wallpaperManager = (WallpaperManager) getActivity().getSystemService(Context.WALLPAPER_SERVICE);
                            wallpaperManager.setBitmap(bitmap);

                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("设置成功");
                                }
                            });
                        } catch (IOException e) {

                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("设置失败");
                                }
                            });
                        }
                    }
                }).start();
                break;

            case R.id.rl_main:
                break;
        }
    }

    /**
     * Checks each storage permission with PermissionUtils.IsShowPermissions and returns at the
     * first false result, without requesting anything. Only when all checks pass does it request
     * them, and if they are granted, it saves the bitmap to the album on a background thread.
     */
    private void getPermission(Bitmap bitmap) {
        boolean isShow = true;
        for (String s : permission) {
            if (!PermissionUtils.IsShowPermissions(mActivity, s)) {
                isShow = false;
                break;
            }
        }
        if (!isShow) {
            return;
        }
        PermissionUtils.requestPermissions(context, permission, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean data) {
                // A false result means the permissions were not obtained, so nothing is saved and
                // no toast appears.
                if (!data) {
                    return;
                }
                //保存的本地的动作
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            IOUtils.addBitmapToAlbum(context, bitmap);
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(context, "保存成功", Toast.LENGTH_SHORT);
                                }
                            });
                        } catch (Exception e) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(context, "保存失败", Toast.LENGTH_SHORT);
                                }
                            });
                        }

                    }
                }).start();

            }
        });
    }

    /**
     * EventBus delivers posted WallpaperModel objects on the main thread. The cache entry for the
     * model's date is always replaced, but the pager refreshes only when a loaded page has that
     * date; the first match is replaced and the loop stops. A model with a null Date would throw
     * when compared with a loaded page's date.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWallpaperModel(WallpaperModel wallpaperModel) {
        if (wallpaperModel == null) return;
        wallpaperModelHashMap.put(wallpaperModel.Date, wallpaperModel);
        for (int i = 0; i < wallpaperModels.size(); i++) {
            if (wallpaperModels.get(i).Date.equals(wallpaperModel.Date)) {
                wallpaperModels.set(i, wallpaperModel);
                wallpaperAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to match the registration in onViewCreated, so a destroyed view no longer
        // receives model updates.
        EventBus.getDefault().unregister(this);
    }

    public void setOnBackListener(CalendarTopFragment.onBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * Lets the host react to img_back; it is set through setOnBackListener.
     */
    public interface onBackListener {
        void onBack();
    }

    /**
     * Returns false, leaving every key event unhandled by this fragment.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
