/*
 * Arranges the gods whose category matches a given type into rows of four for a list screen,
 * drawing each as an image with a translated name and reporting taps to a listener.
 * notifyDataSetChanged rebuilds the row list `data` from the full `god` list; getCount, getItem
 * and getView then read only those rows. getView reuses recycled row views through a ViewHolder
 * and fills each of the four slots, or hides it when the row has no entry there. For a logged-in
 * user, each name is styled golden or plain depending on whether the user has consumed a "golden_"
 * item for that god's image. Taps go through a per-slot OnGodClickListener to the
 * OnItemClickListener set by the caller.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyUtil;

public class GodListAdapter extends BaseAdapter
{
    /**
     * Row width used when grouping. getView fills exactly four slots per row, so rows must hold no
     * more than four entries.
     */
    private final int numColumns = 4;

    /**
     * Full unfiltered source list, kept by reference. notifyDataSetChanged reads it again on each
     * call, so later changes to it appear after that call. It must not be null, or the for-each
     * loop throws a NullPointerException.
     */
    private List<GodInfo> god;
    /**
     * Category value a GodInfo must equal to be shown. Entries of other categories are skipped
     * during grouping.
     */
    private int type;
    private Activity context;
    private LayoutInflater inflater; // 視圖容器
    /**
     * Rows built by notifyDataSetChanged, each holding zero to four gods. The list holds at least
     * four rows, counting empty padding rows.
     */
    private List<List<GodInfo>> data = new ArrayList<List<GodInfo>>();
    /**
     * Stays null until setOnItemClickListener is called. Until then, taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Fields are assigned before the notifyDataSetChanged call, because that override reads god
     * and type to build the rows the list shows first.
     */
    public GodListAdapter(Activity context, List<GodInfo> god, int type)
    {
        this.context = context;
        this.god = god;
        this.type = type;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // Counts rows, including padding rows, not gods.
        return data.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the whole row as a List<GodInfo>, not a single GodInfo.
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;

        // Inflates and looks up the twelve views only for a new row. A recycled view brings its
        // cached holder through the tag set below.
        if (convertView == null)
        {

            viewHolder = new ViewHolder();

            View grid = inflater.inflate(R.layout.select_god_item, null);
            viewHolder.iv_image1 = (ImageView) grid.findViewById(R.id.iv_image1);
            viewHolder.iv_image2 = (ImageView) grid.findViewById(R.id.iv_image2);
            viewHolder.iv_image3 = (ImageView) grid.findViewById(R.id.iv_image3);
            viewHolder.iv_image4 = (ImageView) grid.findViewById(R.id.iv_image4);
            viewHolder.tv_name1 = (TextView) grid.findViewById(R.id.tv_name1);
            viewHolder.tv_name2 = (TextView) grid.findViewById(R.id.tv_name2);
            viewHolder.tv_name3 = (TextView) grid.findViewById(R.id.tv_name3);
            viewHolder.tv_name4 = (TextView) grid.findViewById(R.id.tv_name4);
            viewHolder.btn_1 = (FrameLayout) grid.findViewById(R.id.btn_1);
            viewHolder.btn_2 = (FrameLayout) grid.findViewById(R.id.btn_2);
            viewHolder.btn_3 = (FrameLayout) grid.findViewById(R.id.btn_3);
            viewHolder.btn_4 = (FrameLayout) grid.findViewById(R.id.btn_4);

            // getTag in the else branch depends on this tag to get the holder back.
            grid.setTag(viewHolder);

            convertView = grid;
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        List<GodInfo> temp = data.get(position);
        // Highest valid index in the row, or -1 for an empty padding row. For example, a row of
        // two gives 1, so slots 1 and 2 are filled and slots 3 and 4 are hidden.
        int size = temp.size() - 1;

        if (size >= 0)
        {
            GodInfo info = temp.get(0);
            viewHolder.iv_image1.setImageBitmap(GodInfo.getGodImageBitmap(context, info.image));
            viewHolder.tv_name1.setText(MyUtil.TranslateChar(info.name, context));

            viewHolder.tv_name1.setVisibility(View.VISIBLE);
            viewHolder.iv_image1.setVisibility(View.VISIBLE);
            // Each slot gets a new listener bound to this entry, so a recycled view never reports
            // the god it showed before.
            viewHolder.btn_1.setOnClickListener(new OnGodClickListener(info));

            // 选选择神之后，字体变色
            if (UserLocal.IsLogin(context))
            {
                UserInfo user = UserLocal.ReadUser(context);
                // The item id is "golden_" plus the god's image value. When the user has consumed
                // that item, the name gets the golden colour and background; otherwise it gets
                // white on the normal background. When no user is logged in, neither colour nor
                // background is set here.
                String goodId = "golden_" + info.image;
                boolean bResult = SkuUtils2.IsConsume(user.User, goodId, context);
                if (bResult) // 黄金神
                {
                    viewHolder.tv_name1.setTextColor(context.getResources().getColor(R.color.my_pray_ba00d6));
                    viewHolder.tv_name1.setBackgroundResource(R.drawable.select_god_item_name_background_golden);
                }
                else // 普通神
                {
                    viewHolder.tv_name1.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.tv_name1.setBackgroundResource(R.drawable.select_god_item_name_background);
                }
            }

        }
        else
        {
            // The view may be recycled, so the slot must be hidden and its listener cleared.
            // Otherwise it would keep showing, and answering taps for, a god from another row.
            viewHolder.tv_name1.setVisibility(View.INVISIBLE);
            viewHolder.iv_image1.setVisibility(View.INVISIBLE);
            viewHolder.btn_1.setOnClickListener(null);
        }

        // Slots 2 to 4 repeat slot 1's steps with indexes 1 to 3. Each slot checks the login and
        // reads the user again on its own.
        if (size >= 1)
        {
            GodInfo info = temp.get(1);
            viewHolder.iv_image2.setImageBitmap(GodInfo.getGodImageBitmap(context, info.image));
            viewHolder.tv_name2.setText(MyUtil.TranslateChar(info.name, context));

            viewHolder.tv_name2.setVisibility(View.VISIBLE);
            viewHolder.iv_image2.setVisibility(View.VISIBLE);
            viewHolder.btn_2.setOnClickListener(new OnGodClickListener(info));

            // 选选择神之后，字体变色
            if (UserLocal.IsLogin(context))
            {
                UserInfo user = UserLocal.ReadUser(context);
                String goodId = "golden_" + info.image;
                boolean bResult = SkuUtils2.IsConsume(user.User, goodId, context);
                if (bResult) // 黄金神
                {
                    viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.my_pray_ba00d6));
                    viewHolder.tv_name2.setBackgroundResource(R.drawable.select_god_item_name_background_golden);
                }
                else // 普通神
                {
                    viewHolder.tv_name2.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.tv_name2.setBackgroundResource(R.drawable.select_god_item_name_background);
                }
            }
        }
        else
        {
            viewHolder.tv_name2.setVisibility(View.INVISIBLE);
            viewHolder.iv_image2.setVisibility(View.INVISIBLE);
            viewHolder.btn_2.setOnClickListener(null);
        }

        if (size >= 2)
        {
            GodInfo info = temp.get(2);
            viewHolder.iv_image3.setImageBitmap(GodInfo.getGodImageBitmap(context, info.image));
            viewHolder.tv_name3.setText(MyUtil.TranslateChar(info.name, context));

            viewHolder.tv_name3.setVisibility(View.VISIBLE);
            viewHolder.iv_image3.setVisibility(View.VISIBLE);
            viewHolder.btn_3.setOnClickListener(new OnGodClickListener(info));

            // 选选择神之后，字体变色
            if (UserLocal.IsLogin(context))
            {
                UserInfo user = UserLocal.ReadUser(context);
                String goodId = "golden_" + info.image;
                boolean bResult = SkuUtils2.IsConsume(user.User, goodId, context);
                if (bResult) // 黄金神
                {
                    viewHolder.tv_name3.setTextColor(context.getResources().getColor(R.color.my_pray_ba00d6));
                    viewHolder.tv_name3.setBackgroundResource(R.drawable.select_god_item_name_background_golden);
                }
                else // 普通神
                {
                    viewHolder.tv_name3.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.tv_name3.setBackgroundResource(R.drawable.select_god_item_name_background);
                }
            }
        }
        else
        {
            viewHolder.tv_name3.setVisibility(View.INVISIBLE);
            viewHolder.iv_image3.setVisibility(View.INVISIBLE);
            viewHolder.btn_3.setOnClickListener(null);
        }

        if (size >= 3)
        {
            GodInfo info = temp.get(3);
            viewHolder.iv_image4.setImageBitmap(GodInfo.getGodImageBitmap(context, info.image));
            viewHolder.tv_name4.setText(MyUtil.TranslateChar(info.name, context));

            viewHolder.tv_name4.setVisibility(View.VISIBLE);
            viewHolder.iv_image4.setVisibility(View.VISIBLE);
            viewHolder.btn_4.setOnClickListener(new OnGodClickListener(info));

            // 选选择神之后，字体变色
            if (UserLocal.IsLogin(context))
            {
                UserInfo user = UserLocal.ReadUser(context);
                String goodId = "golden_" + info.image;
                boolean bResult = SkuUtils2.IsConsume(user.User, goodId, context);
                if (bResult) // 黄金神
                {
                    viewHolder.tv_name4.setTextColor(context.getResources().getColor(R.color.my_pray_ba00d6));
                    viewHolder.tv_name4.setBackgroundResource(R.drawable.select_god_item_name_background_golden);
                }
                else // 普通神
                {
                    viewHolder.tv_name4.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.tv_name4.setBackgroundResource(R.drawable.select_god_item_name_background);
                }
            }
        }
        else
        {
            viewHolder.tv_name4.setVisibility(View.INVISIBLE);
            viewHolder.iv_image4.setVisibility(View.INVISIBLE);
            viewHolder.btn_4.setOnClickListener(null);
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged()
    {
        // Rows are rebuilt from scratch on every call, so repeated calls do not duplicate entries.
        data.clear();
        List<GodInfo> temp = null;
        for (GodInfo info : god)
        {
            // A new row starts only when the current one is full. Every row except the last
            // therefore holds four gods. If a non-matching god arrives just after a row fills, the
            // new row can stay empty, but only as the last row.
            if (temp == null || temp.size() >= numColumns)
            {
                temp = new ArrayList<GodInfo>();
                data.add(temp);
            }

            // The row is opened before this filter is applied. That is why the trailing row can
            // end up empty, which the step below removes.
            if (info.category == type)
            {
                temp.add(info);
            }
        }

        // 最后补齐
        int size = data.size();
        // Only the last row can be empty at this point, so checking it alone is enough. If no god
        // matches, the single empty row is removed and data becomes empty.
        if (size > 0 && data.get(size - 1).size() <= 0)
        {
            data.remove(size - 1);
        }

        size = data.size();

        // Pads up to four rows in all. For example, six matching gods make rows of 4 and 2, and
        // two empty rows are added. Five or more rows get no padding, and exactly four gets none
        // either, since 4 - 4 = 0.
        if (size <= 4)
        {
            for (int i = 0; i < 4 - size; i++)
            {
                data.add(new ArrayList<GodInfo>());
            }
        }

        // Lets the attached list view re-query getCount and getView against the rebuilt rows.
        super.notifyDataSetChanged();
    }

    /**
     * Holds the image, name and tap area of each of the four slots, found once per inflated view
     * and reached again through the view's tag.
     */
    private class ViewHolder
    {
        public ImageView iv_image1;
        public ImageView iv_image2;
        public ImageView iv_image3;
        public ImageView iv_image4;
        public TextView tv_name1;
        public TextView tv_name2;
        public TextView tv_name3;
        public TextView tv_name4;
        public FrameLayout btn_1;
        public FrameLayout btn_2;
        public FrameLayout btn_3;
        public FrameLayout btn_4;

    }

    /**
     * Binds one GodInfo to one slot's tap area and passes it on when tapped.
     */
    private class OnGodClickListener implements View.OnClickListener
    {
        private GodInfo info;

        public OnGodClickListener(GodInfo info)
        {
            this.info = info;
        }

        @Override
        public void onClick(View v)
        {
            // The outer listener is read at tap time, so one set after the views were bound still
            // receives taps.
            if (onItemClickListener != null)
            {
                onItemClickListener.onItemClick(info);
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for a tapped god. It receives the GodInfo bound to the tapped slot, not a row
     * index.
     */
    public interface OnItemClickListener
    {
        public void onItemClick(GodInfo info);
    }

}
