/*
 * Shows one photo with a ranked list of per-face results for either an age test or a beauty test,
 * and lets the user collect the result, share it, flip the list order or retry a failed download.
 * The intent supplies isage, the serialized MeasureBean under "bean", and an optional "from"
 * string. Without from, data loads at once from an image file on disk; with from, the collect
 * button is hidden and the photo is first downloaded on a worker thread, then saved to file by the
 * handler before loadAllData runs. loadAllData builds one faceAgeBean per face, sorts them, and
 * hands the same list object to FaceAgeBeautyAdapter. Because the adapter shares that list, later
 * in-place changes such as a reversal only need notifyDataSetChanged.
 */
package predictor.calendar.ui.faceRecognition.age_beauty;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.model.bean.FaceAge;
import predictor.calendar.ui.faceRecognition.adapter.FaceAgeBeautyAdapter;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.model.faceAgeBean;
import predictor.calendar.ui.faceRecognition.myview.ListViewForScrollView;
import predictor.calendar.ui.faceRecognition.myview.LoadingDialog;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.myview.TitleBarView;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

/**
 * 测试列表显示
 */
public class FaceABMorePerson extends BaseActivity implements OnClickListener {

    private TitleBarView titleBarView;
    private LinearLayout bg;
    private ImageView more_icon_user;
    private ScrollView main_bg;
    private TextView list_tit, listtv;
    private ListViewForScrollView PersonListView;
    private FaceAgeBeautyAdapter adapter;
    private List<faceAgeBean> list;
    private RelativeLayout noNetLayout;
    private TextView refreshBtn;
    private String from = null;
    private MeasureBean measureBean;
    private MyPositiveButton more_share;
    private MyPositiveButton more_clllect;
    /**
     * Defaults to true when the extra is absent; it picks age or beauty for the title, scores,
     * sort order, adapter units and share type.
     */
    private boolean isAge = true;
    /**
     * Cleared in onDestroy so showBmp skips the Glide load once the activity is gone.
     */
    private boolean isRuning = true;
    FaceDao faceDao;
    /**
     * Written by the download thread and read by the handler's message 0, which is sent only after
     * the assignment.
     */
    Bitmap bit = null;
    /**
     * Set false when the screen was opened with from; it is passed to the share helper along with
     * the hidden collect button.
     */
    private boolean isCollectV = true;

    @SuppressLint({"NewApi", "HandlerLeak"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_ab_more_view);
        isAge = getIntent().getBooleanExtra("isage", true);
        Serializable bean = getIntent().getSerializableExtra("bean");
        // measureBean stays null when the extra is missing, and both the load path and the collect
        // button dereference it.
        if (bean != null)
            measureBean = (MeasureBean) bean;
        from = getIntent().getStringExtra("from");
        faceDao = new FaceDao(FaceABMorePerson.this);
        // initTitle must run before initUI, because initUI calls refreshUI, which uses
        // titleBarView.
        initTitle();
        initUI();
        initData();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleBarView = getTitleBar();
        titleBarView.setTitle(TV(R.string.home_facerecognition_title_nianling));
    }

    /**
     * 初始化控件
     */
    private void initUI() {
        bg = (LinearLayout) findViewById(R.id.bg);
        main_bg = (ScrollView) findViewById(R.id.main_bg);
        // Starts the scroll view at the top, above the photo and the list.
        main_bg.smoothScrollTo(0, 0);
        noNetLayout = (RelativeLayout) findViewById(R.id.noNetLayout);
        refreshBtn = (TextView) findViewById(R.id.refreshBtn);
        more_share = findViewById(R.id.more_share);
        more_clllect = findViewById(R.id.more_clllect);
        more_icon_user = (ImageView) findViewById(R.id.more_icon_user);
        list_tit = (TextView) findViewById(R.id.list_tit);
        listtv = (TextView) findViewById(R.id.listtv);
        PersonListView = (ListViewForScrollView) findViewById(R.id.PersonListView);
        more_clllect.setImg();
        more_clllect.setText(TV(R.string.share_collect));
        more_share.setText(TV(R.string.share_friend));
        // Runs after the views are found, since it sets list_tit and main_bg when the beauty
        // variant is shown.
        refreshUI();
        more_clllect.setOnClickListener(this);
        more_share.setOnClickListener(this);
        listtv.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
    }

