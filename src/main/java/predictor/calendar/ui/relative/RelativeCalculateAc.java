/*
 * Runs a kinship calculator screen: each relation button appends a term to a Chinese chain that
 * starts from 我, and every click rebuilds a comma-separated code chain from it. The chain is
 * reduced through StreamUtils rules and used as a key into JSON loaded from a raw resource, and
 * the matched titles are shown joined by "/". A reverse-lookup button toggles isChange so the same
 * chain is rewritten into one or more "#"-separated alternative keys describing how that relative
 * addresses the user. Native express ads are requested on resume for non-VIP users and are placed
 * into the registered containers by index.
 */
package predictor.calendar.ui.relative;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

/**
 * All buttons share this one click listener, and the text state lives in the StringBuffer fields
 * below, so every click goes through the same rebuild and display path at the end of onClick.
 */
public class RelativeCalculateAc extends BaseActivity implements View.OnClickListener, NativeExpressAD.NativeExpressADListener {

    private ImageView relative_back;
    private EditText relative_result;
    private TextView relative_equas;
    private TextView relative_hucha;
    private TextView relative_cancel;

    private TextView relative_h;

    private TextView relative_w;

    private TextView relative_f;

    private TextView relative_m;

    private TextView relative_ob;

    private TextView relative_xb;

    private TextView relative_os;

    private TextView relative_xs;

    private TextView relative_s;

    private TextView relative_d;

    private TextView relative_input;
    /**
     * Comma-terminated code chain such as "f,m,", rebuilt from TvSb on each click that reaches the
     * calculation.
     */
    private StringBuffer JsonSb;
    /**
     * Displayed relation chain; it always starts with 我 after init or cancel, and terms are
     * appended to it.
     */
    private StringBuffer TvSb;
    /**
     * Shared with getJson, which checks whether it is still empty to decide if a missing key
     * should show the too-old warning; CalculateResult must reset it before calling getJson.
     */
    StringBuffer result;
    private String TAG = "RELATIVE_TAG\t\t";
    /**
     * Whole JSON text of the relation table, reparsed on every getJson call.
     */
    private String jsonData = "";
    /**
     * Pixel width of the input view and of one 我 glyph, measured after layout; SetTextSize derives
     * its shrink threshold from their ratio.
     */
    private float textViewWidth = 0;
    private float textWidth = 0;
    /**
     * True for the normal forward calculation; false while the reverse-lookup result is shown.
     */
    private boolean isChange = true;
    /**
     * Set false by the back button so SetTextSize does not shrink the text after a deletion.
     */
    private boolean isLittleTv = true;
    /**
     * Chooses between the he and she prefix of the reverse-lookup caption; set only by getIfMan.
     */
    private boolean isMan = true;
    private NativeExpressAD nativeExpressAD;
    /**
     * Ad containers by slot index; the size of this list is also the number of ads requested.
     */
    private List<FrameLayout> adViews = new ArrayList<>();

