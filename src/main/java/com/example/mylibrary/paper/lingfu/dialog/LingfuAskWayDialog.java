/*
 * Builds a fixed-width dialog that shows one of three panels, chosen by an integer mode: contact
 * buttons for mode 0, an effect panel for mode 1, or a style picker for any other value.
 * newInstance stores a PaperInfo and the mode in the fragment arguments. loadData reads them back
 * from the Bundle it is given, fills the usage and effect texts, and makes one panel visible.
 * Contact and store clicks go to the listener set through setOnClicked as codes 0, 1 and 2. Style
 * clicks are handled here: the chosen row is highlighted, its index is saved through PaperUI, and
 * paper state is restarted.
 */
package com.example.mylibrary.paper.lingfu.dialog;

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

import com.example.mylibrary.paper.AcPaperFengShuiIntroduce;
import com.example.mylibrary.paper.PaperUI;
import com.example.mylibrary.paper.jarclass.PaperInfo;
import com.example.mylibrary.util.DisplayUtil;
import com.example.mylibrary.util.MyUtil;
import com.predictor.mylibrary.R;

import java.io.Serializable;

public class LingfuAskWayDialog extends BaseDialog {
    public static final String LINGFU = "lingfu";
    public static final String FROM = "from";
    LinearLayout lingfu_layout_ask, lingfu_layout_gongxiao, lingfu_layout_set, lingfu_askway_wx, lingfu_askway_phone, lingfu_gongxiao_store;
    RelativeLayout style_1, style_2, style_3;
    TextView lingfu_dialog_use_way_text, lingfu_dialog_function_text;
    TextView style_1_text, style_2_text, style_3_text;
    ImageView style_1_gou, style_2_gou, style_3_gou;
    /**
     * Receives 0 for lingfu_askway_phone, 1 for lingfu_askway_wx and 2 for lingfu_gongxiao_store;
     * while it is null those clicks do nothing.
     */
    public onWayInterface onClicked;