    /**
     * 初始化数据：from!=null：需要先从网络下载图片
     * from==null: 直接加载数据
     */
    private void initData() {
        // A non-null from means no local image file exists yet, so the photo must be downloaded
        // before loadAllData can read it.
        if (from != null) {
            isCollectV = false;
            more_clllect.setVisibility(View.GONE);
            if (!NetworkDetectorUtil.isNetworkConnected(FaceABMorePerson.this)) {
                // Without a network the no-network layout stays visible until refreshBtn retries
                // the download.
                noNetLayout.setVisibility(View.VISIBLE);
                ShowToas(R.string.no_net);
            } else {
                DownloadBitmap();
            }
        } else {
            loadAllData();/**需要从外部传过来的数据*/
        }
    }

    /**
     * Assigned only by the refresh button path; the first download started from initData runs
     * while it is still null.
     */
    private Dialog dialog;

    /**
     * loadImageSync blocks, so it runs off the main thread, and the result is posted to handler so
     * the file write and list building happen on the main thread. On an exception message 1 is
     * sent and loadAllData does not run.
     */
    private void DownloadBitmap() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bit = ImageUtil.loadImageSync(measureBean.getRows_img1());
                    handler.obtainMessage(0).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }).start();
    }

    private void loadAllData() {
        ImageUtils imageUtils = ImageUtils.getInstance();
        IDUtils idUtils = IDUtils.getInstance();
        // Reads the photo bytes from the app file path plus IDClass.FaceAgeBeautyImg; on the
        // download path this runs only after the handler has called BmpToFile.
        byte[] bitmapByte = imageUtils.getBitmapByte(getApplicationContext(), idUtils.getFilePath(getApplicationContext()) + IDClass.FaceAgeBeautyImg);
        showBmp(bitmapByte);
        list = new ArrayList<faceAgeBean>();
        // The loop indexes the gender and age lists and the number and explain arrays by face, so
        // each must hold at least facenum entries.
        int facenum = measureBean.getRows().getFace_num();
        for (int i = 0; i < facenum; i++) {
            // Each face gets its own marked image, with the offset stepping by 4 per face: face 0
            // uses 0 and face 2 uses 8.
            byte[] drawpoint = imageUtils.drawPointBig_Bytes(getApplicationContext(), measureBean, idUtils.getFilePath(FaceABMorePerson.this) + IDClass.FaceAgeBeautyImg, i * 4, false);
            int gender = measureBean.getRows().getGender().get(i);
            int score = 0;
            if (isAge) {
                score = measureBean.getRows().getAge().get(i);
            } else {
                /**颜值*/
                score = measureBean.getNumber()[i];
            }
            if (isAge) {
                FaceAge.FaceAgeInfo faceInfo = null;
                // Gender 0 is passed as true; the returned info supplies the explanation text for
                // that age and gender from the raw resource.
                faceInfo = FaceAge.getFaceAgeInfo(gender == 0, score, R.raw.face_age_explain, this);/**根据性别，显示年龄的分数及相应的点评*/
                list.add(new faceAgeBean(drawpoint, gender, score, faceInfo.explain));
            } else {
                /**颜值*/
                list.add(new faceAgeBean(drawpoint, gender, score, measureBean.getExplain()[i]));
            }
        }

        /**年龄，从小到大排；颜值，从大到小排*/
        Collections.sort(list, new Comparator<faceAgeBean>() {
            @Override
            public int compare(faceAgeBean lhs, faceAgeBean rhs) {
                if (isAge) {/**以年龄作为维度*/
                    return lhs.getScore() < rhs.getScore() ? -1 : (lhs.getScore() == rhs.getScore() ? 0 : 1);
                }
                return lhs.getScore() > rhs.getScore() ? -1 : (lhs.getScore() == rhs.getScore() ? 0 : 1);
            }
        });
        // The adapter keeps this same list reference, which is what lets listtv reverse it in
        // place.
        adapter = new FaceAgeBeautyAdapter(FaceABMorePerson.this, list, isAge);
        PersonListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        /**列表项的点击事件*/
        PersonListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(FaceABMorePerson.this, FaceABOnePerson.class);
                // Reads from the shared list, so positions match the displayed order even after a
                // reversal.
                intent.putExtra("img", list.get(position).getB());
                intent.putExtra("text", list.get(position).getExplain());
                intent.putExtra("score", list.get(position).getScore());
                intent.putExtra("isage", isAge);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置照片信息
     *
     * @param bytes
     */
    private void showBmp(byte[] bytes) {
        if (isRuning == true) {
            // The bitmap is capped at 1500 by 1500 pixels, and nothing loads once onDestroy has
            // cleared isRuning.
            Glide.with(this).asBitmap().load(bytes).override(1500,1500).into(more_icon_user);
        }
    }

    /**
     * 初始化标题栏与背景
     */
    private void refreshUI() {
        // Only the beauty variant changes the screen; the age variant keeps the layout defaults
        // and the title from initTitle.
        if (!isAge) {
            titleBarView.setTitle(TV(R.string.home_facerecognition_title_yanzhi));/**颜值测试*/
            main_bg.setBackgroundResource(R.drawable.face_bg_1);/**切换背景*/
            list_tit.setText(TV(R.string.list_beauty));
        }
    }

    /**
     * 根据资源id取字符串
     *
     * @param id
     * @return
     */
    private String TV(int id) {
        return this.getResources().getString(id);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so later showBmp calls do nothing.
        isRuning = false;
        super.onDestroy();
    }

    private void ShowToas(int id) {
        Toast.makeText(FaceABMorePerson.this, TV(id), Toast.LENGTH_SHORT).show();
    }

    /**
     * Created on the main thread, so its messages are handled there, where the file write, the
     * list build and the view updates happen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    LoadingDialog.closeDialog(dialog);
                    // 保存图片
                    ImageUtils.getInstance().BmpToFile(FaceABMorePerson.this, bit, 5);
                    loadAllData();
                    break;
                case 1:
                    LoadingDialog.closeDialog(dialog);
                    noNetLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_clllect:
                /**收藏*/
                if (measureBean.getCollectDate() != null) {
                    ShowToas(R.string.collect_has);
                    return;
                }
                // The date is set before serialization so the stored JSON carries it; the record
                // key comes from a separate Date call and can differ by a millisecond.
                measureBean.setCollectDate(new Date().getTime() + "");
                Gson gson = new Gson();
                faceDao.addFace(new faceDbBean(new Date().getTime() + "", 0, gson.toJson(measureBean)));/**保存当前结果*/
                ShowToas(R.string.collect_suc);
                break;
            case R.id.more_share:
                /**写图片方式*/
                ShareUtils.getInstance(this).getScrollShareButton(FaceABMorePerson.this, v, more_clllect, isAge, (isAge == true) ? 5 : 6, main_bg, titleBarView, isCollectV);/**显示分享按钮*/
                break;
            case R.id.listtv:
                // Reversing in place switches between ascending and descending order each time it
                // is clicked.
                Collections.reverse(list);
                adapter.notifyDataSetChanged();
                break;
            case R.id.refreshBtn:
                // A retry needs a network; on success it hides the no-network layout, shows a
                // loading dialog and restarts the download, and the handler closes that dialog.
                if (!NetworkDetectorUtil.isNetworkConnected(FaceABMorePerson.this)) {
                    ShowToas(R.string.no_net);
                    return;
                }
                noNetLayout.setVisibility(View.GONE);
                dialog = LoadingDialog.createLoadingDialog(this,
                        MyUtil.TranslateChar("加载中...", FaceABMorePerson.this));
                DownloadBitmap();
                break;
        }
    }
}
