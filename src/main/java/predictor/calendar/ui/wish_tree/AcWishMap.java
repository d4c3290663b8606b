/*
 * Shows a map image with six tappable areas, one per wish-tree type 1 to 6, each with a bobbing
 * label showing how many wishes the user has made of that type. After layout, initLocation scales
 * each area from a 360×653 reference grid to the image's real size. Counts start at zero. For a
 * logged-in user, requestData fetches the user's wishes, parseWish tallies them by type, and
 * initCount writes the tallies. The six labels are always indexed in the same order as the type
 * numbers. Tapping an area returns that number in the result extra "type" and finishes.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcWishMap extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private LinearLayout ll_haoyungu;
    private LinearLayout ll_taohuayuan;
    private LinearLayout ll_jiating;
    private LinearLayout ll_caifu;
    private LinearLayout ll_jinbang;
    private LinearLayout ll_jinxiu;

    private ImageView img_map;

    private TextView tv_haoyungu;
    private TextView tv_taohuayuan;
    private TextView tv_jiating;
    private TextView tv_caifu;
    private TextView tv_jinbang;
    private TextView tv_jinxiu;

    private ScrollView scrollview;
    /**
     * Filler view, visible only when the scroll content is no taller than the ScrollView; see the
     * check posted in initView.
     */
    private View view_fill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_wish_map);
        initView();

        // initView must run first, because the later steps dereference the views it binds.
        initLocation();
        initAnimation();
        // Shows zeros immediately; they remain if the user is logged out or the request fails.
        initCount(new int[6]);
        requestData();
    }

    private void requestData() {
        // Logged-out users get no request and no message, so the zero counts stay.
        if (!UserLocal.IsLogin(this)) {
            //未登录
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", "GetWish");
        map.put("userCode", UserLocal.ReadUser(this).User);
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcWishMap.this, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    if (ResultCode.equals("1")) {
                        //加载数据，解析
                        String Rows = jsonObject.getString("Rows");
                        Gson gson = new Gson();
                        List<Wish> wishList = gson.fromJson(Rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                        // Counting happens on the network thread; only the label update is posted
                        // to the main thread.
                        final int[] count = parseWish(wishList);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initCount(count);
                            }
                        });


                    } else {
                        // A ResultCode other than "1" leaves the labels unchanged and shows
                        // nothing.
                        return;
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcWishMap.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });
    }

    /**
     * The array order matches the type numbers 1 to 6. The label whose index plus one equals
     * AcWishTreeMain.wishTreeType gets the longer translated text with 15dp side padding; the
     * others show only the number. For example, with type 3 and counts {2,0,5,0,0,0}, tv_jiating
     * shows the longer text with 5.
     */
    private void initCount(int[] count) {
        TextView[] textViews = new TextView[]{tv_haoyungu, tv_taohuayuan, tv_jiating,
                tv_caifu, tv_jinbang, tv_jinxiu};

        // Loops over count.length, so callers must pass an array of at most six entries.
        for (int i = 0; i < count.length; i++) {
            if (AcWishTreeMain.wishTreeType == i + 1) {
                textViews[i].setText(MyUtil.TranslateChar(String.format("许愿%d次", count[i]), this));
                textViews[i].setPadding(DisplayUtil.dip2px(this, 15), 0, DisplayUtil.dip2px(this, 15), 0);
            } else {
                textViews[i].setText(count[i] + "");
            }
        }
    }

    /**
     * Tallies wishes per type; types {1,1,4} give {2,0,0,1,0,0}, and an empty list gives all
     * zeros. A type outside 1 to 6 throws ArrayIndexOutOfBoundsException, which requestData's
     * catch handles.
     */
    private int[] parseWish(List<Wish> list) {
        int[] count = new int[]{0, 0, 0, 0, 0, 0};
        for (Wish wish : list) {
            int wishTreeType = wish.wishTreeType;
            count[wishTreeType - 1]++;
        }
        return count;
    }

    /**
     * One animation instance is shared by all six labels, so they move in step. Each label rises
     * 10dp over two seconds, then reverses, and repeats forever.
     */
    private void initAnimation() {
        TranslateAnimation animationX = new TranslateAnimation(0, 0, 0, -DisplayUtil.dip2px(this, 10));
        animationX.setDuration(2000);
        animationX.setFillAfter(true);
        animationX.setInterpolator(new AccelerateDecelerateInterpolator());
        animationX.setRepeatCount(Animation.INFINITE);
        animationX.setRepeatMode(Animation.REVERSE);
        tv_haoyungu.startAnimation(animationX);
        tv_taohuayuan.startAnimation(animationX);
        tv_jiating.startAnimation(animationX);
        tv_caifu.startAnimation(animationX);
        tv_jinbang.startAnimation(animationX);
        tv_jinxiu.startAnimation(animationX);
    }

    /**
     * Posted so that the image has been laid out; before layout getWidth and getHeight return 0
     * and every area would collapse.
     */
    private void initLocation() {
        img_map.post(new Runnable() {
            @Override
            public void run() {

                int imgWidth = img_map.getWidth();
                int imgHeight = img_map.getHeight();

                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) ll_haoyungu.getLayoutParams();
                // Horizontal values are in units of a 360-wide reference and vertical values in
                // units of a 653-high one. With a 720×1306 image this area gets width 208,
                // leftMargin 192, height 298 and topMargin 942.
                params3.width = (int) (104f * imgWidth / 360);
                params3.leftMargin = (int) (96f * imgWidth / 360);
                params3.height = (int) (149f * imgHeight / 653);
                params3.topMargin = (int) (471f * imgHeight / 653);
                ll_haoyungu.setLayoutParams(params3);

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ll_taohuayuan.getLayoutParams();
                params2.width = (int) (142f * imgWidth / 360);
                params2.leftMargin = (int) (8f * imgWidth / 360);
                params2.height = (int) (151f * imgHeight / 653);
                params2.topMargin = (int) (289f * imgHeight / 653);
                ll_taohuayuan.setLayoutParams(params2);

                RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) ll_jiating.getLayoutParams();
                params5.width = (int) (112f * imgWidth / 360);
                params5.leftMargin = (int) (196f * imgWidth / 360);
                params5.height = (int) (160f * imgHeight / 653);
                params5.topMargin = (int) (345f * imgHeight / 653);
                ll_jiating.setLayoutParams(params5);

                RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) ll_caifu.getLayoutParams();
                params7.width = (int) (98f * imgWidth / 360);
                params7.leftMargin = (int) (23f * imgWidth / 360);
                params7.height = (int) (163f * imgHeight / 653);
                params7.topMargin = (int) (117f * imgHeight / 653);
                ll_caifu.setLayoutParams(params7);

                RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) ll_jinbang.getLayoutParams();
                params4.width = (int) (111f * imgWidth / 360);
                params4.leftMargin = (int) (249f * imgWidth / 360);
                params4.height = (int) (149f * imgHeight / 653);
                params4.topMargin = (int) (184f * imgHeight / 653);
                ll_jinbang.setLayoutParams(params4);

                RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) ll_jinxiu.getLayoutParams();
                params6.width = (int) (124f * imgWidth / 360);
                params6.leftMargin = (int) (220f * imgWidth / 360);
                params6.height = (int) (153f * imgHeight / 653);
                params6.topMargin = (int) (6f * imgHeight / 653);
                ll_jinxiu.setLayoutParams(params6);

            }
        });
    }

    /**
     * Binds every view and registers the six area click listeners that onClick dispatches on.
     */
    private void initView() {
        view_fill = findViewById(R.id.view_fill);
        scrollview = (ScrollView) findViewById(R.id.scrollview);
        img_map = (ImageView) findViewById(R.id.img_map);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        ll_haoyungu = (LinearLayout) findViewById(R.id.ll_haoyungu);
        ll_taohuayuan = (LinearLayout) findViewById(R.id.ll_taohuayuan);
        ll_jiating = (LinearLayout) findViewById(R.id.ll_jiating);
        ll_caifu = (LinearLayout) findViewById(R.id.ll_caifu);
        ll_jinbang = (LinearLayout) findViewById(R.id.ll_jinbang);
        // The sixth area is bound through the id img_jinxiu, so onClick must match that id rather
        // than an ll_ id.
        ll_jinxiu = (LinearLayout) findViewById(R.id.img_jinxiu);

        tv_haoyungu = (TextView) findViewById(R.id.tv_haoyungu);
        tv_taohuayuan = (TextView) findViewById(R.id.tv_taohuayuan);
        tv_jiating = (TextView) findViewById(R.id.tv_jiating);
        tv_caifu = (TextView) findViewById(R.id.tv_caifu);
        tv_jinbang = (TextView) findViewById(R.id.tv_jinbang);
        tv_jinxiu = (TextView) findViewById(R.id.tv_jinxiu);

        ll_haoyungu.setOnClickListener(this);
        ll_taohuayuan.setOnClickListener(this);
        ll_jiating.setOnClickListener(this);
        ll_caifu.setOnClickListener(this);
        ll_jinbang.setOnClickListener(this);
        ll_jinxiu.setOnClickListener(this);
        // Posted so that heights are measured. If the ScrollView's first child is taller than the
        // ScrollView, the filler is hidden; otherwise it is shown to take up the remaining space.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                Log.e("view_fill_H)","" + scrollview.getHeight());
                Log.e("view_fill_H)","" + scrollview.getChildAt(0).getMeasuredHeight());
                // getChildAt(0) assumes the ScrollView has its single child in the layout.
                if (scrollview.getHeight() < scrollview.getChildAt(0).getMeasuredHeight()) {
                    view_fill.setVisibility(View.GONE);
                    Log.e("view_fill", "view_fill_GONE");
                } else {
                    Log.e("view_fill", "view_fill_VISIBLE");
                    view_fill.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The launching intent is reused as the result data, with "type" added to it.
        Intent data = getIntent();
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_haoyungu:
                // Type numbers 1 to 6 match the count indexes plus one used by parseWish and
                // initCount.
                data.putExtra("type", 1);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.ll_taohuayuan:
                data.putExtra("type", 2);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.ll_jiating:
                data.putExtra("type", 3);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.ll_caifu:
                data.putExtra("type", 4);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.ll_jinbang:
                data.putExtra("type", 5);
                setResult(RESULT_OK, data);
                finish();
                break;
            // Matches the id that ll_jinxiu was bound to in initView.
            case R.id.img_jinxiu:
                data.putExtra("type", 6);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
