/*
 * Binds a list of Wish records to rows of the item_benediction_top layout in one of two modes,
 * fixed when the adapter is built. When isMyWish is true, each row shows its wish's date and hides
 * the rank and love button. Otherwise each row shows a 1-based rank, and the love button sends a
 * benediction request through OkHttpUtils. On a success code, the request updates that Wish object
 * inside the caller's list and redraws every row on the UI thread. Tapping a row hands its Wish to
 * OnItemClick. The context must be an AcBenedictionTop, because the network callback casts it to
 * reach runOnUiThread.
 */
package predictor.calendar.ui.wish_tree.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.wish_tree.AcBenedictionTop;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.user.UserLocal;
import predictor.util.ImageUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class BenedictionTopAdapter extends RecyclerView.Adapter<BenedictionTopAdapter.ViewHolder> {
    private Context context;
    private List<Wish> list;
    /**
     * Chooses between the dated "my wishes" layout and the ranked layout for every row.
     */
    private boolean isMyWish;
    private OnItemClick onItemClick;
    /**
     * simpleDateFormat1 parses the server's timestamp, and simpleDateFormat2 renders the shorter
     * date shown in tv_time.
     */
    public SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.MM.dd");

    public BenedictionTopAdapter(Context context, List<Wish> list, boolean isMyWish, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.isMyWish = isMyWish;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_benediction_top, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        // The position i is also the displayed rank below, so the list's order is taken as the
        // ranking order.
        final Wish wish = list.get(i);

        ImageUtil.loadImageHeadAsync(wish.PortraitUrl, viewHolder.img_portrait,
                R.drawable.user_icon, 1, Color.parseColor("#FFBFBFBF"));
        // TextUtils.isEmpty treats null and "" alike, so the user code is shown whenever there is
        // no usable nickname.
        if (TextUtils.isEmpty(wish.NickName)) {
            viewHolder.tv_username.setText(wish.UserCode);
        } else {
            viewHolder.tv_username.setText(wish.NickName);
        }
        viewHolder.tv_wish.setText(wish.wish);

        // The benediction count is embedded in the text before MyUtil.TranslateChar converts it
        // for display.
        viewHolder.tv_benediction.setText(MyUtil.TranslateChar("收到" + wish.benediction + "个祝福", context));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(wish);
            }
        });

        // Each branch sets the visibility of ll_top, img_love and tv_time, because a recycled
        // holder may still carry another row's state.
        if (isMyWish) {
            viewHolder.ll_top.setVisibility(View.GONE);
            viewHolder.img_love.setVisibility(View.GONE);
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            try {
                // Converts yyyy-MM-dd HH:mm:ss into yyyy.MM.dd, dropping the time of day; a
                // ParseException is only logged and tv_time's text is left as it was.
                viewHolder.tv_time.setText(simpleDateFormat2.format(simpleDateFormat1.parse(wish.time)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.ll_top.setVisibility(View.VISIBLE);
            // Rank is position plus one, so position 0 shows "1".
            viewHolder.tv_top.setText((i + 1) + "");
            // Only positions 0 to 2 (ranks 1 to 3) get the img_top badge and the highlight color;
            // the else branch resets both for recycled holders.
            if (i <= 2) {
                viewHolder.img_top.setVisibility(View.VISIBLE);
                viewHolder.tv_top.setTextColor(Color.parseColor("#FFDC0000"));
            } else {
                viewHolder.img_top.setVisibility(View.GONE);
                viewHolder.tv_top.setTextColor(Color.parseColor("#FF606060"));
            }

            viewHolder.img_love.setVisibility(View.VISIBLE);
            // The selected state mirrors isLove, which the love click flips to true on success.
            if (wish.isLove) {
                viewHolder.img_love.setSelected(true);
            } else {
                viewHolder.img_love.setSelected(false);
            }

            viewHolder.img_love.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in gets the login dialog and no request is sent.
                    if (!UserLocal.IsLogin(context)) {
                        MoneyUI.ShowToLoginDialog(context);
                        return;
                    }

                    // A wish already marked loved sends nothing more, so one success per wish is
                    // all this row allows.
                    if (wish.isLove) {
                        return;
                    }

                    // Query parameters: the action name, the logged-in user's code and the wish ID
                    // as text.
                    HashMap<String, String> map = new HashMap();
                    map.put("type", "benedictionWish");
                    map.put("userCode", UserLocal.ReadUser(context).User);
                    map.put("wishId", wish.ID + "");
                    OkHttpUtils.get("http://service-host.example:8099/WishHandler.ashx", map, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                String responseStr = response.body().string();
                                JSONObject jsonObject = new JSONObject(responseStr);
                                String resultCode = jsonObject.getString("ResultCode");
                                // Only ResultCode "1" changes anything; any other code leaves the
                                // row untouched. A missing key or non-JSON body throws and ends in
                                // the failure toast below.
                                if (resultCode.equals("1")) {
                                    // Mutating the shared Wish means the next bind shows the
                                    // selected heart and the count one higher, for example 4
                                    // becomes 5.
                                    wish.isLove = true;
                                    wish.benediction++;

                                    ((AcBenedictionTop) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The whole list is rebound, which also re-evaluates
                                            // the benediction block's visibility for the updated
                                            // count.
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            } catch (Exception exception) {
                                // Any exception while reading or parsing the body lands here and
                                // is reported with a toast posted to the UI thread.
                                exception.printStackTrace();
                                ((AcBenedictionTop) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(context, MyUtil.TranslateChar("祝福失败", context), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    });
                }
            });

            // The ranked layout has no date line.
            viewHolder.tv_time.setVisibility(View.GONE);

        }


        // A count of zero hides the whole benediction block; otherwise the first avatar is loaded
        // from benedictionUrl1.
        if (wish.benediction == 0) {
            viewHolder.rl_benediction.setVisibility(View.GONE);
        } else {
            viewHolder.rl_benediction.setVisibility(View.VISIBLE);
            ImageUtil.loadImageHeadAsync(wish.benedictionUrl1, viewHolder.img_benediction1,
                    R.drawable.user_icon, 1, Color.parseColor("#FFBFBFBF"));
        }

        // The second and third avatars depend only on whether their URLs are empty, not on the
        // count.
        if (TextUtils.isEmpty(wish.benedictionUrl2)) {
            viewHolder.img_benediction2.setVisibility(View.GONE);
        } else {
            viewHolder.img_benediction2.setVisibility(View.VISIBLE);
            ImageUtil.loadImageHeadAsync(wish.benedictionUrl2, viewHolder.img_benediction2,
                    R.drawable.user_icon, 1, Color.parseColor("#FFBFBFBF"));
        }

        if (TextUtils.isEmpty(wish.benedictionUrl3)) {
            viewHolder.img_benediction3.setVisibility(View.GONE);
        } else {
            viewHolder.img_benediction3.setVisibility(View.VISIBLE);
            ImageUtil.loadImageHeadAsync(wish.benedictionUrl3, viewHolder.img_benediction3,
                    R.drawable.user_icon, 1, Color.parseColor("#FFBFBFBF"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows rather than an exception.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout ll_top;
        public TextView tv_top;
        public ImageView img_top;
        public ImageView img_portrait;
        public TextView tv_username;
        public TextView tv_wish;
        public TextView tv_benediction;
        public TextView tv_time;
        public ImageView img_love;
        public RelativeLayout rl_benediction;
        public ImageView img_benediction1;
        public ImageView img_benediction2;
        public ImageView img_benediction3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_top = itemView.findViewById(R.id.ll_top);
            tv_top = itemView.findViewById(R.id.tv_top);
            img_top = itemView.findViewById(R.id.img_top);
            img_portrait = itemView.findViewById(R.id.img_portrait);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_wish = itemView.findViewById(R.id.tv_wish);
            tv_benediction = itemView.findViewById(R.id.tv_benediction);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_love = itemView.findViewById(R.id.img_love);
            rl_benediction = itemView.findViewById(R.id.rl_benediction);
            img_benediction1 = itemView.findViewById(R.id.img_benediction1);
            img_benediction2 = itemView.findViewById(R.id.img_benediction2);
            img_benediction3 = itemView.findViewById(R.id.img_benediction3);
        }
    }

    /**
     * Receives the Wish of a tapped row.
     */
    public interface OnItemClick {
        void onItemClick(Wish wish);
    }
}
