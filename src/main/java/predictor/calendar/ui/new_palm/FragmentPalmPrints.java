/*
 * Shows up to three palm-line readings, each with an image, name, title and multi-paragraph text,
 * and fills two containers with native express ads for non-VIP users. The model list travels
 * through the fragment arguments from getInstance to onCreate, and initVew binds it once the
 * layout is inflated. Ad loading is split into steps: loadAd only records the two containers,
 * onResume requests one ad per container, and onADLoaded places ads into containers by matching
 * index. onADClosed reuses that index to find the container to hide. Share taps are forwarded to a
 * listener the host sets through setOnClickListener.
 */
package predictor.calendar.ui.new_palm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.FastClickUtil;

public class FragmentPalmPrints extends BaseFragment implements View.OnClickListener, NativeExpressAD.NativeExpressADListener{

    private LinearLayout ll_share;
    /**
     * Parallel arrays of three slots where slot i shows the i-th model, so the list must hold at
     * most three entries.
     */
    private ImageView[] img_icon = new ImageView[3];
    private TextView[] tv_name = new TextView[3],tv_title = new TextView[3],tv_content = new TextView[3];
    private AcNewPalmResult.OnClickListener onClickListener;
    private ArrayList<PalmModel.Model> Palmprint;

    /**
     * Packs the list into the arguments bundle so onCreate gets it back, including when the system
     * recreates the fragment.
     */
    public static FragmentPalmPrints getInstance(ArrayList<PalmModel.Model> Palmprint){
        FragmentPalmPrints fragmentPalmPrints = new FragmentPalmPrints();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Palmprint",Palmprint);
        fragmentPalmPrints.setArguments(bundle);
        return fragmentPalmPrints;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // Without arguments the field stays null, and initVew relies on it being set.
            Palmprint = (ArrayList<PalmModel.Model>) bundle.getSerializable("Palmprint");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_palm_prints,container,false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before loadAd runs, and both happen before onResume can trigger
        // refreshAd, which reads the containers that loadAd collects.
        initVew(view);
        loadAd(view);
    }

