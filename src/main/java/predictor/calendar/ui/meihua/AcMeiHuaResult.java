/*
 * Shows one MeiHua reading passed in the launching Intent: a header with the reading's name,
 * numbers, colour and symbols, followed by seven titled content sections reached through two rows
 * of seven tabs. onCreate binds the views, collects four ad containers and fills in the text.
 * onResume then requests native ads unless the user is VIP or ads are switched off, and onADLoaded
 * places each ad in the container with the same index. Scrolling fades the title bar in, shows the
 * second tab row once the header image is passed, and moves the selection marker to the section in
 * view, using section tops measured after the first layout. Sharing draws a separately inflated
 * header layout to a bitmap.
 */
package predictor.calendar.ui.meihua;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.main_tab.observableScrollable.OnScrollChangedCallback;
import predictor.calendar.ui.meihua.model.MeiHuaModel;
import predictor.calendar.ui.new_face.util.ShareUtils;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

/**
 * Acts as its own click listener for the back and share buttons, and as the listener for the ad
 * loader's callbacks.
 */
public class AcMeiHuaResult extends BaseActivity implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {
    private ImageView img_top, img_back,img_navigation_select,img_navigation_select2;
    private TextView tv_title, tv_share;
    private TextView  tv_date, tv_gua_fu, tv_gua_color, tv_gua_number, tv_number_gua, tv_full_name, tv_gua_name;
    /**
     * Index i in these four arrays and in tabs refers to the same section: its title, its body,
     * its measured top on screen, and its tab in each navigation row.
     */
    private TextView []contentTitles=new TextView[7];
    private TextView []contents=new TextView[7];
    private int []contentTitleHs=new int[7];
    private TextView []tabTops=new TextView[7];
    private TextView []tabs=new TextView[7];
    /**
     * Height of the header image, measured after the first layout; it is zero until then.
     */
    private int img_top_H;
    private ObservableScrollView scrollview;
    /**
     * Scroll distance over which the title bar fades from transparent to opaque. It is also the
     * offset subtracted from section tops so that a selected section lands just below the bar.
     */
    private int ScrollH;
    private RelativeLayout rl_title,rl_navigation_2;
    private View view_fill;
    private MeiHuaModel meiHuaModel;
    /**
     * Width of one tab in pixels: the screen width minus 8dp, divided by seven.
     */
    private float tabW;
    private NativeExpressAD nativeExpressAD;
    /**
     * Ad views from the latest load, kept so they can be destroyed when they are replaced or when
     * the activity ends.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Ad slots filled in list order by onADLoaded; the ad at position i goes into container i.
     */
    private List<FrameLayout> adViews=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_mei_hua_result);
        setWindowStatusBarColor(0);
        // This is null when the Intent carries no model, and loadData then shows a tips dialog
        // instead of filling the views.
        meiHuaModel = (MeiHuaModel) getIntent().getSerializableExtra("meiHuaModel");
        // initView must run before loadData, because loadData writes into the views and arrays
        // that initView looks up.
        initView();
        // Only collects the containers here; the ads themselves are requested in onResume.
        loadAd();
        loadData();


    }



    private void loadData() {
        if(meiHuaModel==null)
        {
            // Returns after showing the dialog, so the views keep the text defined in the layout.
            showTipsDialog();
            return;
        }
        tv_gua_name.setText(meiHuaModel.Name+"卦命");
        tv_full_name.setText("全名："+meiHuaModel.FullName);
        tv_number_gua.setText(String.format("第%d卦",meiHuaModel.No));
        tv_gua_number.setText(String.format("卦数：%d/%d",meiHuaModel.UpNo,meiHuaModel.DownNo));
        tv_gua_color.setText("卦色："+meiHuaModel.Color);
        tv_gua_fu.setText(String.format("卦符：上%s下%s",meiHuaModel.UpName,meiHuaModel.DownName));
        tv_date.setText(meiHuaModel.Gender+" "+meiHuaModel.Date);


        // Fills one section per content entry, by position, so Contents must hold at most seven
        // entries. Both tab rows show the first two characters of each title, which requires every
        // title to be at least two characters long.
        for(int i=0;i<meiHuaModel.Contents.size();i++)
        {
            contents[i].setText(meiHuaModel.Contents.get(i).Content);
            tabTops[i].setText(meiHuaModel.Contents.get(i).Title.substring(0,2));
            tabs[i].setText(meiHuaModel.Contents.get(i).Title.substring(0,2));
            contentTitles[i].setText(meiHuaModel.Contents.get(i).Title);
        }

    }

    private void initView() {

        tv_date = findViewById(R.id.tv_date);
        tv_gua_fu = findViewById(R.id.tv_gua_fu);

        tv_gua_color = findViewById(R.id.tv_gua_color);
        tv_gua_number = findViewById(R.id.tv_gua_number);
        tv_number_gua = findViewById(R.id.tv_number_gua);
        tv_full_name = findViewById(R.id.tv_full_name);
        tv_gua_name = findViewById(R.id.tv_gua_name);
        img_navigation_select = findViewById(R.id.img_navigation_select);
        img_navigation_select2 = findViewById(R.id.img_navigation_select2);
        // Example: on a 1080px-wide screen where 8dp converts to 24px, each tab is (1080 - 24) / 7
        // ≈ 150.86px wide.
        tabW=(DisplayUtil.getDisplaySize(this).width-DisplayUtil.dip2px(this,8))/7f;
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)img_navigation_select.getLayoutParams();
        layoutParams.width=(int)tabW;
        img_navigation_select.setLayoutParams(layoutParams);
        // Both markers now hold the same LayoutParams instance, so the leftMargin later set
        // through the first marker's params is also seen by the second.
        img_navigation_select2.setLayoutParams(layoutParams);




        contentTitles[0] =findViewById(R.id.tv_content_title_1);
        contentTitles[1] =findViewById(R.id.tv_content_title_2);
        contentTitles[2] =findViewById(R.id.tv_content_title_3);
        contentTitles[3] =findViewById(R.id.tv_content_title_4);
        contentTitles[4] =findViewById(R.id.tv_content_title_5);
        contentTitles[5] =findViewById(R.id.tv_content_title_6);
        contentTitles[6] =findViewById(R.id.tv_content_title_7);
        contents[0] =findViewById(R.id.tv_content_1);
        contents[1] =findViewById(R.id.tv_content_2);
        contents[2] =findViewById(R.id.tv_content_3);
        contents[3] =findViewById(R.id.tv_content_4);
        contents[4] =findViewById(R.id.tv_content_5);
        contents[5] =findViewById(R.id.tv_content_6);
        contents[6] =findViewById(R.id.tv_content_7);

        tabTops[0] =findViewById(R.id.tv_tab_top_1);
        tabTops[1] =findViewById(R.id.tv_tab_top_2);
        tabTops[2] =findViewById(R.id.tv_tab_top_3);
        tabTops[3] =findViewById(R.id.tv_tab_top_4);
        tabTops[4] =findViewById(R.id.tv_tab_top_5);
        tabTops[5] =findViewById(R.id.tv_tab_top_6);
        tabTops[6] =findViewById(R.id.tv_tab_top_7);
        tabs[0] =findViewById(R.id.tv_tab_1);
        tabs[1] =findViewById(R.id.tv_tab_2);
        tabs[2] =findViewById(R.id.tv_tab_3);
        tabs[3] =findViewById(R.id.tv_tab_4);
        tabs[4] =findViewById(R.id.tv_tab_5);
        tabs[5] =findViewById(R.id.tv_tab_6);
        tabs[6] =findViewById(R.id.tv_tab_7);

        // Each tab in both rows gets its own listener that carries its section index.
        for(int i=0;i<tabTops.length;i++)
        {
            tabTops[i].setOnClickListener(new MyOnClick(i));
            tabs[i].setOnClickListener(new MyOnClick(i));
        }



        img_top = findViewById(R.id.img_top);
        // Posted so that it runs after the first layout pass, when heights and on-screen positions
        // exist. Until it runs, every section top reads as zero.
        img_top.post(new Runnable() {
            @Override
            public void run() {
                img_top_H=img_top.getHeight();
                for(int i=0;i<contentTitles.length;i++)
                {
                    int []location=new int[2];
                    // Records the section title's screen Y at scroll position zero; the scroll
                    // handler and the tabs later use this value as a scroll offset.
                    contentTitles[i].getLocationOnScreen(location);
                    contentTitleHs[i]=location[1];
                }
            }
        });
        tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
        rl_navigation_2=findViewById(R.id.rl_navigation_2);

        scrollview = findViewById(R.id.scrollview);
        rl_title = findViewById(R.id.rl_title);
        tv_title = findViewById(R.id.tv_title);
        img_back = findViewById(R.id.img_back);

        view_fill=findViewById(R.id.view_fill);
        RelativeLayout.LayoutParams layoutParams1=(RelativeLayout.LayoutParams)view_fill.getLayoutParams();
        layoutParams1.height=DisplayUtil.getStatusHeight(this);
        view_fill.setLayoutParams(layoutParams1);

        img_back.setOnClickListener(this);
        //滑动透明实现
        ScrollH = DisplayUtil.dip2px(this, 100);
        // This value replaces the 100dp above. Example: with 94dp converting to 282px and a 72px
        // status bar, ScrollH is 354.
        ScrollH=DisplayUtil.dip2px(this, 94)+DisplayUtil.getStatusHeight(this);

        scrollview.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int x, int y) {
                // Base colour of the title bar; only its alpha changes while the bar is fading.
                int c = Color.parseColor("#FFFE5E4E");
                if (y > ScrollH) {
                    tv_title.setAlpha(1);
                    rl_title.setBackgroundColor(c);
                } else {
                    // Alpha grows linearly with scroll. With ScrollH 354, y = 177 gives a = 127.5,
                    // so the title is half opaque and the bar alpha is 127.
                    float a = ((float) y / (float) ScrollH) * 255f;
                    tv_title.setAlpha(a / 255f);
                    rl_title.setBackgroundColor(Color.argb((int) a, Color.red(c), Color.green(c), Color.blue(c)));
                }
                // The second tab row appears once the scroll passes the header height minus
                // ScrollH. For example, a 900px image with ScrollH 354 shows it past y = 546.
                int deltaTop=img_top_H-ScrollH;
                if(y>deltaTop)
                {
                    rl_navigation_2.setVisibility(View.VISIBLE);
                }else
                {
                    rl_navigation_2.setVisibility(View.INVISIBLE);
                }
                int index=0;
                // Scans the sections from last to first and picks the first one whose top minus
                // ScrollH has been scrolled past. Once the content bottom is reached, the last tab
                // is chosen instead, so a short final section can still be selected. If nothing
                // matches, index stays 0.
                for(int i=contentTitleHs.length-1;i>=0;i--)
                {
                    if(scrollview.getChildAt(0).getMeasuredHeight()<=scrollview.getHeight()+y)
                    {
                        index=6;
                        break;
                    }else if(y>=contentTitleHs[i]-ScrollH)
                    {
                        index=i;
                        break;
                    }
                }


                // Moves the marker by whole tab widths. For example, index 3 with tabW 150.86
                // gives a left margin of 452px.
                RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)img_navigation_select.getLayoutParams();
                layoutParams.leftMargin=(int)(tabW*index);
                img_navigation_select.setLayoutParams(layoutParams);
                // Resets every top-row tab to the inactive colour and then highlights the selected
                // one. Text colours in the second row are left unchanged.
                for(int i=0;i<tabTops.length;i++)
                {
                    tabTops[i].setTextColor(Color.parseColor("#fffee595"));
                }
                tabTops[index].setTextColor(Color.parseColor("#FFDA3827"));

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Initialised on every resume, before any share can be started.
        ShareUtils.init(this);
        // Ads are requested only for non-VIP users when ads are enabled app-wide. The request
        // repeats on every resume.
        if(!VIPUtils.getInstance(this).getIfVip()&&AcApp.isOpenAd)
        {
            refreshAd();
        }
    }

    private void share()
    {
        // Inflates a separate share layout and fills its header fields from the model, so the
        // shared image does not come from the screen.
        View v= LayoutInflater.from(activity).inflate(R.layout.meihua_share_bitmap,null);
        TextView tv_gua_name=v.findViewById(R.id.tv_gua_name);
        TextView tv_gua_fu=v.findViewById(R.id.tv_gua_fu);
        TextView tv_gua_color=v.findViewById(R.id.tv_gua_color);
        TextView tv_gua_number=v.findViewById(R.id.tv_gua_number);
        TextView tv_number_gua=v.findViewById(R.id.tv_number_gua);
        TextView tv_full_name=v.findViewById(R.id.tv_full_name);

        // Without a model, the share layout is drawn exactly as it was inflated.
        if(meiHuaModel!=null)
        {
            tv_gua_name.setText(meiHuaModel.Name+"卦命");
            tv_full_name.setText("全名："+meiHuaModel.FullName);
            tv_number_gua.setText(String.format("第%d卦",meiHuaModel.No));
            tv_gua_number.setText(String.format("卦数：%d/%d",meiHuaModel.UpNo,meiHuaModel.DownNo));
            tv_gua_color.setText("卦色："+meiHuaModel.Color);
            tv_gua_fu.setText(String.format("卦符：上%s下%s",meiHuaModel.UpName,meiHuaModel.DownName));

        }
        // Called before conversion because the inflated view is detached from any window and has
        // not been laid out yet.
        ShareUtils.layoutView(this,v);
        Bitmap b= ScreenCaptureUtil.convertViewToBitmap(v);

        ShareUtils.share(this,b,null,"灵占梅花易数算命，阐述性格、财运、事业、婚姻、恋爱、子女及健康等内容，准确通俗易懂，晓通命运，指点迷津。",true);
    }


    private void showTipsDialog() {
        // The positive button only dismisses the dialog; the activity stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(MyUtil.TranslateChar("提示", AcMeiHuaResult.this));
        builder.setMessage("此示例为著名歌手邓丽君命盘，示例中详细分析了命主婚恋财运事业等6个方面，精准无比，极具参考价值。");
        builder.setPositiveButton(MyUtil.TranslateChar("知道了", this), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    private void loadAd()
    {
        // The order of these containers decides which ad goes where in onADLoaded.
        adViews.add((FrameLayout)findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout)findViewById(R.id.ad_container_2));
        adViews.add((FrameLayout)findViewById(R.id.ad_container_3));
        adViews.add((FrameLayout)findViewById(R.id.ad_container_4));
    }

    private void refreshAd()
    {
        try {
            String packName=getPackageName();
            String posID;
            // The placement ID is chosen by the application's package name.
            if(packName.equalsIgnoreCase("predictor.calendar"))
            {
                posID="2082314015363244";
            }else{
                posID="5032917085265205";
            }
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), posID, this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
            // Asks for one ad per container; the results arrive in onADLoaded.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            // Only a NumberFormatException is caught, and it is reported with a toast.
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 广告尺寸：宽度填满，高度自适应
     */
    private ADSize getMyADSize()
    {
        return new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * These callbacks are empty, so a failed load or render leaves the containers as they were.
     */
    @Override
    public void onNoAD(AdError aderror) {}
    @Override
    public void onRenderFail(NativeExpressADView adView) {}
    @Override
    public void onRenderSuccess(NativeExpressADView adView) {}
    @Override
    public void onADExposure(NativeExpressADView adView) {}
    @Override
    public void onADClicked(NativeExpressADView adView) {}
    @Override
    public void onADLeftApplication(NativeExpressADView adView) {}
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}


    @Override
    public void onADLoaded(List<NativeExpressADView> adList)
    {
        // Destroys the views from a previous load before replacing them, because every resume can
        // load again.
        if(nativeExpressADViewList!=null)
        {
            for(NativeExpressADView view:nativeExpressADViewList)
                view.destroy();
        }
        nativeExpressADViewList = adList;
        if(nativeExpressADViewList==null)
            return;

        // Expects at most four ads, one per container. Each container is made visible, emptied and
        // given its ad before render is called.
        for(int i=0;i<nativeExpressADViewList.size();i++)
        {
            NativeExpressADView adView=nativeExpressADViewList.get(i);
            FrameLayout ad_container=adViews.get(i);
            if (ad_container.getVisibility() != View.VISIBLE) {
                ad_container.setVisibility(View.VISIBLE);
            }
            if (ad_container.getChildCount() > 0) {
                ad_container.removeAllViews();
            }

            // Only video ads get the media listener.
            if (adView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                adView.setMediaListener(mediaListener);
            }
            ad_container.addView(adView);
            adView.render();
        }
    }
    @Override
    public void onADClosed(NativeExpressADView adView) {
        // Finds the slot from the ad's position in the current list, which matches its container
        // index. That container is then emptied and hidden.
        int i=nativeExpressADViewList.indexOf(adView);
        FrameLayout ad_container=adViews.get(i);

        if (ad_container != null && ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
            ad_container.setVisibility(View.GONE);
        }
    }

    /**
     * Attached only to video ads; every callback does nothing.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView adView) {
        }
        @Override
        public void onVideoLoading(NativeExpressADView adView) {
        }
        @Override
        public void onVideoReady(NativeExpressADView adView, long l) {
        }
        @Override
        public void onVideoStart(NativeExpressADView adView) {
        }
        @Override
        public void onVideoPause(NativeExpressADView adView) {
        }
        @Override
        public void onVideoComplete(NativeExpressADView adView) {
        }
        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
        }
        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {
        }
        @Override
        public void onVideoPageClose(NativeExpressADView adView) {
        }
        @Override
        public void onVideoCached(NativeExpressADView adView) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad views from the last load when the activity is destroyed.
        if(nativeExpressADViewList!=null)
        {
            for(NativeExpressADView view:nativeExpressADViewList)
                view.destroy();
        }
    }



    /**
     * Jumps to a section when a tab in either row is tapped, and updates the marker and the
     * top-row colours in the same way as the scroll handler.
     */
    class MyOnClick implements View.OnClickListener
    {

        private int index;
        public MyOnClick(int index)
        {
            this.index=index;
        }

        @Override
        public void onClick(View v) {
            // Scrolls so that the section title sits ScrollH below the top, the same offset the
            // scroll handler uses to select it. For example, a top of 1500 with ScrollH 354
            // scrolls to 1146.
            scrollview.scrollTo(0,contentTitleHs[index]-ScrollH);

            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)img_navigation_select.getLayoutParams();
            layoutParams.leftMargin=(int)(tabW*index);
            img_navigation_select.setLayoutParams(layoutParams);
            for(int i=0;i<tabTops.length;i++)
            {
                tabTops[i].setTextColor(Color.parseColor("#fffee595"));
            }
            tabTops[index].setTextColor(Color.parseColor("#FFDA3827"));

        }

    }

}
