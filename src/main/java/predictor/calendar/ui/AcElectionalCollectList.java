/*
 * Shows the user's saved auspicious-day entries in a list and lets them open or delete each one.
 * Every onResume starts a background task that reads all entries from ElectionalCollect, then
 * refills the shared data list on the UI thread and notifies the adapter. The adapter builds each
 * row from that same list. Tapping a row opens the result screen. The row's menu either opens the
 * almanac for that date, or plays a slide-out animation and then deletes the entry from storage
 * and from the list. A hint text, registered as the list's empty view, takes the list's place when
 * no entries remain.
 */
package predictor.calendar.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalCollect;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.ui.main_tab.NewAlmanacActivity;
import predictor.myview.ListViewPopupWindow;
import predictor.myview.TitleBarView2;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcElectionalCollectList extends BaseActivity
{
    private TitleBarView2 title;
    private ListView listView;
    /**
     * Owned by the activity and handed by reference to the adapter; it is only changed in place
     * (clear, addAll, remove) and never reassigned, so the adapter always sees the current
     * contents.
     */
    private List<ElectionalData> data;
    private ElectionalCollectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_electional_collect_list);

        initTitle();

        initView();
    }

    private void initView()
    {
        listView = (ListView) this.findViewById(R.id.listView);
        data = new ArrayList<ElectionalData>();
        adapter = new ElectionalCollectAdapter(this, data);
        listView.setAdapter(adapter);

        setListViewEmpty();
    }

    /**
     * Builds the hint view in code and adds it as a sibling of the list in the list's parent,
     * since setEmptyView only toggles visibility and needs a view already in the hierarchy.
     */
    private void setListViewEmpty()
    {
        TextView child = new TextView(this);
        child.setTextColor(getResources().getColor(R.color.hint_grey));
        child.setGravity(Gravity.CENTER);
        child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        child.setBackgroundResource(android.R.color.white);
        child.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        child.setText(MyUtil.TranslateChar("你的生活竟如此多娇\n何不收藏几个好日子", this));

        ((ViewGroup) listView.getParent()).addView(child);

        listView.setEmptyView(child);
        // setEmptyView shows the hint right away because data is still empty; hiding it keeps it
        // off screen until the first load calls notifyDataSetChanged, after which the list picks
        // its visibility from the row count.
        child.setVisibility(View.GONE);
    }

    private void initTitle()
    {
        // ===标题
        title = (TitleBarView2) this.findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(R.string.electional_collect_title);
        title.setbtnLeftOnclick(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * Converts half-width characters to full-width: space (32) becomes the ideographic space
     * 12288, and every other char below 127 is shifted up by 65248, so 'A' (65) becomes 65313, the
     * full-width A; chars from 127 up are left unchanged.
     */
    public static String ToSBC(String input)
    {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++)
        {
            if (c[i] == 32)
            {
                c[i] = (char) 12288;
                continue;
            }
            if (c[i] < 127) c[i] = (char) (c[i] + 65248);
        }
        return new String(c);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reloads on every resume, not only once in onCreate, so entries saved or removed on other
        // screens appear when the user returns here.
        new ElectionalCollectThread().execute();
    }

    private class ElectionalCollectAdapter extends BaseAdapter
    {
        private Context context;
        private List<ElectionalData> data;
        private LayoutInflater inflater;
        /**
         * Pattern used for the date part of each birth-data line built in getBaziItem.
         */
        private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        /**
         * Indexed directly by Calendar.HOUR_OF_DAY (0 to 23), so it must keep exactly 24 entries;
         * index 0 and index 23 hold the same label, and each odd hour shares its label with the
         * even hour after it.
         */
        private final String[] timeListDes = new String[] { "子时", "丑时", "丑时", "寅时", "寅时", "卯时", "卯时", "辰时",
                "辰时", "巳时", "巳时", "午时", "午时", "未时", "未时", "申时", "申时", "酉时", "酉时", "戌时", "戌时", "亥时",
                "亥时", "子时" };

        public ElectionalCollectAdapter(Context context, List<ElectionalData> data)
        {
            this.context = context;
            this.data = data;
            this.inflater = LayoutInflater.from(context);
        }

        public class ViewHolder
        {
            public LinearLayout ll_page;
            public LinearLayout ll_main;
            public TextView tv_kind;
            public TextView tv_title;
            public TextView tv_lunar;
            public TextView tv_liyue;
            public TextView tv_solar;
            public ImageButton ib_more;
            public ImageView iv_logo;
            public LinearLayout ll_bazi;
            public Button bt_delete;
        }

        @Override
        public int getCount()
        {
            return data.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the position itself, not the entry; code that needs the entry reads data
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        /**
         * A recycled row is reused through the ViewHolder kept in its tag, and every field is
         * refilled because that row still shows the previous entry's content.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;

            if (convertView == null)
            {
                holder = new ViewHolder();

                convertView = inflater.inflate(R.layout.electional_collect_list_item, null);

                holder.ll_page = (LinearLayout) convertView.findViewById(R.id.ll_page);
                holder.ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);
                holder.tv_kind = (TextView) convertView.findViewById(R.id.tv_kind);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_lunar = (TextView) convertView.findViewById(R.id.tv_lunar);
                holder.tv_liyue = (TextView) convertView.findViewById(R.id.tv_liyue);
                holder.tv_solar = (TextView) convertView.findViewById(R.id.tv_solar);
                holder.ib_more = (ImageButton) convertView.findViewById(R.id.ib_more);
                holder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_logo);
                holder.ll_bazi = (LinearLayout) convertView.findViewById(R.id.ll_bazi);
                holder.bt_delete = (Button) convertView.findViewById(R.id.bt_delete);

                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }

            // Only the first row gets 12dp of top padding. The else branch is needed because a
            // recycled first row would otherwise keep that padding at a later position.
            if (position == 0)
            {
                convertView.setPadding(convertView.getPaddingLeft(), DisplayUtil.dip2px(context, 12),
                        convertView.getPaddingRight(), convertView.getPaddingBottom());
            }
            else
            {
                convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(),
                        convertView.getPaddingBottom());
            }

            ElectionalData item = data.get(position);

            setPageBackground(item.kind, holder.iv_logo, holder.ll_page);

            holder.tv_kind.setText(fanyi(item.kind));

            // Falls back to program when title is null, empty or only whitespace.
            String title = item.title != null && !(item.title.trim().equals("")) ? item.title : item.program;
            holder.tv_title.setText(ToSBC(fanyi(title)));

            String lunarString = fanyi("农历" + item.getLunarString(context)).replace("歷", "曆");
            holder.tv_lunar.setText(lunarString);

            addBazi(item, holder.ll_bazi);

            String liYue = item.getLiYue(context);
            // Reset to VISIBLE first because a recycled row may have hidden it for an earlier
            // entry that had no month text.
            holder.tv_liyue.setVisibility(View.VISIBLE);
            if (liYue == null || liYue.trim().equals(""))
            {
                holder.tv_liyue.setVisibility(View.GONE);
            }
            else
            {
                holder.tv_liyue.setText(fanyi(liYue));
            }
            holder.tv_solar.setText(fanyi(item.getSolarString(context)));

            // A fresh listener is created on each bind, so its popup window is built lazily per
            // listener and dropped when the row is bound again.
            holder.ib_more.setOnClickListener(new MoreClickListener(convertView, item));

            holder.ll_main.setOnClickListener(new OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent();
                    intent.setClass(context, AcLuckDayResult.class);
                    // Reads the entry through the position captured when the row was bound.
                    intent.putExtra("electionalData", (Serializable) data.get(position));
                    startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * Keeps the row view and the entry from one bind; the row view is the one that slides out
         * when the entry is deleted.
         */
        private class MoreClickListener implements View.OnClickListener
        {
            private View view;
            private ListViewPopupWindow listViewPopupWindow;
            private ElectionalData item;

            public MoreClickListener(View view, ElectionalData item)
            {
                this.view = view;
                this.item = item;
            }

            @Override
            public void onClick(View v)
            {
                // Builds the popup on the first tap only. Menu index 0 opens the almanac at the
                // entry's superDayDate; index 1 animates the row away and deletes it.
                if (listViewPopupWindow == null)
                {
                    listViewPopupWindow = new ListViewPopupWindow(context);
                    List<String> datas = Arrays.asList(new String[] { "打开黄历", "删除" });
                    listViewPopupWindow.setData(datas);
                    listViewPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
                    listViewPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            if (position == 0)
                            {
                                Intent intent = new Intent();
                                intent.setClass(context, NewAlmanacActivity.class);
                                intent.putExtra("date", item.superDayDate);
                                startActivity(intent);
                            }
                            else if (position == 1)
                            {
                                AnimationSet animationSet = getAnim();
                                animationSet.setAnimationListener(new Animation.AnimationListener()
                                {
                                    @Override
                                    public void onAnimationStart(Animation animation)
                                    {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation)
                                    {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation)
                                    {
                                        // Deletion waits for the animation to finish. The entry is
                                        // removed from storage by id, then from the shared list
                                        // with List.remove, and the adapter is refreshed so the
                                        // rows rebind. Because fillAfter is false, the row first
                                        // snaps back into place before that rebind.
                                        ElectionalCollect.deleteElectional(context, item.id);
                                        data.remove(item);
                                        ElectionalCollectAdapter.this.notifyDataSetChanged();
                                    }
                                });
                                MoreClickListener.this.view.startAnimation(animationSet);
                            }
                        }
                    });
                }

                int[] location = new int[2];
                v.getLocationInWindow(location);

                // Gravity RIGHT|TOP makes x an offset from the screen's right edge. Screen width
                // minus the button's left x minus its width lines the popup's right edge up with
                // the button's right edge, then moves it 2dp further right. Example: a 1080 px
                // screen, a button at x 980 that is 80 px wide, and 2dp = 6 px give x = 14. y is
                // the button's top, raised by 2dp.
                if (!listViewPopupWindow.isShowing())
                {
                    listViewPopupWindow.showAtLocation(v, Gravity.RIGHT | Gravity.TOP,
                            DisplayUtil.getDisplaySize(AcElectionalCollectList.this).width - location[0] - v.getWidth()
                                    - DisplayUtil.dip2px(context, 2),
                            location[1] - DisplayUtil.dip2px(context, 2));
                }
            }
        }

        /**
         * One set shared by all rows of this adapter; it is built on the first delete and reused
         * after that.
         */
        AnimationSet animationSet;

        /**
         * Returns the cached set after cancelling any run in progress; the caller then installs
         * its own listener for the row it is deleting.
         */
        private AnimationSet getAnim()
        {
            if (animationSet != null)
            {
                animationSet.cancel();
                return animationSet;
            }

            // Moves the row from 0 to -1 of its own width along x, a slide left by its full width,
            // while the alpha animation fades it from 1 to 0. Both run linearly over the 500 ms
            // set on the whole set.
            TranslateAnimation trans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0);
            trans.setInterpolator(new LinearInterpolator());

            AlphaAnimation alpha = new AlphaAnimation(1, 0);
            alpha.setInterpolator(new LinearInterpolator());

            // false lets each child keep its own interpolator instead of sharing one from the set.
            animationSet = new AnimationSet(false);// true----> 相同的插值器
            animationSet.addAnimation(trans);
            animationSet.addAnimation(alpha);
            animationSet.setFillAfter(false);
            animationSet.setDuration(500);

            return animationSet;
        }

        /**
         * Clears old children first because rows are recycled, then adds one line for each
         * non-null date among birthday, man and woman, so a row shows zero to three lines.
         */
        private void addBazi(ElectionalData item, LinearLayout ll_bazi)
        {
            ll_bazi.removeAllViews();

            if (item.baziDate != null)
            {
                ll_bazi.addView(getBaziItem("生日：", item.baziDate));
            }
            if (item.baziMan != null)
            {
                ll_bazi.addView(getBaziItem("男方：", item.baziMan));
            }
            if (item.baziWoman != null)
            {
                ll_bazi.addView(getBaziItem("女方：", item.baziWoman));
            }
        }

        private View getBaziItem(String prefix, Date date)
        {
            TextView child = new TextView(context);
            child.setTextColor(0xFF757575);
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            // Each line reads prefix, then the date in simpleDateFormat's pattern, then a space
            // and the label for the date's hour from getTime.
            String text = prefix + simpleDateFormat.format(date) + " " + getTime(date);
            child.setText(text);

            return child;
        }

        private String getTime(Date date)
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Uses the device's default time zone, because Calendar.getInstance() does.
            int index = calendar.get(Calendar.HOUR_OF_DAY);
            String time = timeListDes[index];
            return time;
        }

        /**
         * Falls back to a transparent background and the wedding image when kind is null or
         * matches none of the cases. Each kind is compared in its stored form and after fanyi, so
         * entries saved in either form still match.
         */
        private void setPageBackground(String kind, ImageView iv_logo, LinearLayout ll_page)
        {
            int colorId = getResources().getColor(android.R.color.transparent);
            int imageResId = R.drawable.zeri_page_wedding;

            if (kind != null)
            {
                if (kind.equals("婚嫁") || kind.equals(fanyi("婚嫁")))
                {
                    colorId = 0xFFFF3333;
                    imageResId = R.drawable.zeri_page_wedding;
                }
                else if (kind.equals("生活") || kind.equals(fanyi("生活")))
                {
                    colorId = 0xFF00C1AF;
                    imageResId = R.drawable.zeri_page_life;
                }
                else if (kind.equals("工商") || kind.equals(fanyi("工商")))
                {
                    colorId = 0xFF2196F3;
                    imageResId = R.drawable.zeri_page_business;
                }
                else if (kind.equals("建造") || kind.equals(fanyi("建造")))
                {
                    colorId = 0xFFFF9900;
                    imageResId = R.drawable.zeri_page_construct;
                }
                else if (kind.equals("常用") || kind.equals(fanyi("常用")))
                {
                    colorId = 0xFF808080;
                    imageResId = R.drawable.zeri_page_other;
                }
            }

            iv_logo.setImageResource(imageResId);
            ll_page.setBackgroundColor(colorId);
        }

        /**
         * Passes every displayed string through MyUtil.TranslateChar with the adapter's context.
         */
        private String fanyi(String str)
        {
            return MyUtil.TranslateChar(str, context);
        }
    }

    /**
     * Loads all saved entries off the UI thread and applies them to the shared list when it
     * finishes.
     */
    private class ElectionalCollectThread extends AsyncTask<Void, Void, Void>
    {
        Dialog dialog;
        List<ElectionalData> loaded;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            // Shows a progress dialog only when storage holds entries and the list is still empty,
            // so only a first load shows it; later resumes refresh without it.
            if (ElectionalCollect.getCount(AcElectionalCollectList.this) > 0 && data.size() <= 0)
            {
                dialog = ProgressDialog.show(AcElectionalCollectList.this, "", MyUtil.TranslateChar("正在加载...",
                        AcElectionalCollectList.this));
            }
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            // Runs on a worker thread; the result is only stored in the field and is applied to
            // data in onPostExecute on the UI thread.
            loaded = ElectionalCollect.queryAll(AcElectionalCollectList.this);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);

            // When the query returns null the old list is kept, but the adapter is still notified,
            // which also updates the empty view.
            if (loaded != null)
            {
                data.clear();
                data.addAll(loaded);
            }
            adapter.notifyDataSetChanged();

            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    }
}
