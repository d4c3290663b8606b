/*
 * Binds a two-column grid of wallpaper cards. Each card shows the picture Glide loads from the
 * base address plus the model's Url, the day's word, the date with dots, the like count, and
 * whether this device has liked the wallpaper. Tapping a card passes its model to an optional
 * listener.
 */
package predictor.calendar.ui.calendar_tab;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class MoreWallpaperAdapter extends RecyclerView.Adapter<MoreWallpaperAdapter.ViewHolder> {
    private Context context;
    private List<WallpaperModel> list;

    private OnClickListener onClickListener;

    public MoreWallpaperAdapter(Context context, List<WallpaperModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.more_wallpaper_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        updateView(holder, position);
        WallpaperModel wallpaperModel = list.get(position);
        try {
            // Glide is given the application object rather than the item's context, so loads
            // follow the app's lifecycle.
            Glide.with(AcApp.getAcApp()).load(WallpaperAPI.BaseUrl + wallpaperModel.Url).into(holder.img_picture);

            holder.tv_word.setText(wallpaperModel.DayWord);
            // A yyyy-MM-dd date is shown as yyyy.MM.dd, and a null date shows as empty.
            holder.tv_date.setText(wallpaperModel.Date == null ? "" : wallpaperModel.Date.replace("-", "."));
            holder.tv_like.setText(wallpaperModel.ThumbupCount + "");
            // The selected state marks a liked wallpaper; a null date counts as not liked.
            holder.tv_like.setSelected(wallpaperModel.Date != null && WallpaperUtils.isThumbsUp(wallpaperModel.Date));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.img_picture.getLayoutParams();
            // The value named width is used as the picture height: half of the screen width minus
            // 40dp, times 1.78. Example: a 1080px screen at density 3 gives (1080 - 120) / 2 =
            // 480, and 480 * 1.78 = 854 px.
            int width = (int) ((DisplayUtil.getDisplaySize((Activity) context).width - DisplayUtil.dip2px(context, 40)) / 2 * 1.78f);
            layoutParams.height = width;
            holder.img_picture.setLayoutParams(layoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateView(ViewHolder holder, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.card_view.getLayoutParams();
        // position / 2 is 0 only for positions 0 and 1, the first row of two cards, which alone
        // get a 10dp top margin. Setting 0 otherwise clears a margin left over on a recycled card.
        if (position / 2 == 0) {
            //第一排
            params.topMargin = DisplayUtil.dip2px(context, 10);
        } else {
            params.topMargin = 0;
        }
        holder.card_view.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CardView card_view;
        private ImageView img_picture;
        private TextView tv_word;
        private TextView tv_date;
        private TextView tv_like;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            card_view = itemView.findViewById(R.id.card_view);
            img_picture = itemView.findViewById(R.id.img_picture);
            tv_word = itemView.findViewById(R.id.tv_word);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_like = itemView.findViewById(R.id.tv_like);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // getLayoutPosition gives the card's index in the current layout, which
                        // picks the model passed on.
                        onClickListener.onItemClick(list.get(getLayoutPosition()));
                    }
                }
            });
        }
    }


    public void setOnClickListener(MoreWallpaperAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(WallpaperModel wallpaperModel);
    }

}