    public static LingfuAskWayDialog newInstance(PaperInfo lingfu, int from) {
        LingfuAskWayDialog dialog = new LingfuAskWayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LINGFU, lingfu);
        // The int is boxed to an Integer, which Bundle.getInt can still read back later with a
        // default of 0 when absent.
        bundle.putSerializable(FROM, from);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lingfu_dialog_ask_way_layout;
    }

    @Override
    protected void initView(View view) {
        // Views must be looked up before listeners are attached; only the contact buttons, the
        // store button and the three style rows get the shared listener, not the panels
        // themselves.
        findView(view);
        lingfu_askway_phone.setOnClickListener(onclick);
        lingfu_askway_wx.setOnClickListener(onclick);
        lingfu_gongxiao_store.setOnClickListener(onclick);
        style_1.setOnClickListener(onclick);
        style_2.setOnClickListener(onclick);
        style_3.setOnClickListener(onclick);
    }

    private void findView(View view) {
        lingfu_layout_ask = view.findViewById(R.id.lingfu_layout_ask);
        lingfu_layout_gongxiao = view.findViewById(R.id.lingfu_layout_gongxiao);
        lingfu_layout_set = view.findViewById(R.id.lingfu_layout_set);
        lingfu_askway_wx = view.findViewById(R.id.lingfu_askway_wx);
        lingfu_askway_phone = view.findViewById(R.id.lingfu_askway_phone);
        lingfu_gongxiao_store = view.findViewById(R.id.lingfu_gongxiao_store);
        lingfu_dialog_use_way_text = view.findViewById(R.id.lingfu_dialog_use_way_text);
        lingfu_dialog_function_text = view.findViewById(R.id.lingfu_dialog_function_text);

        style_1_text = view.findViewById(R.id.style_1_text);
        style_2_text = view.findViewById(R.id.style_2_text);
        style_3_text = view.findViewById(R.id.style_3_text);

        style_1 = view.findViewById(R.id.style_1);
        style_2 = view.findViewById(R.id.style_2);
        style_3 = view.findViewById(R.id.style_3);

        style_1_gou = view.findViewById(R.id.style_1_gou);
        style_2_gou = view.findViewById(R.id.style_2_gou);
        style_3_gou = view.findViewById(R.id.style_3_gou);

    }
    /**
     * The function field has the form text#start#end. The first part is translated and shown, and
     * the range from start (inclusive) to end (exclusive) becomes a blue link that opens
     * AcPaperFengShuiIntroduce with info as the data extra. For example, "see more here#4#8" makes
     * characters 4 to 7 of the translated text clickable. A non-numeric or out-of-range offset
     * throws, and the catch in loadData absorbs it.
     */
    private void setTextSpan(final PaperInfo info, boolean can) {
        SpannableString ss = new SpannableString(MyUtil.TranslateChar(info.function.split("#")[0], getActivity()));
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent showFengshui = new Intent(getActivity(), AcPaperFengShuiIntroduce.class);
                showFengshui.putExtra("data", info);
                startActivity(showFengshui);
            }
        };
        ss.setSpan(click, Integer.parseInt(info.function.split("#")[1]), Integer.parseInt(info.function.split("#")[2]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)), Integer.parseInt(info.function.split("#")[1]), Integer.parseInt(info.function.split("#")[2]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lingfu_dialog_function_text.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        lingfu_dialog_function_text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Resets all three rows to a transparent background, a hidden check and white text, then marks
     * only the given row. It relies on this row structure: child 0 is a LinearLayout whose child 1
     * is the label TextView, and child 1 is the check image. A different layout would throw a
     * ClassCastException.
     */
    private void selectCheck(View view) {
        style_1.setBackgroundResource(R.color.translate_000000);
        style_2.setBackgroundResource(R.color.translate_000000);
        style_3.setBackgroundResource(R.color.translate_000000);

        style_1_gou.setVisibility(View.INVISIBLE);
        style_2_gou.setVisibility(View.INVISIBLE);
        style_3_gou.setVisibility(View.INVISIBLE);

        style_1_text.setTextColor(getResources().getColor(R.color.white));
        style_2_text.setTextColor(getResources().getColor(R.color.white));
        style_3_text.setTextColor(getResources().getColor(R.color.white));

        view.setBackgroundResource(R.color.white);
        LinearLayout temp = (LinearLayout) ((ViewGroup) view).getChildAt(0);
        TextView tt = (TextView) temp.getChildAt(1);
        tt.setTextColor(getResources().getColor(R.color.black));
        ((ViewGroup) view).getChildAt(1).setVisibility(View.VISIBLE);
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        try {
            // Sets the window width to 284 dp; any failure, such as no dialog or window yet, is
            // ignored and the layout's own width remains.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = DisplayUtil.dip2px(getActivity(), 284);
            getDialog().getWindow().setAttributes(params);
        } catch (Exception e) {
        }

        Bundle bundle = savedInstanceState;
        // With a null bundle no panel is made visible and neither text is filled.
        if (bundle != null) {
            int askway = bundle.getInt(FROM, 0);
            if (askway == 0) {//问道
                lingfu_layout_ask.setVisibility(View.VISIBLE);
            } else if (askway == 1) {//灵符功效
                lingfu_layout_gongxiao.setVisibility(View.VISIBLE);
            } else {//藏家设置
                lingfu_layout_set.setVisibility(View.VISIBLE);
                // A stored index outside 0 to 2 leaves every row unselected.
                int index = PaperUI.getHidePaperStyle(getActivity());//获取存储的值
                if (index == 0)
                    selectCheck(style_1);
                else if (index == 1)
                    selectCheck(style_2);
                else if (index == 2)
                    selectCheck(style_3);
            }
            // When no PaperInfo was stored, the text views keep whatever the layout gave them.
            PaperInfo lingfu = null;
            Serializable ss = bundle.getSerializable(LINGFU);
            if (ss != null)
                lingfu = (PaperInfo) ss;
            if (lingfu != null) {
                // Any exception here, for example from a null function field or bad span offsets,
                // is swallowed so the dialog still opens with partial text.
                try {
                    lingfu_dialog_use_way_text.setText(MyUtil.TranslateChar(lingfu.method, getActivity()));
                    // Only a string containing # is treated as text#start#end; otherwise the whole
                    // translated string is shown without a link.
                    if (lingfu.function.contains("#")) {
                        setTextSpan(lingfu, false);
                    } else {
                        lingfu_dialog_function_text.setText(MyUtil.TranslateChar(lingfu.function, getActivity()));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.lingfu_gongxiao_store) {
                if (onClicked != null)
                    onClicked.setClicked(2);
            } else if (id == R.id.lingfu_askway_wx) {
                if (onClicked != null)
                    onClicked.setClicked(1);
            } else if (id == R.id.lingfu_askway_phone) {
                if (onClicked != null)
                    onClicked.setClicked(0);
            } else if (id == R.id.style_1) {
                selectCheck(style_1);
                // Each style row follows the same three steps with its own index 0, 1 or 2, the
                // same values loadData maps back to rows when reopening the settings panel.
                PaperUI.setHidePaperStyle(getActivity(), 0);
                PaperUI.startPaperState(getActivity(), false);
            } else if (id == R.id.style_2) {
                selectCheck(style_2);
                PaperUI.setHidePaperStyle(getActivity(), 1);
                PaperUI.startPaperState(getActivity(), false);
            } else if (id == R.id.style_3) {
                selectCheck(style_3);
                PaperUI.setHidePaperStyle(getActivity(), 2);
                PaperUI.startPaperState(getActivity(), false);
            }
        }
    };

    public void show(Activity activity) {
        // Shows the dialog through BaseDialog under the fixed tag AskWayDialog.
        super.show(activity, "AskWayDialog");
    }

    public void setOnClicked(onWayInterface onClicked) {
        this.onClicked = onClicked;
    }

    public interface onWayInterface {
        /**
         * type is 0, 1 or 2, as sent by the onclick listener.
         */
        void setClicked(int type);
    }

}
