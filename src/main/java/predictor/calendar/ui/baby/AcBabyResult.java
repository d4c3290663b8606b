/*
 * Shows a baby-prediction result screen for a couple, built from the female and male birth dates
 * passed in the intent. It fills an eleven-row table (current year through ten years later) with
 * the months suggested for a boy or a girl. It also writes a sentence giving the first child's
 * gender and the child count, and highlights the years that favor boys or girls. The fate-time
 * work runs on a background thread behind a non-cancelable progress dialog, then the views are
 * filled on the main looper. Native express ads are requested on every resume for non-VIP users
 * and placed into container frames by index.
 */
package predictor.calendar.ui.baby;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.baby.BabyUtils;
import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.fate.CalUtils;
import predictor.myview.TitleBarView;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.util.MyUtil;

/**
 * Implements the native express ad listener, so the load, close and render callbacks arrive here
 * and share the ad fields declared lower down.
 */
public class AcBabyResult extends BaseActivity implements NativeExpressAD.NativeExpressADListener{
    private Date female;
    private Date male;
    private LinearLayout ll_main;
    private TextView tv_content;
    /**
     * One entry per year from startYear to endYear, at index i - startYear, each a list of month
     * numbers that getDes needs to lie in 1..12; both stay null when no female date was passed.
     */
    private List<List<Integer>> girlList = null;
    private List<List<Integer>> boyList = null;
    private ProgressDialog progressDialog;
    /**
     * Filled by the background thread; each stays null when its date is missing and is passed on
     * unchanged to getBoyGirlYears.
     */
    private FateTimeInfo maleTimeInfo = null;
    private FateTimeInfo femaleTimeInfo = null;
    private BabyUtils.BabyYearInfo babyYearInfo;
    private LinearLayout ll_table_body;
    /**
     * startYear is the current year and endYear is inclusive, so a start year S gives the 11 rows
     * S..S+10.
     */
    private int startYear ;
    private int endYear ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_baby_result);
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_prediction);
        OnLineUtils.getInstance(this);
        if ("true".equalsIgnoreCase(OnLineUtils.getValueByKey("OpenShare"))) {
            titleBar.addRightButton(titleBar.getShareButton());
        }

        // Must be set before InitMonthList runs, because that method loops over
        // startYear..endYear; unset fields would both be 0 and yield a single year-0 entry.
        startYear = CalUtils.getYear(new Date());
        endYear = startYear + 10;

        female = (Date) getIntent().getSerializableExtra("female");
        male = (Date) getIntent().getSerializableExtra("male");

        // The month lists depend only on the female's birth year, so without it they stay null and
        // every cell falls back to the no-month text.
        if(female!=null){
            InitMonthList();
        }
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        tv_content = (TextView)findViewById(R.id.tv_content);
        ll_table_body = (LinearLayout) findViewById(R.id.ll_table_body);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(MyUtil.TranslateChar("正在计算中……",this));
        // Not cancelable, so the user cannot close it before the posted runnable dismisses it;
        // onDestroy also dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // INVISIBLE keeps the layout space but hides the empty content until the results are
        // posted.
        ll_main.setVisibility(View.INVISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                if(male!=null){
                    maleTimeInfo = TimeUtils.GetFateTimeInfo(male, false,-1, R.raw.fate_star_explain,R.raw.time_character,R.raw.time_money,R.raw.time_career,R.raw.time_position,R.raw.time_female_love,R.raw.time_male_love, AcBabyResult.this);
                }
                if(female!=null){
                    femaleTimeInfo = TimeUtils.GetFateTimeInfo(female, true,-1, R.raw.fate_star_explain,R.raw.time_character,R.raw.time_money,R.raw.time_career,R.raw.time_position,R.raw.time_female_love,R.raw.time_male_love, AcBabyResult.this);
                }

                // Runs after both infos are computed; either one may be null when its date was not
                // supplied.
                babyYearInfo = BabyUtils.getBoyGirlYears(maleTimeInfo, femaleTimeInfo, startYear, endYear);
                // Views may only be touched on the main thread, hence posting the table filling to
                // the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy sets the field to null, so this check skips the dismiss when
                        // the activity is already gone.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        ll_main.setVisibility(View.VISIBLE);
                        // A result of 1 is treated as a boy; any other value is shown as a girl.
                        int boyOrGirl = BabyUtils.getFirstBabyGender(male, female);
                        int count = BabyUtils.getChildren(male, female, R.raw.gong12, R.raw.gong12_baby_count, AcBabyResult.this);
                        String sex = boyOrGirl == 1 ? "男" : "女";

                        // baby_content1 is used without formatting only for gender 0 with count 0;
                        // a boy with count 0 is raised to one child. All other cases format
                        // baby_content2 with the numeral and the sex, e.g. count 3 for a boy gives
                        // "三" and "男".
                        int content = R.string.baby_content2;
                        if (boyOrGirl == 0 && count == 0) {
                            content = R.string.baby_content1;
                        } else if (boyOrGirl == 1 && count == 0) {
                            count = 1;
                        }
                        String strContent = "";
                        if (content == R.string.baby_content1) {
                            strContent = getString(content);
                        } else {
                            String[] chinanese = new String[]{
                                    "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"
                            };
                            // The array lookup needs count between 1 and 12, which is why a boy's
                            // zero count is raised to 1 above.
                            strContent = String.format(getString(content), chinanese[count - 1], sex);
                        }
                        tv_content.setText(strContent);

                        // Clears any earlier rows before the 11 new rows are added.
                        ll_table_body.removeAllViews();
                        for (int i = startYear; i <= endYear; i++) {
                            LayoutInflater flater = LayoutInflater.from(AcBabyResult.this);
                            View item = flater.inflate(R.layout.baby_result_table_body_item, null);
                            TextView tvYear = (TextView)item.findViewById(R.id.tv_year);
                            TextView tvBoy = (TextView)item.findViewById(R.id.tv_boy);
                            TextView tvGirl = (TextView)item.findViewById(R.id.tv_gril);

                            String suiShu = "";
                            // Age label per present parent, row year minus birth year, with a
                            // space only when both exist; e.g. a male born in year B gives "男:30"
                            // on row B+30.
                            suiShu = male!=null?"男:"+(i-CalUtils.getYear(male)):"";
                            suiShu = female!=null?(suiShu+(male!=null?" ":"")+"女:"+(i-CalUtils.getYear(female))):suiShu;
                            tvYear.setText(String.valueOf(i)+"年\n"+suiShu);
                            // i - startYear maps the row year to its list entry, so the first row
                            // reads index 0.
                            if (boyList != null) {
                                tvBoy.setText(
                                        getDes(boyList.get(i - startYear)));
                            } else {
                                tvBoy.setText(
                                        getDes(null));
                            }
                            if (girlList != null) {
                                tvGirl.setText(getDes(girlList.get(i - startYear)));
                            } else {
                                tvGirl.setText(getDes(null));
                            }
                            // Rows alternate two grays by even or odd year; a boy year switches to
                            // blue with white text, and the girl check comes after, so red wins
                            // when a year is in both sets.
                            int bkColor = Color.WHITE;
                            if (i % 2 == 0) {
                                bkColor = 0xffE3E3E3;
                            } else {
                                bkColor = 0xffF5F5F5;
                            }
                            boolean isBoy = babyYearInfo.boyYears.contains(i);
                            int color = Color.BLACK;
                            if (isBoy) {
                                bkColor = 0xff5391CA;
                                color = Color.WHITE;
                            }
                            boolean isGirl = babyYearInfo.girlYears.contains(i);
                            if (isGirl) {
                                bkColor = 0xffEC5050;
                                color = Color.WHITE;
                            }
                            tvYear.setBackgroundColor(bkColor);
                            tvBoy.setBackgroundColor(bkColor);
                            tvGirl.setBackgroundColor(bkColor);
                            tvYear.setTextColor(color);
                            tvGirl.setTextColor(color);
                            tvBoy.setTextColor(color);

                            ll_table_body.addView(item);
                        }
                    }
                });

            }
        }).start();

        // 加载广告（Load ad）
        loadAd();
    }

    /**
     * Joins each month as a numeral plus "月," and then strips the trailing comma, e.g. [3, 7]
     * gives "三月,七月"; a null list gives the baby_no_month text.
     */
    public String getDes(List<Integer> months){
        String[] chinanese = new String[]{
                "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"
        };
        if (months != null) {
            String desc = "";
            for (int i = 0; i < months.size(); i++) {
                desc += chinanese[months.get(i)-1] + "月,";
            }
            return desc.substring(0, desc.length() - 1);
        }
        return getString(R.string.baby_no_month);
    }

    /**
     * Builds one boy list and one girl list per year in table order, passing the year and the
     * female birth year minus startYear; what the months mean is decided by BabyUtils.getMonths.
     */
    private void InitMonthList() {
        int fy = CalUtils.getYear(female);
        boyList = new ArrayList<List<Integer>>();
        girlList = new ArrayList<List<Integer>>();
        for (int i = startYear; i <= endYear; i++) {
            List<Integer> boyMonths = BabyUtils.getMonths(i, fy - startYear, true);
            List<Integer> girlMonths = BabyUtils.getMonths(i, fy - startYear, false);
            boyList.add(boyMonths);
            girlList.add(girlMonths);
        }
    }


    /***************GDT ad code****************************************/
    private NativeExpressAD nativeExpressAD;
    /**
     * The ad views currently shown; replaced on each load, and onADLoaded destroys the old batch
     * before the swap.
     */
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Container frames: loaded ad i goes into frame i, and the list size sets how many ads
     * refreshAd asks for.
     */
    private List<FrameLayout> adViews = new ArrayList<>();

    /**
     * Attached only to video ads in onADLoaded; every callback is empty.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }
        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };

    /**
     * Only registers the one container frame and makes no request; onCreate calls it before the
     * first onResume, so refreshAd sees a size of 1.
     */
    private void loadAd(){
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
    }

    /**
     * Picks the placement id by package name, builds a new loader each time, and requests one ad
     * per registered frame; a NumberFormatException is caught and shown as a toast.
     */
    private void refreshAd() {
        try {
            String identify = "";
            String pkgName = this.getPackageName();
            if(pkgName.equalsIgnoreCase("predictor.calendar")){
                identify = "1052209770050036";
            }else {
                identify = "3042207710254145";
            }

            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), identify, this); // 传入Activity
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Full screen width, with the height set by the ad content.
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }


    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Each resume reloads ads, so the previous views are destroyed before the new list
        // replaces them.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView oldView : nativeExpressADViewList) {
                oldView.destroy();
            }
        }
        nativeExpressADViewList = list;
        if(nativeExpressADViewList!=null){
            for (int i=0;i<nativeExpressADViewList.size();i++){
                NativeExpressADView adView = nativeExpressADViewList.get(i);
                // The SDK was asked for adViews.size() ads, and index i picks the matching frame.
                FrameLayout frameLayout = adViews.get(i);
                // Makes the frame visible again in case onADClosed set it to GONE.
                if(frameLayout.getVisibility()!=View.VISIBLE){
                    frameLayout.setVisibility(View.VISIBLE);
                }
                if(frameLayout.getChildCount()>0){
                    frameLayout.removeAllViews();
                }
                int patternType = adView.getBoundData().getAdPatternType();
                // 2: video ad
                if(patternType==2){
                    // Only video ads get the media listener.
                    adView.setMediaListener(mediaListener);
                }
                frameLayout.addView(adView);
                // Rendered after being added to its frame.
                adView.render();
            }
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // The index matches the frame used in onADLoaded; a view not in the current batch gives -1
        // and is ignored.
        int index = nativeExpressADViewList.indexOf(nativeExpressADView);
        if (index < 0) {
            return;
        }
        FrameLayout frameLayout = adViews.get(index);
        if (frameLayout != null && frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
            // GONE so the empty frame takes no space until a later load shows it again.
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onNoAD(AdError adError) {
    
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Ads are requested on every resume, but only for non-VIP users while the app-wide ad flag
        // is on.
        if(!VIPUtils.getInstance(this).getIfVip()){
            if(AcApp.isOpenAd) {
                refreshAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and cleared so a dialog still showing does not outlive the activity if the
        // thread has not finished.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Releases the ad views still shown when the activity ends.
        if (this.nativeExpressADViewList != null) {
            for (NativeExpressADView expressADView : this.nativeExpressADViewList) {
                expressADView.destroy();
            }
        }
    }
}