    /**
     * Currently shown ad views, kept so they can be destroyed when replaced or when the activity
     * ends.
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relative_calculate_view);
        initTitle();
        initUI();
        // jsonData must be loaded before any click, since every result lookup parses it.
        initData();
        loadAd();
    }


    private void initData() {
        jsonData = StreamUtils.getInstance().get(getApplicationContext(), R.raw.relative_data);
    }

    private void initUI() {
        relative_input = findViewById(R.id.relative_input);
        relative_result = findViewById(R.id.relative_result);
        relative_hucha = findViewById(R.id.relative_hucha);
        relative_equas = findViewById(R.id.relative_equas);
        relative_cancel = findViewById(R.id.relative_cancel);

        relative_h = findViewById(R.id.relative_h);
        relative_w = findViewById(R.id.relative_w);
        relative_f = findViewById(R.id.relative_f);
        relative_m = findViewById(R.id.relative_m);
        relative_ob = findViewById(R.id.relative_ob);
        relative_xb = findViewById(R.id.relative_xb);
        relative_os = findViewById(R.id.relative_os);
        relative_xs = findViewById(R.id.relative_xs);
        relative_s = findViewById(R.id.relative_s);
        relative_d = findViewById(R.id.relative_d);
        relative_back = findViewById(R.id.relative_back);

        relative_equas.setOnClickListener(this);
        relative_hucha.setOnClickListener(this);
        relative_cancel.setOnClickListener(this);
        relative_back.setOnClickListener(this);
        relative_d.setOnClickListener(this);
        relative_s.setOnClickListener(this);
        relative_xs.setOnClickListener(this);
        relative_os.setOnClickListener(this);
        relative_xb.setOnClickListener(this);
        relative_ob.setOnClickListener(this);
        relative_m.setOnClickListener(this);
        relative_f.setOnClickListener(this);
        relative_w.setOnClickListener(this);
        relative_h.setOnClickListener(this);
        JsonSb = new StringBuffer();
        JsonSb.append("");

        TvSb = new StringBuffer();
        TvSb.append("我");
        // Posted so the widths are read after layout; before this runs both stay 0.
        relative_input.post(new Runnable() {
            @Override
            public void run() {
                textViewWidth = relative_input.getWidth();
                textWidth = StreamUtils.getInstance().getTextViewLength(relative_input, "我");
            }
        });
    }

    private void initTitle() {
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_qinqijisuanqi);
        titleBar.addRightButton(titleBar.getShareButton());
    }

    private String TV(int textId) {
        return getResources().getString(textId);
    }

    /**
     * Converts the result text through MyUtil, applied once to the final joined string.
     */
    private String Tr_TV(String text) {
        return MyUtil.TranslateChar(text, this);
    }

    /**
     * Both helpers toggle the same twelve buttons; the cancel and back buttons are left out so the
     * user can always recover from a warning state.
     */
    private void setEnable() {
        StreamUtils.getInstance().setEnableTrue(this, relative_d, relative_s, relative_xs, relative_os, relative_xb, relative_ob, relative_m, relative_f, relative_w, relative_h, relative_hucha, relative_equas);
    }

    private void setUnable() {
        StreamUtils.getInstance().setEnableFalse(this, relative_d, relative_s, relative_xs, relative_os, relative_xb, relative_ob, relative_m, relative_f, relative_w, relative_h, relative_hucha, relative_equas);
    }

