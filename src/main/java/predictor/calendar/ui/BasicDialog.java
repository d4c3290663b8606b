/*
 * Builds pop-up explanation dialogs for the calendar screens, with one constructor per kind of
 * content. Every constructor drops the title bar, inflates its own layout, sizes the window from
 * the screen width, and tints its parts red or green from isRed. Three constructors put an
 * ExplainView built from the given map into llMain. The six-argument constructor links a
 * three-page ViewPager with three radio buttons through the Onclick listener and SetButtonStates.
 * The constructor ending in a boolean flag shows a grid of map entries through YiJiAdapter and
 * shows the selected entry's text below it.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.adapter.YellowBlackViewPagerAdapter;
import predictor.calendar.data.yiJiItem;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.find.AcWeb;
import predictor.myview.ExplainView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * A plain Dialog with no fields of its own, so each constructor configures and fills the whole
 * window before it returns.
 */
public class BasicDialog extends Dialog {

    /**
     * Simplest variant: the pop_detail_explain layout with a tinted title and an ExplainView built
     * from isRed and map.
     */
    public BasicDialog(Activity activity, String tip, Map<String, String> map, boolean isRed) {
        super(activity);
        // Window features have to be requested before setContentView adds content, because the
        // platform throws once content exists, so this call must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消默认标题栏
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);//触摸屏幕,dialog后的背景色

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_detail_explain, null);
        // The window is the screen width less 32 dp by a fixed 500 dp. For example, a 1080 px wide
        // screen at density 3 gives 1080 - 96 = 984 px wide by 1500 px high.
        setContentView(view,
                new LinearLayout.LayoutParams(
                        DisplayUtil.getDisplaySize(activity).width
                                - DisplayUtil.dip2px(activity, 32),
                        DisplayUtil.dip2px(activity, 500)));
        // Both back and a tap outside the window close the dialog, as well as the close button.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ImageButton btnClose = (ImageButton) view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
        // isRed only picks the shape behind the title; the text itself is the same in both cases.
        if (isRed) {
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        // Every string this class shows is passed through MyUtil.TranslateChar with the activity
        // first, so new text should go through it too.
        tvTip.setText(MyUtil.TranslateChar(tip, activity));

        LinearLayout llMain = (LinearLayout) view.findViewById(R.id.llMain);
        // Clears whatever the layout placed in llMain so the ExplainView added next is its only
        // child.
        llMain.removeAllViews();
        llMain.addView(new ExplainView(isRed, activity, map));
    }

    /**
     * Same window and title as the first constructor; the only difference is the ExplainView
     * overload, which also receives tip and zhabiao.
     */
    public BasicDialog(final Activity activity, String tip, Map<String, String> map, boolean isRed, String zhabiao) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消默认标题栏
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);//触摸屏幕,dialog后的背景色

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_detail_explain, null);
        setContentView(view,
                new LinearLayout.LayoutParams(
                        DisplayUtil.getDisplaySize(activity).width
                                - DisplayUtil.dip2px(activity, 32),
                        DisplayUtil.dip2px(activity, 500)));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ImageButton btnClose = (ImageButton) view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
        if (isRed) {
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(MyUtil.TranslateChar(tip, activity));

        LinearLayout llMain = (LinearLayout) view.findViewById(R.id.llMain);
        llMain.removeAllViews();
        llMain.addView(new ExplainView(tip, isRed, activity, map, zhabiao));
    }

    /**
     * Uses the pop_detail_bazi_explain layout, which adds explain_bazi_btn; the ExplainView is
     * built with the "bazi" argument, and paichilex is not read.
     */
    public BasicDialog(final Activity activity, String tip, Map<String, String> map, boolean isRed, int paichilex) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消默认标题栏
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);//触摸屏幕,dialog后的背景色

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_detail_bazi_explain, null);
        setContentView(view,
                new LinearLayout.LayoutParams(
                        DisplayUtil.getDisplaySize(activity).width
                                - DisplayUtil.dip2px(activity, 32),
                        DisplayUtil.dip2px(activity, 500)));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        ImageButton btnClose = (ImageButton) view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button explain_bazi_btn = (Button) view.findViewById(R.id.explain_bazi_btn);
        explain_bazi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the web page opens, so returning from AcWeb shows the
                // activity rather than this dialog.
                dismiss();
                AcWeb.open(activity, "http://pay.vendor.example/OnlineEight?AppOnly=YOUR_APP_ID");
            }
        });

        TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
        if (isRed) {
            // The button and the title share one tint, so both switch together on isRed.
            explain_bazi_btn.setBackgroundResource(R.drawable.btn_red_shape);
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            explain_bazi_btn.setBackgroundResource(R.drawable.btn_green_shape);
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(MyUtil.TranslateChar(tip, activity));

        LinearLayout llMain = (LinearLayout) view.findViewById(R.id.llMain);
        llMain.removeAllViews();
        llMain.addView(new ExplainView(activity, map, isRed, "bazi"));
    }

    /**
     * Three-tab variant: shichen, alllist and shen become pages 0, 1 and 2 of a ViewPager, with a
     * radio button and a sliding indicator for each page.
     */
    public BasicDialog(final Activity activity, String tip, Map<String, String> shichen, final Map<String, String> alllist, final Map<String, String> shen, final boolean isRed) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消默认标题栏
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);//触摸屏幕,dialog后的背景色

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.yellow_black_show_data_dialog, null);
        setContentView(view, new LinearLayout.LayoutParams(DisplayUtil
                .getDisplaySize(activity).width
                - DisplayUtil.dip2px(activity, 32), DisplayUtil
                .dip2px(activity, 500)));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        final RadioButton yb_btnFirst = (RadioButton) view.findViewById(R.id.yb_btnFirst);
        final RadioButton yb_btnSecond = (RadioButton) view.findViewById(R.id.yb_btnSecond);
        final RadioButton yb_btnThird = (RadioButton) view.findViewById(R.id.yb_btnThird);
        final ViewPager yb_viewpager = (ViewPager) view.findViewById(R.id.yb_vpTwoTab);
        final RelativeLayout yb_rlCursor = (RelativeLayout) view.findViewById(R.id.yb_rlCursor);
        final TextView yb_tvTip = (TextView) view.findViewById(R.id.yb_tvTip);
        final ImageView tabIndicator = (ImageView) view.findViewById(R.id.tabIndicator);
        ImageButton yb_btnClose = (ImageButton) view.findViewById(R.id.yb_btnClose);

        //初始化指针的宽度
        yb_rlCursor.post(new Runnable() {

            @Override
            public void run() {
                // This runs in a post because yb_rlCursor has no width until layout; read earlier,
                // getWidth() would return 0 and the indicator would be invisible.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabIndicator.getLayoutParams();
                // One third of the cursor bar, one slot per tab. For example, a 900 px bar gives a
                // 300 px indicator.
                layoutParams.width = yb_rlCursor.getWidth() / 3;
                tabIndicator.setLayoutParams(layoutParams);
            }
        });
        //关闭对话框
        yb_btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only the first button and the indicator are tinted here, matching page 0, which the
        // pager shows first; the other buttons keep their layout colour until SetButtonStates
        // runs.
        if (isRed) {
            yb_btnFirst.setTextColor(activity.getResources().getColor(R.color.red_normal));
            tabIndicator.setBackgroundResource(R.color.red_normal);
            yb_tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            yb_btnFirst.setTextColor(activity.getResources().getColor(R.color.txt_green));
            tabIndicator.setBackgroundResource(R.color.txt_green);
            yb_tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }

        //适配数据
        List<Map<String, String>> listmap = new ArrayList<Map<String, String>>();
        // The order of these adds fixes the page index of each map, and it must match the 0/1/2
        // indexes used in onPageSelected and SetButtonStates.
        listmap.add(shichen);
        listmap.add(alllist);
        listmap.add(shen);

        //设置viewpager
        yb_viewpager.setOffscreenPageLimit(3);
        // With the limit of 3 set just above, all three pages stay built, so swiping never
        // recreates a page.
        yb_viewpager.setAdapter(new YellowBlackViewPagerAdapter(getContext(), isRed, listmap));

        //设置移动指针
        yb_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe clicks the matching radio button, which routes through Onclick to
                // SetButtonStates. That calls setCurrentItem with the page already showing, so no
                // further selection event follows and the loop ends.
                switch (position) {
                    case 0:
                        yb_btnFirst.performClick();
                        break;
                    case 1:
                        yb_btnSecond.performClick();
                        break;
                    case 2:
                        yb_btnThird.performClick();
                        break;
                }
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, int arg2) {
                // The indicator's width is read inside a post, so the margin uses a width that has
                // already been laid out.
                tabIndicator.post(new Runnable() {

                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabIndicator.getLayoutParams();
                        // The margin follows the finger as the page moves. For example, position 1
                        // with offset 0.5 and a 300 px indicator gives (1 + 0.5) * 300 = 450 px.
                        layoutParams.leftMargin = (int) ((position + positionOffset) * tabIndicator.getWidth());
                        tabIndicator.setLayoutParams(layoutParams);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Each button gets its own Onclick holding the same views, and the clicked view's id
        // decides which page is chosen.
        yb_btnFirst.setOnClickListener(new Onclick(activity, isRed, yb_tvTip, yb_btnFirst, yb_btnSecond, yb_btnThird, yb_viewpager));

        yb_btnSecond.setOnClickListener(new Onclick(activity, isRed, yb_tvTip, yb_btnFirst, yb_btnSecond, yb_btnThird, yb_viewpager));

        yb_btnThird.setOnClickListener(new Onclick(activity, isRed, yb_tvTip, yb_btnFirst, yb_btnSecond, yb_btnThird, yb_viewpager));
    }

    /**
     * Click listener for the three tab buttons. It keeps references to the dialog's views and
     * turns the clicked id into a page index for SetButtonStates.
     */
    class Onclick implements View.OnClickListener {
        private Activity ac;
        private TextView tip, firstButton, secondButton, thirdButton;
        private boolean isRed;
        private ViewPager vp;

        public Onclick(Activity ac, boolean isRed, TextView tip, TextView firstButton, TextView secondButton, TextView thirdButton, ViewPager vp) {
            this.ac = ac;
            this.isRed = isRed;
            this.tip = tip;
            this.firstButton = firstButton;
            this.secondButton = secondButton;
            this.thirdButton = thirdButton;
            this.vp = vp;
        }

        @Override
        public void onClick(View v) {
            // An id other than the three tab buttons matches no case and does nothing.
            switch (v.getId()) {
                case R.id.yb_btnFirst:
                    SetButtonStates(ac, 0, isRed, tip, firstButton, secondButton, thirdButton, vp);
                    break;
                case R.id.yb_btnSecond:
                    SetButtonStates(ac, 1, isRed, tip, firstButton, secondButton, thirdButton, vp);
                    break;
                case R.id.yb_btnThird:
                    SetButtonStates(ac, 2, isRed, tip, firstButton, secondButton, thirdButton, vp);
                    break;
            }
        }
    }

    /**
     * Moves the pager to page i, puts that page's string in the tip, colours the two other buttons
     * explain_hangli_black, and colours the chosen button red_normal or txt_green.
     */
    private void SetButtonStates(Activity ac, int i, boolean isRed, TextView tip, TextView firstButton, TextView secondButton, TextView thirdButton, ViewPager vp) {
        // The page moves before the texts change, and this runs both for button taps and for
        // swipes through performClick.
        vp.setCurrentItem(i);

        // With no default case, an index outside 0 to 2 would move the pager but leave the tip and
        // the button colours unchanged.
        switch (i) {
            case 0:
                //设置提示语
                tip.setText(ac.getResources().getString(R.string.huangheidao));
                //设置字体默认色
                thirdButton.setTextColor(ac.getResources().getColor(R.color.explain_hangli_black));
                secondButton.setTextColor(ac.getResources().getColor(R.color.explain_hangli_black));
                //选中字体为红或绿
                firstButton.setTextColor((isRed) ? ac.getResources().getColor(R.color.red_normal) : ac.getResources().getColor(R.color.txt_green));
                break;
            case 1:
                //设置提示语
                tip.setText(ac.getResources().getString(R.string.jinrijishen));
                //设置字体默认色
                firstButton.setTextColor(ac.getResources().getColor(R.color.explain_hangli_black));
                thirdButton.setTextColor(ac.getResources().getColor(R.color.explain_hangli_black));
                //选中字体为红或绿
                secondButton.setTextColor((isRed) ? ac.getResources().getColor(R.color.red_normal) : ac.getResources().getColor(R.color.txt_green));
                break;
            case 2:
                //设置提示语
                tip.setText(ac.getResources().getString(R.string.jinrixiongshen));
                //设置字体默认色
                firstButton.setTextColor(ac.getResources().getColor(R.color.explain_hangli_black));
                secondButton.setTextColor(ac.getResources().getColor(R.color.explain_hangli_black));
                //选中字体为红或绿
                thirdButton.setTextColor((isRed) ? ac.getResources().getColor(R.color.red_normal) : ac.getResources().getColor(R.color.txt_green));
                break;
        }
    }

    /**
     * 以下增加对每日宜忌的解释
     */
    public BasicDialog(final Activity activity, String tip, Map<String, String> map, boolean isRed, boolean flag) {
        // Grid variant: each map key is a cell, each value is the text shown below the grid, and
        // one cell is highlighted at a time. The flag argument is not read.
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消默认标题栏
        getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);//触摸屏幕,dialog后的背景色

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_detail_yiji_explain, null);
        // The same width rule as the other variants, but 590 dp high to fit the grid, the content
        // text and the link buttons.
        setContentView(view,
                new LinearLayout.LayoutParams(
                        DisplayUtil.getDisplaySize(activity).width
                                - DisplayUtil.dip2px(activity, 32),
                        DisplayUtil.dip2px(activity, 590)));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        final TextView explain_yiji_content = (TextView) view.findViewById(R.id.explain_yiji_content);

        ImageButton yijiBtnClose = (ImageButton) view.findViewById(R.id.yijiBtnClose);

        TextView yijiTvTip = (TextView) view.findViewById(R.id.yijiTvTip);

        Button explain_yiji_btn = (Button) view.findViewById(R.id.explain_yiji_btn);
        // explain_yiji_btn is hidden when OnLineUtils.isOpenContent() is false or
        // MyUtil.isAnZhiChannel reports true; its listener below is still set, so it never fires
        // while hidden.
        if (!OnLineUtils.isOpenContent() || MyUtil.isAnZhiChannel(getContext())) {
            explain_yiji_btn.setVisibility(View.GONE);
        }

        GridView explain_yiji_grid = (GridView) view.findViewById(R.id.explain_yiji_grid);

        List<yiJiItem> list = new ArrayList<yiJiItem>();

        // Cells follow the map's own iteration order, so the grid's order depends on the Map type
        // the caller passes.
        for (String key : map.keySet()) {
            list.add(new yiJiItem(key, map.get(key)));
        }
        //为保证适配，最下方四列以空补齐
        for (int i = 0; i < 4; i++) {
            // Four blank items fill out the last row of the grid. They also make sure list.get(0)
            // below exists even when the map is empty, in which case the content shows a blank
            // string.
            list.add(new yiJiItem("", ""));
        }

        final YiJiAdapter adapter = new YiJiAdapter(activity, isRed, list);
        // Index 0 is marked as selected so that the highlighted cell matches the content set from
        // list.get(0) further down.
        adapter.setSeclection(0);
        explain_yiji_grid.setAdapter(adapter);
        //设置关闭事件
        yijiBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置标题
        yijiTvTip.setText(MyUtil.TranslateChar(tip, activity));

        explain_yiji_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog closes first, then AcProgramList starts as a new screen on top of the
                // activity.
                Intent intent = new Intent(activity, AcProgramList.class);
                activity.startActivity(intent);
            }
        });

        if (isRed) {
            explain_yiji_btn.setBackgroundResource(R.drawable.btn_red_shape);
            yijiTvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            explain_yiji_btn.setBackgroundResource(R.drawable.btn_green_shape);
            yijiTvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }

        // The content area starts with the first cell's text so that it is never empty while cell
        // 0 is highlighted.
        explain_yiji_content.setText(MyUtil.TranslateChar(list.get(0).getItemContent(), activity));

        explain_yiji_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yiJiItem item = (yiJiItem) parent.getItemAtPosition(position);

                String result = item.getItemContent();

                // Cells with empty content, which include the four blank padding items, are
                // ignored, so the selection and the text stay as they were.
                if (!result.equalsIgnoreCase("")) {
                    explain_yiji_content.setText(MyUtil.TranslateChar(result, activity));
                    adapter.setSeclection(position);
                    // The adapter only records the new index, so notifyDataSetChanged is needed to
                    // redraw the old and new cells with their new colours.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Unlike the bazi button, these four link buttons open AcWeb without dismissing, so the
        // dialog is still showing when the user comes back.
        view.findViewById(R.id.url_bzxp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWeb.open(activity, "http://pay.vendor.example/OnlineEight?AppOnly=YOUR_APP_ID");
            }
        });

        view.findViewById(R.id.url_yyyc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWeb.open(activity, "http://pay.vendor.example/Prediction?AppOnly=YOUR_APP_ID");
            }
        });

        view.findViewById(R.id.url_cyxp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWeb.open(activity, "http://pay.vendor.example/WealthFortune2021?AppOnly=YOUR_APP_ID");
            }
        });

        view.findViewById(R.id.url_syxp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWeb.open(activity, "http://pay.vendor.example/Business?AppOnly=YOUR_APP_ID");
            }
        });
    }

    /**
     * Grid adapter over yiJiItem cells. Only clickTemp changes after construction, and it decides
     * which single cell is drawn highlighted.
     */
    private class YiJiAdapter extends BaseAdapter {
        private Context context;
        private List<yiJiItem> list = new ArrayList<yiJiItem>();
        private boolean isRed;
        /**
         * -1 matches no position, so nothing is highlighted until setSeclection is called; the
         * constructor above sets it to 0 before attaching the adapter.
         */
        private int clickTemp = -1;

        public YiJiAdapter(Context context, boolean isRed, List<yiJiItem> list) {
            this.context = context;
            this.list = list;
            this.isRed = isRed;
        }

        public void setSeclection(int position) {
            clickTemp = position;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled cell reuses the TextView stored in its tag, so the inflate and
            // findViewById calls only happen for new cells.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.explain_yiji_grid_item, null);
                holder.itemTv = (TextView) convertView.findViewById(R.id.itemTv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.itemTv.setText(MyUtil.TranslateChar(list.get(position).getItemTitle(), context));

            //判断有无空的
            if (!list.get(position).getItemTitle().equalsIgnoreCase("")) {
                // A cell with a title is coloured by whether its position equals clickTemp, and
                // both colour and background are set on each call so that recycled cells lose an
                // old highlight.
                if (clickTemp == position) {
                    holder.itemTv.setTextColor(context.getResources().getColor(isRed ? R.color.txt_red : R.color.txt_green));
                    holder.itemTv.setBackgroundResource(isRed ? R.drawable.explain_yiji_tv_red_shape : R.drawable.explain_yiji_tv_green_shape);
                } else {
                    holder.itemTv.setTextColor(context.getResources().getColor(R.color.black));
                    holder.itemTv.setBackgroundResource(R.drawable.explain_yiji_tv_shape);
                }
            } else {
                // Cells with an empty title get a transparent background so the padding cells look
                // like empty space; their text colour is left as it is.
                holder.itemTv.setBackgroundResource(R.color.transparent);
            }

            return convertView;
        }

        /**
         * Holds the cell's TextView so that getView can reuse it without looking it up again.
         */
        class ViewHolder {
            TextView itemTv;
        }
    }
}
