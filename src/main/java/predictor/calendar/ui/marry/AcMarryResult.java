/*
 * Shows a couple's compatibility result and shows ads under it. onCreate reads both partners'
 * birthdays, names and blood types from the launching intent and passes them to SuperLoveMatch. It
 * then fills ll_result with the overall score and one expandable row per aspect score. On each
 * resume, non-VIP users get a native express ad request when AcApp.isOpenAd is set. onADLoaded
 * places the i-th returned ad into the i-th FrameLayout of adViews, so loadAd (run from onCreate)
 * must fill adViews before refreshAd runs. The loaded ad views are kept so they can be destroyed
 * when replaced or in onDestroy.
 */
package predictor.calendar.ui.marry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.love.LoveMatch;
import predictor.match.AnimalInfo;
import predictor.match.BloodInfo;
import predictor.match.NameInfo;
import predictor.match.StarInfo;
import predictor.match.SuperLoveMatch;
import predictor.myview.LineProgress;
import predictor.myview.TitleBarView;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * The activity is itself the ad listener handed to NativeExpressAD, so every load, render and
 * close callback arrives on the methods below.
 */
public class AcMarryResult extends BaseActivity implements NativeExpressAD.NativeExpressADListener {

    /**
     * Inputs copied from the intent extras in onCreate, then used only to build the
     * SuperLoveMatch.
     */
    private Date maleBirthday;
    private Date femaleBirthday;
    private String maleName;
    private String femaleName;
    private SuperLoveMatch.BloodType maleBloodType;
    private SuperLoveMatch.BloodType femaleBloodType;
    private TextView tv_synthesize_grade;
    private TextView tv_synthesize_explain;
    private LinearLayout ll_result;
    /**
     * Ad views from the latest onADLoaded, in the same order as adViews; onADClosed looks up a
     * closed ad's index here.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    private NativeExpressAD nativeExpressAD;
    /**
     * Containers for ads by index; its size is also the number of ads requested in refreshAd.
     */
    private List<FrameLayout> adViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_marry_result);

        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_wed);
        boolean showShare = false;
        // getInstance is called with this activity before the static getValueByKey lookup. The
        // share button is shown only when the "OpenShare" value equals "true" in any letter case.
        OnLineUtils.getInstance(this);
        String openShare = OnLineUtils.getValueByKey("OpenShare");
        if (openShare.equalsIgnoreCase("true")) {
            showShare = true;
        }
        titleBar.addRightButton(titleBar.getShareButton(), showShare);

        final Intent intent = getIntent();
        // The extras are cast directly, so the caller must put a Date and a
        // SuperLoveMatch.BloodType under exactly these keys.
        maleBirthday = (Date) intent.getSerializableExtra("maleBirthday");
        femaleBirthday = (Date) intent.getSerializableExtra("femaleBirthday");
        maleName = intent.getStringExtra("maleName");
        femaleName = intent.getStringExtra("femaleName");
        maleBloodType = (SuperLoveMatch.BloodType) intent.getSerializableExtra("maleBloodType");
        femaleBloodType = (SuperLoveMatch.BloodType) intent.getSerializableExtra("femaleBloodType");

        // Writes the received inputs to standard output.
        System.out.println("=====" + DateUtils.getDesDate(this, maleBirthday));
        System.out.println("=====" + DateUtils.getDesDate(this, femaleBirthday));
        System.out.println("=====" + maleName);
        System.out.println("=====" + femaleName);
        System.out.println("=====" + maleBloodType);
        System.out.println("=====" + femaleBloodType);

        tv_synthesize_grade = (TextView) findViewById(R.id.tv_synthesize_grade);
        tv_synthesize_explain = (TextView) findViewById(R.id.tv_synthesize_explain);
        ll_result = (LinearLayout) findViewById(R.id.ll_result);



        // A single SuperLoveMatch instance is used. The per-aspect results are read from it only
        // after getConclusionInfo has been given the raw data resources and this context.
        SuperLoveMatch superLoveMatch = new SuperLoveMatch(maleBirthday,femaleBirthday,maleName,femaleName,
                maleBloodType, femaleBloodType);
        SuperLoveMatch.ConclusionInfo conclusionInfo = superLoveMatch.getConclusionInfo(
                R.raw.love_match_conclusion, R.raw.blood_list,R.raw.star_list,
                R.raw.animal_list,R.raw.fan, R.raw.jian,R.raw.name_list,
                this);
        LoveMatch.ResultInfo eightInfo = superLoveMatch.getEightInfo();
        AnimalInfo animalInfo = superLoveMatch.getAnimalInfo();
        NameInfo nameInfo = superLoveMatch.getNameInfo();
        StarInfo starInfo = superLoveMatch.getStarInfo();
        BloodInfo bloodInfo= superLoveMatch.getBloodInfo();


        // The span indices are computed on strScore but applied to the TranslateChar result, so
        // that call must keep character positions. Example: mark 85 gives "综合评分：85分".
        // indexOf("85") is 5, so the 40sp span covers 5 to 7 and enlarges only the digits.
        String strScore = "综合评分："+conclusionInfo.mark+"分";
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(MyUtil.TranslateChar(strScore,this));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(DisplayUtil.sp2px(this,40));
        spannableBuilder.setSpan(ass,strScore.indexOf(""+conclusionInfo.mark),strScore
                        .indexOf(""+conclusionInfo.mark)+(""+conclusionInfo.mark).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_synthesize_grade.setText(spannableBuilder);
        // The two leading full-width spaces indent the paragraph, the same as the row
        // descriptions.
        tv_synthesize_explain.setText("　　"+ MyUtil.TranslateChar(conclusionInfo.explain,this));

        // Clears whatever the layout put in the container, so it holds only the rows added here.
        ll_result.removeAllViews();
        // The eight-character row uses mark as its bar amount, while the other rows use
        // attraction. Each value goes to LineProgress.setAmount.
        View eightView = getItemView(R.drawable.wed_ic_eight,"八字",eightInfo.mark,eightInfo.des);
        View animalView = getItemView(R.drawable.wed_ic_zodiac,"生肖",animalInfo.attraction,animalInfo.explain);
        View nameView = getItemView(R.drawable.wed_ic_name,"名字",nameInfo.attraction,nameInfo.explain);
        View starView = getItemView(R.drawable.wed_ic_constellation,"星座",starInfo.attraction,starInfo.explain);
        ll_result.addView(eightView);
        ll_result.addView(animalView);
        ll_result.addView(nameView);
        ll_result.addView(starView);
        // The four rows above are always added. The blood-type row is added only when the match
        // produced blood info.
        if(superLoveMatch.bloodInfo!=null) {
            View bloodView = getItemView(R.drawable.wed_ic_blood,"血型",bloodInfo.attraction,bloodInfo.explain);
            ll_result.addView(bloodView);
        }

        loadAd();
    }

    /**
     * Builds one result row: an icon, a yellow progress bar labelled with the aspect name, and an
     * explanation that starts collapsed to three lines. A tap on the row toggles between collapsed
     * and full text.
     */
    private View getItemView(int resId,String description,float fraction,String explain){
        // With a null parent, the row's root layout attributes are not applied, so
        // ll_result.addView gives it default layout params.
        View view = LayoutInflater.from(this).inflate(R.layout.marry_result_item,null);
        ImageView iv_image = (ImageView)view.findViewById(R.id.iv_image);
        iv_image.setImageResource(resId);
        LineProgress lp_progress = (LineProgress)view.findViewById(R.id.lp_progress);
        lp_progress.setProgressColor(0xfff4e829);
        lp_progress.setText(MyUtil.TranslateChar(description,this));
        lp_progress.setTextColor(0xfff4e829);
        lp_progress.setAmount(fraction);
        lp_progress.setTextSize(16);
        lp_progress.startAnim();
        final TextView tv_des = (TextView)view.findViewById(R.id.tv_des);
        tv_des.setText("　　"+MyUtil.TranslateChar(explain,this));
        final TextView tv_look = (TextView)view.findViewById(R.id.tv_look);
        tv_look.setText(MyUtil.TranslateChar("查看全部",this));
        tv_des.setMaxLines(3);
        // Tapping the item toggles between the collapsed and the full explanation
        view.setOnClickListener(new View.OnClickListener() {
            // Each row's listener holds its own flag, so rows expand and collapse independently of
            // each other.
            private boolean isExpand = false;
            @Override
            public void onClick(View v) {
                if(isExpand){
                    tv_look.setText(MyUtil.TranslateChar("查看全部",AcMarryResult.this));
                    tv_des.setMaxLines(3);
                }else{
                    tv_look.setText(MyUtil.TranslateChar("收起",AcMarryResult.this));
                    // Integer.MAX_VALUE lifts the line limit, so the full explanation shows.
                    tv_des.setMaxLines(Integer.MAX_VALUE);
                }
                isExpand = !isExpand;
            }
        });
        return view;
    }

    /**
     * Runs 120 matches with fixed names and blood types A and UNKNOW, printing each overall score
     * and each aspect score with its weight. After each run, both birth dates move forward by
     * separate random amounts of 0 to 999 days. Any exception ends the loop and is printed.
     */
    private void TestAllLoveMatch(){
        try {
            // The pattern includes the hour, so "1990-12-27 10" parses to 10:00 on that day.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH",Locale.US);
            Date d1 = parser.parse("1990-12-27 10");
            Date d2 = parser.parse("1989-01-22 20");
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(d1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(d2);
            for(int i=0;i<120;i++){
                // Dates are read from the calendars at the top of each pass, so the first pass
                // uses the parsed start dates.
                d1 = calendar1.getTime();
                d2 = calendar2.getTime();
                SuperLoveMatch superLoveMatch = new SuperLoveMatch(d1,d2,
                        "陈一鸣","赵春梅",
                        SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.UNKNOW);
                SuperLoveMatch.ConclusionInfo conclusionInfo = superLoveMatch.getConclusionInfo(
                        R.raw.love_match_conclusion, R.raw.blood_list,R.raw.star_list,
                        R.raw.animal_list,R.raw.fan, R.raw.jian,R.raw.name_list,
                        this);
                LoveMatch.ResultInfo eightInfo = superLoveMatch.getEightInfo();
                AnimalInfo animalInfo = superLoveMatch.getAnimalInfo();
                NameInfo nameInfo = superLoveMatch.getNameInfo();
                StarInfo starInfo = superLoveMatch.getStarInfo();
                BloodInfo bloodInfo= superLoveMatch.getBloodInfo();


                System.out.println("-------综合得分："+conclusionInfo.mark+"--------\n"+conclusionInfo.explain);
                System.out.println("-------八字得分："+eightInfo.mark+"(占综合分数比重"+superLoveMatch.eightPer+"%)--------\n"+eightInfo.des);
                System.out.println("-------生肖得分："+animalInfo.attraction+"(占综合分数比重"+superLoveMatch.animalPer+"%)--------\n"+animalInfo.explain);
                System.out.println("-------名字得分："+nameInfo.attraction+"(占综合分数比重"+superLoveMatch.namePer+"%)--------\n"+nameInfo.explain);
                System.out.println("-------星座得分："+starInfo.attraction+"(占综合分数比重"+superLoveMatch.starPer+"%)--------\n"+starInfo.explain);
                if(superLoveMatch.bloodInfo!=null)
                    System.out.println("-------血型得分："+bloodInfo.attraction+"(比重"+superLoveMatch.bloodPer+"%)--------\n"+bloodInfo.explain);
                else
                    System.out.println("没有血型检测这一项");
                Random random = new Random();
                calendar1.add(Calendar.DAY_OF_MONTH,random.nextInt(1000));
                calendar2.add(Calendar.DAY_OF_MONTH,random.nextInt(1000));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Only registers the single container. The actual request happens in refreshAd, called from
     * onResume, which runs after onCreate.
     */
    private void loadAd() {

        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));

    }


    /**
     * Creates a new NativeExpressAD on each call and asks for as many ads as there are containers,
     * here one. A NumberFormatException shows a short "screen size error" toast.
     */
    private void refreshAd() {
        try {
            String packageName = getPackageName();
            // The position ID is chosen by whether the package name equals "predictor.calendar",
            // ignoring case.
            boolean isFree = packageName.equalsIgnoreCase("predictor.calendar");
            String posId = isFree ? "<AD_POS_ID_1>" : "<AD_POS_ID_2>";
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), posId, this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(this,"屏幕尺寸错误",Toast.LENGTH_SHORT).show();
        }

    }

    // Full width, automatic height
    private ADSize getMyADSize() {
        // Full width with automatic height lets the ad take the container width and size its own
        // height.
        int width = ADSize.FULL_WIDTH;
        int height = ADSize.AUTO_HEIGHT;
        return new ADSize(width, height);
    }


    /**
     * Fills containers by index with the loaded ads and renders each. The request count equals
     * adViews.size(), which keeps index i within adViews.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {

        // The old list is compared by identity. Ads from an earlier, different list are destroyed
        // before being replaced, and the same list delivered again is left intact.
        if (this.nativeExpressADViewList != null && this.nativeExpressADViewList != adList) {
            for (NativeExpressADView oldAd : this.nativeExpressADViewList) {
                oldAd.destroy();
            }
        }
        this.nativeExpressADViewList = adList;
        // Calls adList.size() before the null check below.
        Log.e("onADLoaded", String.valueOf(adList.size()));
        if (nativeExpressADViewList != null) {
            for (int i=0;i<nativeExpressADViewList.size();i++) {
                NativeExpressADView adView = nativeExpressADViewList.get(i);
                FrameLayout fl = adViews.get(i);
                // The container may have been set to GONE by onADClosed, so it is made visible
                // again for the new ad.
                if (fl.getVisibility() != View.VISIBLE) {
                    fl.setVisibility(View.VISIBLE);
                }
                // Removes any previous ad view, so each container holds at most one ad.
                if (fl.getChildCount() > 0) {
                    fl.removeAllViews();
                }
                // Only ads whose bound data report pattern type 2 get mediaListener attached.
                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(mediaListener);
                }
                fl.addView(adView);
                // render is called after the view is attached to its container.
                adView.render();
            }
        }


    }

    /**
     * Render results, exposure and clicks need no handling here.
     */
    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
    }

    /**
     * Uses the index in nativeExpressADViewList to find the matching container. It then empties
     * that container and sets it to GONE so it takes no layout space.
     */
    @Override
    public void onADClosed(NativeExpressADView adView) {
        int position = nativeExpressADViewList.indexOf(adView);
        FrameLayout fl = adViews.get(position);
        if (fl != null && fl.getChildCount() > 0) {
            fl.removeAllViews();
            fl.setVisibility(View.GONE);
        }
    }

    /**
     * Leaving the app and a failed load with no ad are ignored, so no retry is made and the
     * containers keep their current state.
     */
    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onNoAD(AdError error) {
    }

    /**
     * Attached only to ads of pattern type 2. All video events are received but ignored.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoStart(NativeExpressADView adView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long duration) {
        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {

        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {

        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {

        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {

        }

        @Override
        public void onVideoInit(NativeExpressADView adView) {

        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {
        }

        @Override
        public void onVideoCached(NativeExpressADView adView) {
        }
    };

    /**
     * Ads are requested again on every resume, so coming back to this screen fetches fresh ads.
     * VIP users, or any user when AcApp.isOpenAd is false, get no request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean vip = VIPUtils.getInstance(this).getIfVip();
        if (!vip && AcApp.isOpenAd) {
            refreshAd();
        }
    }

    /**
     * Only the latest list needs destroying here, because earlier lists were destroyed in
     * onADLoaded when they were replaced.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView ad : nativeExpressADViewList) {
                ad.destroy();
            }
        }
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