    /**
     * The branches only update TvSb, the flags or json, and the shared tail then recomputes the
     * display; the equals branch is empty but still reaches that tail, which is how it refreshes
     * the result.
     */
    @Override
    public void onClick(View view) {
        String json = "";
        if (view.getId() == R.id.relative_cancel) {
            JsonSb = new StringBuffer();
            JsonSb.append("");

            TvSb = new StringBuffer();
            TvSb.append("我");
            setEnable();
            // Resets to 32 sp, undoing any shrinking done by SetTextSize.
            relative_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            relative_equas.setTextColor(getResources().getColor(R.color.white));
            isChange = true;
            isLittleTv = true;
        } else if (view.getId() == R.id.relative_back) {
            // Removes three characters, the same width getIfMan reads as one appended term, and
            // only while more than three remain, so the leading 我 is kept.
            if (TvSb.length() > 3) {
                TvSb.delete(TvSb.length() - 3, TvSb.length());
            }
            if (!relative_f.isEnabled()) {
                setEnable();
                relative_equas.setTextColor(getResources().getColor(R.color.white));
            }
            isChange = true;
            // Back re-enables buttons only if they were disabled, tested through relative_f as a
            // representative button.
            isLittleTv = false;
        } else if (view.getId() == R.id.relative_h) {
            setTextTv("h");
        } else if (view.getId() == R.id.relative_w) {
            setTextTv("w");
        } else if (view.getId() == R.id.relative_f) {
            setTextTv("f");
        } else if (view.getId() == R.id.relative_m) {
            setTextTv("m");
        } else if (view.getId() == R.id.relative_ob) {
            setTextTv("ob");
        } else if (view.getId() == R.id.relative_xb) {
            setTextTv("xb");
        } else if (view.getId() == R.id.relative_os) {
            setTextTv("os");
        } else if (view.getId() == R.id.relative_xs) {
            setTextTv("xs");
        } else if (view.getId() == R.id.relative_s) {
            setTextTv("s");
        } else if (view.getId() == R.id.relative_d) {
            setTextTv("d");
        } else if (view.getId() == R.id.relative_equas) {

        } else if (view.getId() == R.id.relative_hucha) {
            // The first tap builds a reverse key, and the second tap clears json so the tail falls
            // back to the forward key. JsonSb still matches TvSb here because the last click
            // already rebuilt it.
            if (isChange) {
                isChange = false;
                json = getJsonQueryStr(JsonSb.toString());
                String jsonR = StreamUtils.getInstance().getChangeStr(json);
                json = getJsonQueryStr(jsonR);
                // Each suffix rule either appends a "#" alternative or rewrites the tail. For
                // example, "f,s," becomes "f,s,#f,d,", and CalculateResult later looks up both
                // "f,s" and "f,d".
                if (json.endsWith("s,") && !json.endsWith("os,") && !json.endsWith("xs,")) {
                    json += ("#" + json.substring(0, json.length() - 2) + "d,");
                } else if (json.endsWith("ob,") || json.endsWith("xb,")) {
                    json += "#" + json;
                    json += "w,";
                } else if (json.endsWith("os,") || json.endsWith("xs,")) {
                    json += "#" + json.substring(0, (json.length() - 3)) + "xs,h,";
                } else if (json.endsWith("f,")) {
                    json += ("#" + json.substring(0, json.length() - 2) + "m,");
                } else if (json.endsWith("m,")) {
                    json += ("#" + json.substring(0, json.length() - 2) + "f,");
                } else if (json.endsWith("s,h,") && !json.endsWith("os,h,") && !json.endsWith("xs,h,")) {
                    json = json.substring(0, (json.length() - 4)) + "d,h,";
                } else if (json.endsWith("xb,h,") || json.endsWith("ob,h,")) {
                    json = json.substring(0, (json.length() - 4)) + "s,h,";
                } else if (json.endsWith("xs,w,") || json.endsWith("os,w,")) {
                    json = json.substring(0, (json.length() - 4)) + "b,w,";
                }
            } else {
                isChange = true;
                json = "";
            }
        }
        SetTextSize();
        // A chain over 31 characters disables the buttons and returns before the input text is
        // updated, so the displayed chain stays at its previous value.
        if (TvSb.toString().trim().length() > 31) {
            setUnable();
            relative_result.setText(TV(R.string.warn_to_old));
            return;
        }
        // In reverse mode the caption replaces the chain, with he or she chosen from the last
        // term.
        if (!isChange) {
            getIfMan();
            relative_input.setText((isMan ? TV(R.string.relative_he) : TV(R.string.relative_she)) + "" + TV(R.string.relative_change));
        } else {
            relative_input.setText(TvSb.toString().trim());
        }
        // Same-sex pairs are rejected and no result lookup is done.
        if (StreamUtils.getInstance().isSameSex(TvSb.toString())) {
            setUnable();
            relative_result.setText(TV(R.string.warn_ww));
        } else {
            JsonSb = new StringBuffer();
            // Splitting on 的 gives 我 followed by each term, and each part is mapped to its code
            // with a trailing comma.
            String[] relativeChars = TvSb.toString().split("的");
            for (int i = 0; i < relativeChars.length; i++) {
                JsonSb.append(StreamUtils.getInstance().getRelativeChar(relativeChars[i]) + ",");
            }
            // An empty json means forward mode, so the freshly rebuilt JsonSb is reduced and used
            // instead.
            String resultStr = CalculateResult(json.equalsIgnoreCase("") ? getJsonQueryStr(JsonSb.toString()) : json);
            // getJson ends every title with "/", so only the last separator is trimmed here.
            relative_result.setText(resultStr.endsWith("/") ? resultStr.substring(0, resultStr.length() - 1) : resultStr);
            System.out.println(TAG + JsonSb.toString().trim());
            System.out.println(TAG + "\t" + getJsonQueryStr(JsonSb.toString()));
            System.out.println(TAG + "\t" + json);
        }
    }

