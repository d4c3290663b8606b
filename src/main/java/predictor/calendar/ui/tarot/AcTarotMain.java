/*
 * Shows the tarot home screen, whose title bar fades in as the user scrolls. The height of a
 * spacer view is measured after layout, and that height drives both the fade and the moment a
 * sticky tab bar appears. A content tab group and the sticky tab group switch between three spread
 * pages built from a raw XML resource; both groups and their underline indicators are kept on the
 * same page. A VIP banner opens the VIP centre and is hidden on resume for logged-in VIP users,
 * and the about entry opens a tips dialog.
 */
package predictor.calendar.ui.tarot;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.tarot.model.ParseTarotCards;
import predictor.calendar.ui.tarot.model.TarotCardsItem;
import predictor.calendar.ui.tarot.utils.Data;
import predictor.calendar.ui.tarot.utils.TitleBarUtil;
import predictor.calendar.ui.tarot.view.SlowScrollView;
import predictor.calendar.ui.tarot.view.TipsDialog;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;

public class AcTarotMain extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tarot_title_about)
    TextView tarotTitleAbout;
    @BindView(R.id.tarot_title_bar)
    FrameLayout tarotTitleBar;
    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.tarot_hint_indicator)
    FrameLayout tarotHintIndicator;

    @BindView(R.id.tarot_hint_rg)
    RadioGroup tarotHintRg;

    @BindView(R.id.tarot_hint_top_tab)
    FrameLayout tarotHintTopTab;

    @BindView(R.id.alpha_view)
    View alphaView;

    @BindView(R.id.frame_layout_tarot)
    FrameLayout frameLayoutTarot;
    @BindView(R.id.tarot_title_img)
    ImageView tarotTitleImg;

    /**
     * Spacer height in pixels, filled in after layout; it stays 0 until the posted task in
     * setTitleBar has run.
     */
    private int EmptyHeight = 0;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.indicator)
    FrameLayout indicator;
    @BindView(R.id.tarot_rg)
    RadioGroup tarotRg;


    @BindView(R.id.tarot_main_text)
    ImageView tarotMainText;
    @BindView(R.id.scrollview)
    SlowScrollView scrollview;


    /**
     * Page views indexed by tab position: 0 for feeling, 1 for live, 2 for work.
     */
    private List<View> views = new ArrayList<>();

    @BindView(R.id.tarot_main_fram)
    FrameLayout tarotMainFram;

   @BindView(R.id.fl_vip) FrameLayout fl_vip;
    /**
     * Kept so that repeated taps on the about entry do not stack dialogs.
     */
    private TipsDialog tipdialog=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tarot_main_layout);
        ButterKnife.bind(this);
        setTitleBar();
        initScrollview();
        setAdapter();
        //加载vip
         fl_vip.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 startActivity(new Intent(AcTarotMain.this, AcVIPCenterActivity.class));
             }
         });
    }

    private void setTitleBar() {
        TitleBarUtil.getInstance().SetToolBarImmerse(this, tarotTitleBar, alphaView);
        tarotTitleImg.setAlpha(0.0f);
        frameLayoutTarot.post(new Runnable() {
            @Override
            public void run() {
                int frameLayoutHeight = frameLayoutTarot.getHeight();
                // The spacer fills the header frame minus the title bar and a 12dp gap; for
                // example, a 900 px frame and a 150 px bar at 3x density give 900 - 150 - 36 =
                // 714.
                int height = frameLayoutHeight - tarotTitleBar.getHeight() - DisplayUtil.dip2px(AcTarotMain.this, 12);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emptyView.getLayoutParams();
                layoutParams.height = height;
                emptyView.setLayoutParams(layoutParams);
                EmptyHeight = height;
            }
        });
    }

    private void setTitleTextColor(float al) {
        // Switches the title text to white once the bar is more than half opaque.
        if (al > 0.5) {
            tarotTitleAbout.setTextColor(getResources().getColor(R.color.white));
        } else {
            tarotTitleAbout.setTextColor(getResources().getColor(R.color.tarot_light_blue_color));
        }
    }

    private void initScrollview() {
        scrollview.setOnScrollListener(new SlowScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Past the spacer plus 12dp the content has scrolled under the title bar, so the
                // sticky tabs are shown.
                int value = EmptyHeight + DisplayUtil.dip2px(AcTarotMain.this, 12);
                if (scrollY == 0) {
                    alphaView.setAlpha(0);
                    tarotTitleImg.setAlpha(0);
                    tarotMainText.setAlpha(1);
                    setTitleTextColor(0);
                }
                if (scrollY > value) {
                    tarotHintTopTab.setVisibility(View.VISIBLE);
                    tarotTitleImg.setAlpha(1);
                    alphaView.setAlpha(1);
                    setTitleTextColor(1);
                } else {
                    tarotHintTopTab.setVisibility(View.GONE);
                    // EmptyHeight / 2 is integer division before the widening; 601 gives 300. In
                    // the first half of the spacer only the banner text fades; in the second half
                    // the bar fades in.
                    float is = EmptyHeight / 2;
                    if (scrollY < is) {
                        // scrollY / is divides by a float; with is = 300, scrollY 150 leaves the
                        // text at alpha 0.5.
                        tarotMainText.setAlpha(1 - (scrollY / is));
                    } else {
                        // Grows from 0 at the spacer midpoint; for example, scrollY 450 with is =
                        // 300 gives -(1 - 1.5) = 0.5.
                        float s = -(1 - (scrollY / is)); //0-1
                        alphaView.setAlpha(s);
                        tarotTitleImg.setAlpha(s);
                        setTitleTextColor(s);
                    }
                }
            }
        });

    }

    /**
     * 页面适配导航
     */

    private void setAdapter() {
        initIndictor();
        // Parses the spread positions and builds one page per entry; views.get(0) needs at least
        // one entry, and pageJump needs three.
        ParseTarotCards parseTarotCards = new ParseTarotCards(this.getResources().openRawResource(R.raw.tarot_cards_position_xml));
        List<TarotCardsItem> list = parseTarotCards.getTarotPositionList();
        views.addAll(Data.getInstance(this).getViewList(list));
        tarotMainFram.addView(views.get(0));
    }

    private void initIndictor() {
        indicator.post(new Runnable() {
            @Override
            public void run() {
                //设置底部指示条宽度
                FrameLayout.LayoutParams layoutparams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                // Each underline is a third of its bar's width, so moving it by whole widths lines
                // it up with the chosen tab.
                layoutparams.width = contentLayout.getWidth() / 3;
                indicator.setLayoutParams(layoutparams);
                //设置顶部栏指示条宽度
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tarotHintIndicator.getLayoutParams();
                layoutParams.width = DisplayUtil.getDisplaySize(AcTarotMain.this).width / 3;
                tarotHintIndicator.setLayoutParams(layoutParams);


            }
        });
        // Both groups share one handler, so a tap on either tab bar leads to the same pageJump.
        tarotRg.setOnCheckedChangeListener(this);
        tarotHintRg.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.tarot_tab_felling:
                pageJump(0);
                break;
            case R.id.tarot_tab_work:
                pageJump(2);
                break;
            case R.id.tarot_tab_live:
                pageJump(1);
                break;
            case R.id.tarot_hint_tab_felling:
                pageJump(0);
                break;
            case R.id.tarot_hint_tab_work:
                pageJump(2);
                break;
            case R.id.tarot_hint_tab_live:
                pageJump(1);
                break;
        }
    }


    private void pageJump(int position) {
        tarotMainFram.removeAllViews();
        tarotMainFram.addView(views.get(position));
        // Checks the matching button in both groups, so each group's child order must match the
        // page order. The group that did not yet have it checked calls back into pageJump once
        // more with the same index, and that call stops because both buttons are already checked.
        tarotRg.getChildAt(position).performClick();
        tarotHintRg.getChildAt(position).performClick();
        setIndicator(position);

    }

    private void setIndicator(int position) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        // The margin is the indicator width times the position; position 2 moves the underline two
        // thirds across.
        layoutParams.leftMargin = indicator.getWidth() * position;
        indicator.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) tarotHintIndicator.getLayoutParams();
        layoutParams2.leftMargin = position * tarotHintIndicator.getWidth();
        tarotHintIndicator.setLayoutParams(layoutParams2);
    }




    public void showTipDialog(){
        // Returns early while a dialog is still showing; a dismissed one is replaced by a new
        // instance.
        if (tipdialog != null && tipdialog.isShowing()) {
            return;
        }
        tipdialog=new TipsDialog(this,R.style.tipsDialog,false);
        String s=getResources().getString(R.string.tarots_about);
        tipdialog.settipValue(s);
        tipdialog.setCanceledOnTouchOutside(true);
        tipdialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = tipdialog.getWindow().getAttributes();
        // The width is set after show(), at 80% of the display width; for example, 1080 px gives
        // 864.
        lp.width = (int) (display.getWidth() * 0.80); //定义宽度
        tipdialog.getWindow().setAttributes(lp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only hides the banner; nothing here shows it again if VIP status is later lost.
        if (UserLocal.IsLogin(this) && VIPUtils.getInstance(this).getIfVip()) {
            fl_vip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tarot_title_back, R.id.tarot_title_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tarot_title_back:
                finish();
                break;
            case R.id.tarot_title_about:
                 showTipDialog();
                break;
        }
    }
}