    private void initVew(View view) {

        ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        ll_share.setOnClickListener(this);

        img_icon[0] = (ImageView) view.findViewById(R.id.img_icon_1);
        img_icon[1] = (ImageView) view.findViewById(R.id.img_icon_2);
        img_icon[2] = (ImageView) view.findViewById(R.id.img_icon_3);
        tv_name[0] = (TextView) view.findViewById(R.id.tv_name_1);
        tv_name[1] = (TextView) view.findViewById(R.id.tv_name_2);
        tv_name[2] = (TextView) view.findViewById(R.id.tv_name_3);
        tv_title[0] = (TextView) view.findViewById(R.id.tv_title_1);
        tv_title[1] = (TextView) view.findViewById(R.id.tv_title_2);
        tv_title[2] = (TextView) view.findViewById(R.id.tv_title_3);
        tv_content[0] = (TextView) view.findViewById(R.id.tv_content_1);
        tv_content[1] = (TextView) view.findViewById(R.id.tv_content_2);
        tv_content[2] = (TextView) view.findViewById(R.id.tv_content_3);

        for(int i = 0; i < Palmprint.size(); i++){
            PalmModel.Model model = Palmprint.get(i);
            // ImageUrl is treated as a path and appended to a fixed host prefix.
            Glide.with(mActivity).load("http://api.example"+model.ImageUrl).into(img_icon[i]);
            tv_name[i].setText(model.Name);
            tv_title[i].setText(model.Title);
            // Joins the paragraphs with newlines and indents each one after the first with two
            // full-width spaces: for Contents {"A","B","C"} the text becomes A, newline, two
            // spaces and B, newline, two spaces and C, with no trailing newline.
            StringBuffer stringBuffer = new StringBuffer();
            for(int j = 0; j < model.Contents.length; j++){
                String str = model.Contents[j];
                if(j != 0){
                    stringBuffer.append("　　");
                }
                stringBuffer.append(str);
                if(j != model.Contents.length -1){
                    stringBuffer.append("\n");
                }
            }
            tv_content[i].setText(stringBuffer.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap when the shared fast-click check reports a repeat.
        if(FastClickUtil.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.ll_share:
                if(onClickListener != null){
                    // Sharing is handled by the host's listener, and without one the tap does
                    // nothing.
                    onClickListener.share();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the host.
        return false;
    }

    @Override
    public void onNewIntent(Intent data) {

    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public FragmentPalmPrints setOnClickListener(AcNewPalmResult.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    private NativeExpressAD nativeExpressAD;
    private List<NativeExpressADView> nativeExpressADViewList;
    /**
     * Ad slots in order: index i receives the i-th loaded ad and is looked up again by that index
     * when the ad closes.
     */
    private List<FrameLayout> adViews = new ArrayList();

    private void loadAd(View view) {
        // Clearing first keeps the list at exactly two entries if the view is created again.
        adViews.clear();
        adViews.add((FrameLayout)view.findViewById(R.id.ad_container_1));
        adViews.add((FrameLayout)view.findViewById(R.id.ad_container_2));
    }

    private void refreshAd() {
        try{
            String pkg = mActivity.getPackageName();
            // Only the main package name, compared ignoring case, selects the first ad position
            // id, and any other package uses the second.
            boolean isAll = pkg.equalsIgnoreCase("predictor.calendar");
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), isAll?"YOUR_AD_POS_ID_MAIN":"YOUR_AD_POS_ID_OTHER", this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());

            // Requests exactly as many ads as there are containers, which keeps the index mapping
            // in onADLoaded in range.
            int adCount = adViews.size();
            nativeExpressAD.loadAD(adCount);
        }catch(NumberFormatException e){
            Toast.makeText(mActivity,"屏幕尺寸错误",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every video callback is a no-op, and the listener is attached only to video ads.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener(){

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView){}

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView){}

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l){}

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView){}

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView){}

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView){}

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError){}

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView){}

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView){}

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView){}

    };

    private ADSize getMyADSize(){
        // Full width, with the height chosen automatically for each ad.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        return adSize;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Every resume may load a new batch, so a previous batch that is not the same list is
        // destroyed before it is replaced.
        if (nativeExpressADViewList != null && nativeExpressADViewList != list) {
            for (NativeExpressADView old : nativeExpressADViewList) {
                old.destroy();
            }
        }
        nativeExpressADViewList = list;
        Log.e("onADLoaded",""+nativeExpressADViewList.size());
        if (nativeExpressADViewList != null && nativeExpressADViewList.size() != 0){
            for(int i = 0; i < nativeExpressADViewList.size(); i++){
                NativeExpressADView expressADView = nativeExpressADViewList.get(i);
                // Ad i goes into container i, which is emptied and made visible again because
                // onADClosed may have hidden it earlier.
                FrameLayout adViewCont = adViews.get(i);
                if (adViewCont.getVisibility() != View.VISIBLE) {
                    adViewCont.setVisibility(View.VISIBLE);
                }
                if (adViewCont.getChildCount() > 0) {
                    adViewCont.removeAllViews();
                }
                // video ads get the media listener
                if (expressADView.getBoundData().getAdPatternType() == 2) {
                    expressADView.setMediaListener(mediaListener);
                }
                adViewCont.addView(expressADView);
                expressADView.render();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are requested only for non-VIP users and only while the app-wide ad switch is on,
        // and because this runs on every resume, each return to the screen loads a fresh batch.
        if (!VIPUtils.getInstance(mActivity).getIfVip()) {
            if (AcApp.isOpenAd){
                refreshAd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last loaded batch, since earlier batches were already destroyed in
        // onADLoaded.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView ad : nativeExpressADViewList) {
                ad.destroy();
            }
        }
    }
    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        // The closed ad's position in the loaded list identifies its container, and an ad not
        // found in the list is ignored.
        int index = nativeExpressADViewList.indexOf(view);
        if (index < 0) {
            return;
        }
        FrameLayout adViewCont = adViews.get(index);
        if (adViewCont != null && adViewCont.getChildCount() > 0) {
            adViewCont.removeAllViews();
            // Hiding the emptied container collapses its space until the next load makes it
            // visible again.
            adViewCont.setVisibility(View.GONE);
        }
    }
    @Override
    public void onADClicked(NativeExpressADView view) {

    }
    @Override
    public void onADExposure(NativeExpressADView view) {

    }
    @Override
    public void onADLeftApplication(NativeExpressADView view) {

    }
    @Override
    public void onRenderFail(NativeExpressADView view) {

    }
    @Override
    public void onRenderSuccess(NativeExpressADView view) {

    }
}