    /**
     * Looks at the last three characters of TvSb, which is the most recent term. A chain shorter
     * than three characters defaults to male.
     */
    private void getIfMan() {
        if (TvSb.toString().length() < 3) {
            isMan = true;
        } else {
            String last3Char = TvSb.toString().substring(TvSb.toString().length() - 3, TvSb.toString().length());
            if (last3Char.contains("儿子") || last3Char.contains("爸爸") || last3Char.contains("哥哥") || last3Char.contains("弟弟") || last3Char.contains("丈夫")) {
                isMan = true;
            } else {
                isMan = false;
            }
        }
    }

    /**
     * Any new term returns to forward mode and allows shrinking again.
     */
    private void setTextTv(String action) {

        isChange = true;
        isLittleTv = true;
        TvSb.append(StreamUtils.getInstance().getRelativeString(action));
    }

    //将json数据转换成可计算的字符串
    private String getJsonQueryStr(String jsonChar) {
        // Builds the chain one token at a time and asks StreamUtils after each step whether the
        // prefix reduces. If "f,m," gives a code X at the second step, the last two tokens become
        // X and "", so the result is "X,". Later tokens are then appended to the reduced prefix.
        String[] jsons = jsonChar.toString().split(",");
        String result = "";
        for (int i = 0; i < jsons.length; i++) {
            result += (jsons[i] + ",");
            String char1 = StreamUtils.getInstance().getCalculateChar(result);

            // Empty slots are skipped when the prefix is rejoined, so the dropped last token
            // leaves no extra comma.
            if (!char1.equalsIgnoreCase("none")) {
                //第几位替换
                String[] splitData = result.split(",");
                result = "";
                int a = splitData.length;
                splitData[a - 2] = char1;
                splitData[a - 1] = "";
                for (int j = 0; j < a; j++) {
                    result += (splitData[j].equalsIgnoreCase("") ? "" : (splitData[j] + ","));
                }
            }
        }
        return result;
    }

