/*
 * Shows a fixed-width dialog about a talisman (PaperInfo) in one of three panels, chosen by the
 * from code: 0 shows the ask panel with phone and wx rows, 1 shows the efficacy panel, and any
 * other value shows the settings panel with three hidden-style choices. newInstance packs the
 * PaperInfo, the from code and the offline flag into the arguments. onCreate then reads the
 * offline flag, initView finds the views and wires one shared click listener, and loadData picks
 * the panel and fills the usage and function texts. Ask and store clicks go to the onWayInterface
 * callback as codes 0 to 2, while style clicks are applied directly through PaperUI.
 */
package predictor.calendar.ui.lingfu.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.ui.dialog.BaseDialog;
import predictor.calendar.ui.paper.AcPaperFengShuiIntroduce;
import predictor.calendar.ui.paper.PaperUI;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class LingfuAskWayDialog extends BaseDialog {
    public static final String FROM = "from";
    public static final String LINGFU = "lingfu";
    /**
     * 是否为离线请求下的启动
     */
    private boolean isUnline=false;
    LinearLayout lingfu_layout_ask;
    LinearLayout lingfu_layout_gongxiao;
    LinearLayout lingfu_layout_set;
    LinearLayout lingfu_askway_wx;
    LinearLayout lingfu_askway_phone;
    LinearLayout lingfu_gongxiao_store;
    TextView lingfu_dialog_use_way_text;
    TextView lingfu_dialog_function_text;
    RelativeLayout style_1;
    ImageView style_1_gou;
    TextView style_1_text;
    RelativeLayout style_2;
    ImageView style_2_gou;
    TextView style_2_text;
    RelativeLayout style_3;
    ImageView style_3_gou;
    TextView style_3_text;
    /**
     * Receives the ask-way choice: 0 for the phone row, 1 for the wx row, 2 for the store row.
     */
    public interface onWayInterface{
        void setClicked(int way);
    }
    /**
     * Stays null until set; every click checks for null first, so with no listener the ask and
     * store rows do nothing.
     */
    public onWayInterface onClicked;
    /**
     * FROM is stored with putSerializable as a boxed Integer; Bundle.getInt still reads it back as
     * an int, so a from code of 2 arrives as 2.
     */
    public static LingfuAskWayDialog newInstance(PaperInfo data, int from, boolean unline) {
        LingfuAskWayDialog dialog = new LingfuAskWayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LINGFU, data);
        bundle.putSerializable(FROM, from);
        bundle.putBoolean("isUnline", unline);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the offline flag is read here, and the from code and PaperInfo are read later;
        // without arguments the flag stays false.
        Bundle arguments = getArguments();
        if(arguments!=null){
            isUnline = arguments.getBoolean("isUnline");
        }
    }

    @Override
    protected void initView(View view) {
        // Views must be looked up before listeners are attached, because the fields are null until
        // findView runs.
        findView(view);
        lingfu_askway_phone.setOnClickListener(onclick);
        lingfu_askway_wx.setOnClickListener(onclick);
        lingfu_gongxiao_store.setOnClickListener(onclick);
        style_1.setOnClickListener(onclick);
        style_2.setOnClickListener(onclick);
        style_3.setOnClickListener(onclick);
    }

    private void findView(View view) {
        lingfu_layout_ask= (LinearLayout) view.findViewById(R.id.lingfu_layout_ask);
        lingfu_layout_gongxiao= (LinearLayout) view.findViewById(R.id.lingfu_layout_gongxiao);
        this.lingfu_layout_set = (LinearLayout) view.findViewById(R.id.lingfu_layout_set);
        this.lingfu_askway_wx = (LinearLayout) view.findViewById(R.id.lingfu_askway_wx);
        this.lingfu_askway_phone = (LinearLayout) view.findViewById(R.id.lingfu_askway_phone);
        this.lingfu_gongxiao_store = (LinearLayout) view.findViewById(R.id.lingfu_gongxiao_store);
        this.lingfu_dialog_use_way_text = (TextView) view.findViewById(R.id.lingfu_dialog_use_way_text);
        this.lingfu_dialog_function_text = (TextView) view.findViewById(R.id.lingfu_dialog_function_text);
        this.style_1_text = (TextView) view.findViewById(R.id.style_1_text);
        this.style_2_text = (TextView) view.findViewById(R.id.style_2_text);
        this.style_3_text = (TextView) view.findViewById(R.id.style_3_text);
        this.style_1 = (RelativeLayout) view.findViewById(R.id.style_1);
        this.style_2 = (RelativeLayout) view.findViewById(R.id.style_2);
        this.style_3 = (RelativeLayout) view.findViewById(R.id.style_3);
        this.style_1_gou = (ImageView) view.findViewById(R.id.style_1_gou);
        this.style_2_gou = (ImageView) view.findViewById(R.id.style_2_gou);
        this.style_3_gou = (ImageView) view.findViewById(R.id.style_3_gou);

        // Any stored value other than exactly "true", including the default when nothing is
        // stored, hides the store row together with its gx label.
        String result= (String) ValueSpUtils.getInstance().get(mActivity, "OpenFuFunction","");
        if(!result.equals("true")){
            lingfu_gongxiao_store.setVisibility(View.GONE);
            TextView textView= (TextView) view.findViewById(R.id.gx);
            textView.setVisibility(View.GONE);
        }

    }

    View.OnClickListener onclick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ask rows only report a code to the callback and do not dismiss the dialog here.
            // Style rows update the highlight, save the style index through PaperUI and call
            // startPaperState with false.
            switch (v.getId()){
                case R.id.lingfu_askway_phone:
                    if(onClicked!=null){
                        onClicked.setClicked(0);
                    }
                    break;
                case R.id.lingfu_askway_wx:
                    if(onClicked!=null){
                        onClicked.setClicked(1);
                    }
                    break;
                case R.id.lingfu_gongxiao_store:
                    if(onClicked!=null){
                        onClicked.setClicked(2);
                    }
                    break;
                // Each row maps to a style index: style_1 is 0, style_2 is 1, style_3 is 2.
                // loadData uses the same mapping to restore the highlight.
                case R.id.style_1:
                    selectCheck(style_1);
                    PaperUI.setHidePaperStyle(mActivity,0);
                    PaperUI.startPaperState(mActivity,false);
                    break;
                case R.id.style_2:
                    selectCheck(style_2);
                    PaperUI.setHidePaperStyle(mActivity,1);
                    PaperUI.startPaperState(mActivity,false);
                    break;
                case R.id.style_3:
                    selectCheck(style_3);
                    PaperUI.setHidePaperStyle(mActivity,2);
                    PaperUI.startPaperState(mActivity,false);
                    break;
            }
        }
    };

    /**
     * info.function is read as text#start#end. The text is translated, and the characters from
     * start up to end become a blue link that opens AcPaperFengShuiIntroduce with the PaperInfo as
     * the data extra. For example, abcdef#2#4 links cd when translation leaves the text as abcdef.
     * A value missing parts or holding non-numeric or out-of-range offsets throws, and loadData
     * catches it.
     */
    private void setTextSpan(final PaperInfo info, boolean unline){

        SpannableString spanableInfo = new SpannableString(MyUtil.TranslateChar(info.function.split("#")[0],mActivity));
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, AcPaperFengShuiIntroduce.class);
                intent.putExtra("data",info);
                startActivity(intent);
            }
        },Integer.parseInt(info.function.split("#")[1]),
                Integer.parseInt(info.function.split("#")[2]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)),
                Integer.parseInt(info.function.split("#")[1]),
                Integer.parseInt(info.function.split("#")[2]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lingfu_dialog_function_text.setText(spanableInfo);
        // The ClickableSpan only receives taps once LinkMovementMethod is set on the TextView.
        lingfu_dialog_function_text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Clears all three rows to the unselected look, then marks v. v must be a ViewGroup whose
     * child 0 is a LinearLayout holding the label TextView at index 1, and whose child 1 is the
     * check mark. Any other structure throws ClassCastException or NullPointerException.
     */
    private void selectCheck(View v){
        style_1.setBackgroundResource(R.color.translate_000000);
        style_2.setBackgroundResource(R.color.translate_000000);
        style_3.setBackgroundResource(R.color.translate_000000);
        style_1_gou.setVisibility(View.INVISIBLE);
        style_2_gou.setVisibility(View.INVISIBLE);
        style_3_gou.setVisibility(View.INVISIBLE);
        style_1_text.setTextColor(getResources().getColor(R.color.white));
        style_2_text.setTextColor(getResources().getColor(R.color.white));
        style_3_text.setTextColor(getResources().getColor(R.color.white));
        v.setBackgroundResource(R.color.white);
        LinearLayout layout= (LinearLayout) ((ViewGroup)v).getChildAt(0);
        TextView textView= (TextView) layout.getChildAt(1);
        textView.setTextColor(getResources().getColor(R.color.black));
        ((ViewGroup)v).getChildAt(1).setVisibility(View.VISIBLE);
    }
    @Override
    protected void loadData(Bundle savedInstanceState) {
        try{
            // Fixes the dialog width at 284dp converted to pixels; if this fails, for example
            // because there is no dialog window yet, the default width is kept.
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = DisplayUtil.dip2px(mActivity, 284);
            getDialog().getWindow().setAttributes(lp);
        }catch (Exception e){

        }
        // Panel choice and texts come only from this Bundle, so when it is null only the width is
        // set.
        if(savedInstanceState!=null){
            int from= savedInstanceState.getInt(FROM,0);
            if(from==0){
                lingfu_layout_ask.setVisibility(View.VISIBLE);
            }else if(from==1){
                lingfu_layout_gongxiao.setVisibility(View.VISIBLE);
            }else{
                lingfu_layout_set.setVisibility(View.VISIBLE);
                // A saved style outside 0 to 2 leaves no row highlighted.
                int style=PaperUI.getHidePaperStyle(mActivity);
                if(style==0){
                    selectCheck(style_1);
                }else if(style==1){
                    selectCheck(style_2);
                }else if(style==2){
                    selectCheck(style_3);
                }
            }
            Object o= savedInstanceState.getSerializable(LINGFU);
            final PaperInfo info=o!=null?(PaperInfo) o:null;
            try{
                if(info!=null){
                    // In offline mode a fixed usage text replaces info.method.
                    if(isUnline){
                        lingfu_dialog_use_way_text.setText(MyUtil.TranslateChar("点击按钮“使用”后灵符即会显示在手机状态栏上为您保驾护航。使用后请勿随意乱丢手机以免影响效果",mActivity));
                    }else{
                        lingfu_dialog_use_way_text.setText(MyUtil.TranslateChar(info.method,mActivity));
                    }
                    // A # in function always takes the span path, even offline. Without it,
                    // offline mode shows fixed function text and online mode shows info.function
                    // translated.
                    if(info.function.contains("#")){
                        setTextSpan(info,false);
                    }else{
                        if(isUnline){
                            lingfu_dialog_function_text.setText(MyUtil.TranslateChar("购买加持灵符，可获得高僧加持愿望，借助众高僧的功力，无限加持，保佑您愿望早日实现。",mActivity));
                        }else {
                            lingfu_dialog_function_text.setText(MyUtil.TranslateChar(info.function, mActivity));
                        }
                    }
                }
            }catch (Exception e){

            }

        }
    }

    /**
     * Shows through BaseDialog with the tag AskWayDialog.
     */
    public void show(Activity activity){
        show(activity,"AskWayDialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lingfu_dialog_ask_way_layout;
    }

    public void setOnClicked(onWayInterface onClicked) {
        this.onClicked = onClicked;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = getArguments();
        int from = args.getInt(FROM,0);//0为点击问道请求,1为点击功效请求,2为设置界面的新运营点提示
        // Only the efficacy panel, from code 1, reports page resume.
        if (from==1) {
            MobclickAgent.onResume(mActivity);//友盟统计
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Bundle args = getArguments();
        int from = args.getInt(FROM,0);//0为点击问道请求,1为点击功效请求,2为设置界面的新运营点提示
        // Uses the same condition as onResume, so every reported resume gets its matching pause.
        if (from==1) {
            MobclickAgent.onPause(mActivity);//友盟统计
        }
    }
}
