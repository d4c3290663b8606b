/*
 * Inflates a settings row that can appear as a three-column grid cell, a four-column grid cell or
 * a list row, then fills it with an icon, a title and an optional description. Every constructor
 * runs initView, which looks up all child views once; setResData then chooses which of the three
 * layouts is visible and may also mark the update entry.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.util.UpdateUtil;

public class LSettingItem extends RelativeLayout {

    ImageView itemIcon;
    TextView itemTitle;
    TextView itemDescription;
    RelativeLayout layoutList;
    LinearLayout layoutGrid3;
    TextView gridItemTitle;
    ImageView gridItemIcon;
    LinearLayout layoutGrid4;
    TextView gridItem4Title;
    ImageView gridItem4Icon;
    TextView tv_update;

    public LSettingItem(Context context) {
        super(context);
        initView(context);
    }

    public LSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LSettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_setting_item, this);
        itemIcon = view.findViewById(R.id.item_icon);
        itemTitle = view.findViewById(R.id.item_title);
        itemDescription = view.findViewById(R.id.item_description);
        layoutList = view.findViewById(R.id.layout_list);
        layoutGrid3 = view.findViewById(R.id.layout_grid_3);
        layoutGrid4 = view.findViewById(R.id.layout_grid_4);
        gridItemTitle = view.findViewById(R.id.grid_item_title);
        gridItemIcon = view.findViewById(R.id.grid_item_icon);
        gridItem4Title = view.findViewById(R.id.grid_item_4_title);
        gridItem4Icon = view.findViewById(R.id.grid_item_4_icon);
        tv_update = view.findViewById(R.id.tv_update);
    }

    /**
     * Layout choice: isGridResId 0 shows the three-column cell, 1 the four-column cell, and any
     * other value the list row. In the list row, a fontColor of 0 keeps the current description
     * color, and a null description keeps the existing text. Only the list row uses fontColor and
     * description.
     */
    public void setResData(Context context, int isGridResId, int fontColor, int ivResId, String title, String description) {
        if (0 == isGridResId) {
            layoutGrid3.setVisibility(VISIBLE);
            layoutGrid4.setVisibility(GONE);
            layoutList.setVisibility(GONE);
            // Glide loads the drawable resource id into the chosen icon view.
            Glide.with(context).load(ivResId).into(gridItemIcon);
            gridItemTitle.setText(title);
        } else if (1 == isGridResId) {
            layoutGrid3.setVisibility(GONE);
            layoutGrid4.setVisibility(VISIBLE);
            layoutList.setVisibility(GONE);
            Glide.with(context).load(ivResId).into(gridItem4Icon);
            gridItem4Title.setText(title);
        } else {
            layoutGrid3.setVisibility(GONE);
            layoutGrid4.setVisibility(GONE);
            layoutList.setVisibility(VISIBLE);
            Glide.with(context).load(ivResId).into(itemIcon);
            if (0 != fontColor)
                itemDescription.setTextColor(fontColor);
            itemTitle.setText(title);
            if (null != description) {
                itemDescription.setText(description);
            }
        }
        // Runs after any of the three layouts. When the icon is ic_update and
        // UpdateUtil.isCanUpdate is set, the description takes a fixed highlight color and the
        // tv_update badge is shown.
        if (ivResId == R.drawable.ic_update && UpdateUtil.isCanUpdate) {
            itemDescription.setTextColor(Color.parseColor("#FF2A00"));
            tv_update.setVisibility(View.VISIBLE);
        }
    }
}