    /**
     * Posted, so it sees the text set later in onClick. Example: a view 1000 px wide with a 100 px
     * glyph gives a threshold of 20 characters, and each pass shrinks the text by 10 px. Otherwise
     * the text grows by 10 px while its size is below the glyph width, except when the reverse
     * caption is showing.
     */
    private void SetTextSize() {
        relative_input.post(new Runnable() {
            @Override
            public void run() {
                if (relative_input.length() >= (int) (textViewWidth / textWidth) * 2 && isLittleTv) {
                    relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, relative_input.getTextSize() - 10);
                } else {
                    if (relative_input.getText().toString().contains(TV(R.string.relative_change))) {
                        return;
                    }
                    if (relative_input.getTextSize() < textWidth) {
                        relative_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, relative_input.getTextSize() + 10);
                    }

                }
            }
        });
    }

    /**
     * Strips only one leading comma, while clearEnd strips all trailing ones.
     */
    private String clearStart(String str) {
        if (str.startsWith(",")) {
            str = str.substring(1, str.length());
        }
        return str;
    }

    private String clearEnd(String str) {
        while (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Normalises commas, splits any "#" alternatives, and concatenates the lookup of each part.
     */
    private String CalculateResult(String str) {
        str = clearStart(str);
        // In reverse mode, a chain containing ",," loses its last two characters before trailing
        // commas are stripped.
        str = (isChange || str.length() <= 2 || !(str.contains(",,"))) ? str : str.substring(0, str.length() - 2);
        str = clearEnd(str);

        result = new StringBuffer();
        // Each alternative is cleaned again because splitting on "#" leaves trailing commas, as in
        // "f,s," from "f,s,#f,d".
        if (str.contains("#")) {
            String[] relativeStr = str.split("#");
            for (int i = 0; i < relativeStr.length; i++) {
                relativeStr[i] = clearStart(relativeStr[i]);
                relativeStr[i] = clearEnd(relativeStr[i]);
                StringBuffer jsonStr = getJson(relativeStr[i]);
                result.append(jsonStr);
            }
        } else {
            StringBuffer jsonStr = getJson(str);
            result.append(jsonStr);
        }
        return Tr_TV(result.toString().trim());
    }

    /**
     * Returns the key's array entries each followed by "/". A missing key makes getJSONArray
     * throw, and the too-old warning is added and buttons disabled only when no earlier
     * alternative produced text.
     */
    private StringBuffer getJson(String relativeStrs) {
        StringBuffer name = new StringBuffer();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray re_array = jsonObject.getJSONArray(relativeStrs);
            for (int i = 0; i < re_array.length(); i++) {
                name.append(re_array.get(i) + "/");
            }
        } catch (JSONException e) {
            //步骤用完，到上限了！
            if (result.length()==0){
                name.append(TV(R.string.warn_to_old));
                setUnable();
            }
            e.printStackTrace();
        }
        return name;
    }
    /**
     * Only registers the container; the ad request happens in refreshAd from onResume.
     */
    private void loadAd() {
        adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
    }

    private void refreshAd() {
        try {
            String packageName = getPackageName();
            // The ad position ID is picked by comparing the package name, and this activity
            // receives the load callbacks.
            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), packageName.equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_POS_ID_1" : "YOUR_AD_POS_ID_2", this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());

            // One ad is requested per registered container.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * A new list first destroys the previous ad views unless it is the same list object. Ad i is
     * then placed into container i, with any old child removed and the container shown.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = adList;
        Log.e("onADLoaded", "" + adList.size());
        if (nativeExpressADViewList != null) {
            int num = nativeExpressADViewList.size();
            for (int i = 0; i < num; i++) {
                NativeExpressADView nativeExpressADView = nativeExpressADViewList.get(i);
                FrameLayout ad_container = adViews.get(i);
                if (ad_container.getVisibility() != View.VISIBLE) {
                    ad_container.setVisibility(View.VISIBLE);
                }
                if (ad_container.getChildCount() > 0) {
                    ad_container.removeAllViews();
                }

                // Only video-pattern ads get the media listener.
                if (nativeExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                    nativeExpressADView.setMediaListener(mediaListener);
                }
                ad_container.addView(nativeExpressADView);
                nativeExpressADView.render();
            }
        }
    }

    /**
     * The container is found by the closed ad's position in the current list. Ads not found in the
     * list are ignored, and the matching container is emptied and hidden.
     */
    @Override
    public void onADClosed(NativeExpressADView adView) {
        int index = nativeExpressADViewList.indexOf(adView);
        if (index < 0) {
            return;
        }
        FrameLayout ad_container = adViews.get(index);
        if (ad_container != null && ad_container.getChildCount() > 0) {
            ad_container.removeAllViews();
            ad_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView view) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen requests fresh ads, and onADLoaded
        // replaces the old ones.
        if (!VIPUtils.getInstance(this).getIfVip()&&AcApp.isOpenAd) {
            refreshAd();
        }
    }

    @Override
    public void onADClicked(NativeExpressADView view) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {

    }

    @Override
    public void onNoAD(AdError error) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRenderFail(NativeExpressADView view) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {

    }

    /**
     * Releases whatever ad views are still held.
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
}
