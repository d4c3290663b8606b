/*
 * Shows a list of cities with their weather, and in edit mode lets each row slide open to reveal a
 * delete control. The adapter serves as its own ItemSlideHelper callback: it reports each row's
 * slide range and allows touches only while edit mode is on. ViewHolder is an inner class, so
 * every row reads and writes the adapter's shared state: isDel, the open row in beforeDeleteHolder
 * and its index in deletePosition (-1 for none). Row taps, delete, set-default and drag starts go
 * out through the ItemClickListener, which must be set before rows are touched.
 */
package predictor.calendar.ui.weather.newWeather;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.model.WeatherCityModel;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class WeatherCityAdapter extends RecyclerView.Adapter<WeatherCityAdapter.ViewHolder> implements ItemSlideHelper.Callback {

    /**
     * At most one row is open at a time; onBindViewHolder uses deletePosition to restore its
     * offset after recycling.
     */
    private ViewHolder beforeDeleteHolder;
    private Context mContext;
    /**
     * Edit mode; switched only through showDel so that open-row tracking is reset too.
     */
    private boolean isDel;
    private boolean isNight;
    private ItemClickListener itemClickListener;
    private int deletePosition = -1;
    private ItemSlideHelper itemSlideHelper;
    private RecyclerView mRecyclerView;
    List<WeatherCityModel> cityModelList;

    public WeatherCityAdapter(Context context, List<WeatherCityModel> cityModelList) {
        super();
        this.mContext = context;
        this.cityModelList = cityModelList;
    }

    public void setData(List<WeatherCityModel> cityModelList) {

        // Clearing the old list empties it for any caller still holding that reference, so pass a
        // new list only when the old one is no longer needed.
        if (this.cityModelList != null && this.cityModelList != cityModelList) {
            this.cityModelList.clear();
            this.cityModelList = cityModelList;
            notifyDataSetChanged();
        } else {
            this.cityModelList = cityModelList;
            notifyDataSetChanged();
        }

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // A new helper is built for each RecyclerView the adapter attaches to, with this adapter
        // as its callback.
        itemSlideHelper = new ItemSlideHelper(mRecyclerView.getContext(), this);
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        if (holder.itemView instanceof RelativeLayout) {
            ViewGroup viewGroup = (ViewGroup) holder.itemView;
            // The range is the declared layout width of the row's third child; rows whose root is
            // not a RelativeLayout cannot slide (range 0).
            return viewGroup.getChildAt(2).getLayoutParams().width;
        }

        return 0;
    }


    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        return mRecyclerView.getChildViewHolder(childView);
    }

    @Override
    public View findTargetView(float x, float y) {
        return mRecyclerView.findChildViewUnder(x, y);
    }

    @Override
    public boolean isCanTouch() {
        // Sliding is allowed only in edit mode.
        return isDel;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weather_city, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        WeatherCityModel model = cityModelList.get(i);
        // Appending "" turns a null city into the text "null" rather than throwing.
        holder.city_name.setText(MyUtil.TranslateChar(model.city + "", mContext));
        // For example, min 3 and max 12 display as "3°/12".
        holder.city_weather_num.setText(model.min + "°/" + model.max);
        try {
            int resId;
            if (isNight) {
                holder.city_weather_type.setText(MyUtil.TranslateChar(model.txt_n + "", mContext));
                // Icons are found by name: "new_weather_" plus the code. getIdentifier returns 0
                // when no drawable has that name, so the checks below fall back first to the day
                // code and then to a generic icon.
                resId = mContext.getResources().getIdentifier("new_weather_" + model.code_n, "drawable", mContext.getPackageName());
            } else {
                holder.city_weather_type.setText(MyUtil.TranslateChar(model.txt_d + "", mContext));
                resId = mContext.getResources().getIdentifier("new_weather_" + model.code_d, "drawable", mContext.getPackageName());
            }
            if (resId == 0) {
                resId = mContext.getResources().getIdentifier("new_weather_" + model.code_d, "drawable", mContext.getPackageName());
            }
            if (resId == 0) {
                resId = R.drawable.icon_weather_999;
            }
            holder.city_weather_img.setImageResource(resId);
        } catch (Exception e) {

        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.city_name.getLayoutParams();
        // Edit mode swaps the temperature and icon for the delete, default and drag controls and
        // removes the name's left margin; normal mode restores the 18dp margin and resets any
        // slide.
        if (isDel) {
            lp.leftMargin = 0;
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_moren.setVisibility(View.VISIBLE);
            holder.img_drag.setVisibility(View.VISIBLE);
            holder.city_weather_num.setVisibility(View.GONE);
            holder.city_weather_img.setVisibility(View.GONE);
            // The button label and selected state follow model.isMyCity, so exactly the rows
            // flagged as the user's city show as already default.
            if (model.isMyCity) {
                holder.btn_moren.setSelected(true);
                holder.btn_moren.setText("已设默认");
            } else {
                holder.btn_moren.setSelected(false);
                holder.btn_moren.setText("设为默认");
            }
        } else {
            holder.itemView.setScrollX(0);
            lp.leftMargin = DisplayUtil.dip2px(mContext, 18);
            holder.btn_delete.setVisibility(View.GONE);
            holder.btn_moren.setVisibility(View.GONE);
            holder.img_drag.setVisibility(View.GONE);
            holder.city_weather_num.setVisibility(View.VISIBLE);
            holder.city_weather_img.setVisibility(View.VISIBLE);
        }
        holder.city_name.setLayoutParams(lp);

        // A recycled view keeps the scroll of the row it last showed, so the open row is pushed
        // back to 70dp and every other row to 0; if this holder used to be the open one, the
        // tracking reference is dropped.
        if (deletePosition == i) {
            holder.itemView.setScrollX((DisplayUtil.dip2px(mContext, 70) + 0));
            beforeDeleteHolder = holder;
        } else {
            holder.itemView.setScrollX(0);
            if (beforeDeleteHolder == holder) {
                beforeDeleteHolder = null;
            }
        }
    }

    /**
     * Toggling edit mode in either direction closes any open row and rebinds everything.
     */
    public void showDel(boolean isDel) {
        this.isDel = isDel;
        deletePosition = -1;
        beforeDeleteHolder = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cityModelList.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {

        void itemClick(int position);

        void delClick(int position);

        void defaultClick(int position);

        void OnDrag(ViewHolder holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_drag;
        private TextView city_name;
        private ImageView city_weather_img;
        private TextView city_weather_num;
        private TextView city_weather_type;
        private ImageView btn_delete;
        private TextView btn_moren;
        private ImageView img_mycity;
        private RelativeLayout layout_btn_item;
        private LinearLayout ll_content;


        public ViewHolder(View view) {
            super(view);
            img_drag = (ImageView) view.findViewById(R.id.img_drag);
            img_drag.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Only the down event starts a drag; returning true keeps the handle's
                        // touches from reaching the row.
                        itemClickListener.OnDrag(ViewHolder.this);
                    }
                    return true;
                }
            });
            city_name = (TextView) view.findViewById(R.id.city_name);
            city_weather_img = (ImageView) view.findViewById(R.id.city_weather_img);
            city_weather_type = (TextView) view.findViewById(R.id.city_weather_type);
            city_weather_num = (TextView) view.findViewById(R.id.city_weather_num);
            layout_btn_item = (RelativeLayout) view.findViewById(R.id.layout_btn_item);
            view.setOnClickListener(this);
            // Row touches go through onTouchListener below before any click is considered.
            view.setOnTouchListener(onTouchListener);
            btn_delete = (ImageView) view.findViewById(R.id.btn_delete);
            btn_delete.setOnClickListener(this);
            img_mycity = (ImageView) view.findViewById(R.id.img_mycity);
            btn_moren = (TextView) view.findViewById(R.id.btn_moren);
            btn_moren.setOnClickListener(this);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
            img_delete = (ImageView) view.findViewById(R.id.img_delete);
            img_delete.setOnClickListener(this);
        }

        private float rawY;
        private float rawX;
        private float moveX;
        private long actionDownTime;
        private boolean isActionDown;
        private ImageView img_delete;
        private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside edit mode the listener returns false, so ordinary row clicks proceed.
                if (!isDel)
                    return false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.e("MotionEvent", "ACTION_DOWN");
                    // A touch elsewhere closes the row that is slid open
                    if (beforeDeleteHolder != null) {
                        startDeleteAnimation(beforeDeleteHolder, false);
                        return false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Log.e("MotionEvent", "ACTION_MOVE");
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    Log.e("MotionEvent", "ACTION_UP");
                }
                // In edit mode the row consumes its touches, so a tap on the row body does not
                // reach onClick.
                return true;
            }
        };

        private void startDeleteAnimation(final ViewHolder viewHolder, boolean isDelete) {
            // When opening, any other open row is snapped shut first, keeping at most one open.
            if (isDelete && beforeDeleteHolder != null) {
                setLayoutParams(beforeDeleteHolder, 0, false);
            }
            // Offsets are the negated scrollX: 0 is closed and -70dp fully open, so start and end
            // live in that negative range.
            int start = -viewHolder.itemView.getScrollX();
            int end = 0;
            if (isDelete) {
                end = DisplayUtil.dip2px(mContext, -70);
            }
            // The integer division runs first: at 3x density, 70dp is 210px, 400/210 is 1, and a
            // full 210px slide lasts 210ms; at 2x, 400/140 is 2 and 140px takes 280ms.
            int delayTime = 400 / DisplayUtil.dip2px(mContext, 70) * (Math.abs(end - start));
            ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end).setDuration(delayTime);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int params = (int) animation.getAnimatedValue();
                    setLayoutParams(viewHolder, params, false);
                }
            });
            valueAnimator.start();
        }

        // Scrolls the row to the given offset, clamped between 0 and -70dp, and tracks the open row
        private void setLayoutParams(final ViewHolder viewHolder, final int params, boolean isDiff) {
            // With isDiff the value is added to the row's current offset; e.g. scrollX 100 and
            // params -30 give -130, then clamped.
            int finalPosition = isDiff ? params + (-viewHolder.itemView.getScrollX()) : params;
            if (finalPosition > DisplayUtil.dip2px(mContext, 0)) {
                finalPosition = 0;
            } else if (finalPosition < DisplayUtil.dip2px(mContext, -70)) {
                finalPosition = DisplayUtil.dip2px(mContext, -70);
            }

            viewHolder.itemView.setScrollX(-finalPosition);
            // The open row closes its tracking once it reaches 0; any other row becomes the open
            // one only on reaching the full -70dp.
            if (viewHolder == beforeDeleteHolder) {
                if (finalPosition >= 0) {
                    beforeDeleteHolder = null;
                    deletePosition = -1;
                }
            } else {
                if (finalPosition <= DisplayUtil.dip2px(mContext, -70)) {
                    beforeDeleteHolder = viewHolder;
                    deletePosition = getLayoutPosition();
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // If a row is already open it is snapped shut without animation; otherwise this
                // row slides open.
                case R.id.btn_delete:
                    if (beforeDeleteHolder != null) {
                        setLayoutParams(beforeDeleteHolder, 0, false);
                    } else {
                        startDeleteAnimation(this, true);
                    }
                    break;
                case R.id.img_delete:
                    if (itemClickListener != null) {
                        // Tracking is reset before delClick, so that when rows are rebound after
                        // removal, the next row moving into this index does not reopen.
                        deletePosition = -1;
                        beforeDeleteHolder = null;
                        itemClickListener.delClick(getLayoutPosition());
                    }
                    break;
                case R.id.btn_moren:
                    if (itemClickListener != null) {
                        itemClickListener.defaultClick(getLayoutPosition());
                    }
                    break;
                default:
                    // Row taps do nothing in edit mode; only the buttons act there.
                    if (isDel)
                        return;
                    if (itemClickListener != null) {
                        itemClickListener.itemClick(getLayoutPosition());
                    }
                    break;
            }
        }
    }


}
