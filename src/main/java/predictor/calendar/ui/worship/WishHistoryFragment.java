/*
 * Shows the locally stored wish history in a list and keeps it in step with the server. A tap on a
 * row toggles the god images for that record; a long press asks for confirmation, then removes the
 * record from the list and from local storage and queues its id for deletion on the server. The
 * sync button, or an empty local list for a logged-in user, starts a background merge. That merge
 * combines server and local records, runs the queued server deletes, uploads the merged set, and
 * saves it locally. About a second later it reloads the list on the UI thread. A one-time guide
 * overlay appears whenever the adapter refreshes with a non-empty list.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class WishHistoryFragment extends BaseFragment
{
    /**
     * Restored from the fragment arguments set by newInstance; not otherwise read in this class.
     */
    private WorshipPageInfo worshipPageInfo;
    private View mainView;
    private ViewGroup worship_guide10;

    private FrameLayout fl_sync;
    private ImageView iv_sync_center;

    private ListView lv_list;
    private BaseAdapter adapter;
    /**
     * The adapter holds this same list instance. Every change here must be followed by
     * adapter.notifyDataSetChanged(), on the UI thread.
     */
    private List<WishHistoryData.WishInfo> data = new ArrayList<>();

    public static WishHistoryFragment newInstance(WorshipPageInfo pageInfo)
    {
        WishHistoryFragment fragment = new WishHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("worshipPageInfo", pageInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            worshipPageInfo = (WorshipPageInfo) getArguments().getSerializable("worshipPageInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.ac_wish_history_fragment_wish, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mainView = view;

        worship_guide10 = (ViewGroup) mainView.findViewById(R.id.worship_guide10);
        // Kept hidden until the adapter's notifyDataSetChanged decides whether the guide should
        // show.
        worship_guide10.setVisibility(View.GONE);

        fl_sync = (FrameLayout) mainView.findViewById(R.id.fl_sync);
        iv_sync_center = (ImageView) mainView.findViewById(R.id.iv_sync_center);
        fl_sync.setOnClickListener(onSyncClickListener);

        lv_list = (ListView) mainView.findViewById(R.id.lv_list);
        adapter = new WishHistoryAdapter(mActivity, data);
        lv_list.setAdapter(adapter);

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Flips the flag that getView uses to show or hide this row's god image strip.
                data.get(i).isShowGod = !data.get(i).isShowGod;
                adapter.notifyDataSetChanged();
            }
        });

        lv_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l)
            {
                final WorshipDialog dialog = new WorshipDialog(mActivity);
                dialog.setMessage(MyUtil.TranslateChar("是否删除？", mActivity))
                        .setPositiveButton(MyUtil.TranslateChar("确定", mActivity), new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                dialog.dismiss();

                                // position is the index from the long press. The record at that
                                // index is removed both from the shown list and, by id, from
                                // storage.
                                WishHistoryData.WishInfo info = data.get(position);
                                data.remove(position);
                                WishHistoryData.removeWishInfoLocal(mActivity, info.id);
                                adapter.notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(MyUtil.TranslateChar("取消", mActivity), null)
                        .show();

                return true;
            }
        });

        // Loading is posted to the list's queue, so it runs after the view setup above has
        // finished.
        lv_list.post(new Runnable()
        {
            @Override
            public void run()
            {
                getData();
            }
        });
    }

    private View.OnClickListener onSyncClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            int id = view.getId();

            if (id == R.id.fl_sync)
            {
                // Only logged-in users sync; others get the login prompt. getData calls this
                // listener directly with fl_sync so the id check passes.
                if (UserLocal.IsLogin(mActivity))
                {
                    sync();
                }
                else
                {
                    MoneyUI.ShowToLoginDialog(mActivity);
                }
            }
        }
    };

    /**
     * Runs one full sync. The button is disabled until the delayed UI update re-enables it, so a
     * second tap cannot start an overlapping sync.
     */
    private void sync()
    {
        fl_sync.setEnabled(false);

        // Endless spin around the icon's centre, one turn per 300 ms, cleared when the sync
        // finishes.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(300);
        iv_sync_center.startAnimation(animation);

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                String user = UserLocal.ReadUser(context).User;

                List<WishHistoryData.WishInfo> listLocal = WishHistoryData.getWishInfoLocal(context);
                List<WishHistoryData.WishInfo> listServer = WishHistoryData.getWishInfo(context, user);

                //实现去重覆盖
                Map<String, WishHistoryData.WishInfo> map = new HashMap<>();

                // Server records go in first and local ones second, so for a shared id the local
                // copy overwrites the server copy.
                for (WishHistoryData.WishInfo info : listServer)
                {
                    map.put(info.id, info);
                }

                for (WishHistoryData.WishInfo info : listLocal)
                {
                    map.put(info.id, info);
                }

                //删除
                Set<String> delete = WishHistoryData.getDeleteID(context);
                Set<String> failed = new HashSet<>();

                // A pending id is dropped from the merged map whether or not the server delete
                // succeeded, so it is not uploaded again. Only its pending entry is kept when the
                // delete fails.
                for (String id : delete)
                {
                    if (!WishHistoryData.deleteWishInfo(context, user, id))
                    {
                        failed.add(id);//下次同步再删
                    }
                    map.remove(id);
                }

                // The pending set is replaced by only the failed ids, which clears those that
                // succeeded.
                WishHistoryData.setDeleteID(context, failed);

                List<WishHistoryData.WishInfo> listNew = new ArrayList<>();

                for (Map.Entry<String, WishHistoryData.WishInfo> e : map.entrySet())
                {
                    listNew.add(e.getValue());
                }

                // Every merged record is uploaded on each sync, and then the same list replaces
                // local storage.
                WishHistoryData.setWishInfo(context, user, listNew);
                WishHistoryData.setWishInfoLocal(context, listNew);

                // postDelayed runs the update on the UI thread about 1000 ms later. Reloading from
                // local storage gives the list in the sorted newest-first order.
                iv_sync_center.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        data.clear();
                        data.addAll(WishHistoryData.getWishInfoLocal(context));
                        adapter.notifyDataSetChanged();

                        iv_sync_center.clearAnimation();
                        fl_sync.setEnabled(true);
                    }
                }, 1000);
            }
        }).start();
    }

    /**
     * Shows local records if there are any. An empty local list triggers a sync when the user is
     * logged in, and does nothing otherwise.
     */
    private void getData()
    {
        try
        {
            List<WishHistoryData.WishInfo> list = WishHistoryData.getWishInfoLocal(mActivity);

            if (list != null && list.size() > 0)
            {
                data.clear();
                data.addAll(list);

                lv_list.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            else
            {
                if (UserLocal.IsLogin(mActivity))
                {
                    onSyncClickListener.onClick(fl_sync);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Intentionally empty; the fragment does nothing with new intents.
     */
    @Override
    public void onNewIntent(Intent intent)
    {
    }

    /**
     * Returning false reports the key as not handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return false;
    }

    /**
     * Binds each record to a reused row view through a ViewHolder. The list is the fragment's data
     * instance, so changes made by the fragment show after notifyDataSetChanged.
     */
    private class WishHistoryAdapter extends BaseAdapter
    {
        private Context context;
        private LayoutInflater inflater;
        private List<WishHistoryData.WishInfo> data;

        public WishHistoryAdapter(Context context, List<WishHistoryData.WishInfo> data)
        {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount()
        {
            return data.size();
        }

        @Override
        public Object getItem(int i)
        {
            return data.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            // The position doubles as the item id; records are not looked up by this value.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup)
        {
            ViewHolder holder;
            if (view == null)
            {
                holder = new ViewHolder();

                view = inflater.inflate(R.layout.wish_history_list_item, null);

                holder.tv_god = (TextView) view.findViewById(R.id.tv_god);
                holder.tv_day = (TextView) view.findViewById(R.id.tv_day);
                holder.tv_wish = (TextView) view.findViewById(R.id.tv_wish);
                holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
                holder.iv_god1 = (ImageView) view.findViewById(R.id.iv_god1);
                holder.iv_god2 = (ImageView) view.findViewById(R.id.iv_god2);
                holder.iv_god3 = (ImageView) view.findViewById(R.id.iv_god3);
                holder.ll_gods = (LinearLayout) view.findViewById(R.id.ll_gods);

                view.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) view.getTag();
            }

            // Only the first row gets an 8 dp top padding. The other branch resets it to 0,
            // because a recycled view may carry padding from being row 0.
            if (i == 0)
            {
                view.setPadding(view.getPaddingLeft(), DisplayUtil.dip2px(context, 8)
                        , view.getPaddingRight(), view.getPaddingBottom());
            }
            else
            {
                view.setPadding(view.getPaddingLeft(), 0
                        , view.getPaddingRight(), view.getPaddingBottom());
            }

            WishHistoryData.WishInfo info = data.get(i);

            holder.tv_god.setText(MyUtil.TranslateChar("供奉" + info.gods, context));

            String day = "";

            // A total of 0 means no limit, giving for example "(3/无限)". With a total of 7, a count
            // of 7 or more shows the completion text "(7/7)", and 3 shows "(3/7)".
            if (info.prayDayTotal == 0)
            {
                day = "祈福天数(" + info.prayDay + "/无限)";
            }
            else if (info.prayDay >= info.prayDayTotal)
            {
                day = "祈福圆满完成(" + info.prayDay + "/" + info.prayDayTotal + ")";
            }
            else
            {
                day = "祈福天数(" + info.prayDay + "/" + info.prayDayTotal + ")";
            }

            holder.tv_day.setText(MyUtil.TranslateChar(day, context));
            holder.tv_wish.setText(info.wish);
            holder.tv_date.setText(info.date);

            // Images load lazily on first bind and stay on the record. A record whose names match
            // no god has all slots null and tries again on each bind.
            if (info.god1 == null && info.god2 == null && info.god3 == null)
            {
                info.initGodImage(context);
            }

            if (info.god1 == null)
            {
                holder.iv_god1.setVisibility(View.GONE);
            }
            else
            {
                holder.iv_god1.setImageBitmap(info.god1);
                holder.iv_god1.setVisibility(View.VISIBLE);
            }

            if (info.god2 == null)
            {
                holder.iv_god2.setVisibility(View.GONE);
            }
            else
            {
                holder.iv_god2.setImageBitmap(info.god2);
                holder.iv_god2.setVisibility(View.VISIBLE);
            }

            if (info.god3 == null)
            {
                holder.iv_god3.setVisibility(View.GONE);
            }
            else
            {
                holder.iv_god3.setImageBitmap(info.god3);
                holder.iv_god3.setVisibility(View.VISIBLE);
            }

            // The strip's visibility follows isShowGod, which row taps toggle.
            holder.ll_gods.setVisibility(info.isShowGod ? View.VISIBLE : View.GONE);

            return view;
        }

        private class ViewHolder
        {
            public TextView tv_god;
            public TextView tv_day;
            public TextView tv_wish;
            public TextView tv_date;

            public ImageView iv_god1;
            public ImageView iv_god2;
            public ImageView iv_god3;
            public LinearLayout ll_gods;
        }

        /**
         * After each refresh, the guide10 overlay is shown while the guide flag is set and the
         * list is not empty.
         */
        @Override
        public void notifyDataSetChanged()
        {
            super.notifyDataSetChanged();

            if (WorshipGuide.isShowGuide(mActivity, "guide10"))
            {
                if (data.size() > 0)
                {
                    worship_guide10.setVisibility(View.VISIBLE);
                    worship_guide10.setOnTouchListener(new View.OnTouchListener()
                    {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent)
                        {
                            // The first touch clears the guide flag and hides the overlay.
                            // Returning false lets the touch pass through to the views below.
                            WorshipGuide.setIsShowGuide(mActivity, "guide10", false);
                            worship_guide10.setVisibility(View.GONE);

                            return false;
                        }
                    });
                }
            }
        }
    }
}
