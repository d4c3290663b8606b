/*
 * Shows a ranking list in a RecyclerView; each row shows rank, portrait, nickname, text and
 * blessing count from one RankingModel. Positions 0 to 2 show medal images in place of the rank
 * number. A row not yet blessed gets a pick button that, for a logged-in user, sends a GET request
 * with type, lampId and userCode; when ResultCode is "1" the model is marked as picked, its count
 * is incremented and the list is rebound. Row taps go to the ItemClickListener with the bind-time
 * position and model. The context must be a RankingListActivity, because the network callbacks
 * cast it to post their view work.
 */
package predictor.calendar.ui.misssriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.misssriver.activity.RankingListActivity;
import predictor.calendar.ui.misssriver.model.RankingModel;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    private Context mContext;
    private List<RankingModel> list;
    private ItemClickListener itemClickListener;

    public RankingAdapter(Context mContext, List<RankingModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_ranking,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final RankingModel model=list.get(position);
        // Each branch sets both visibilities because holders are recycled: a holder first bound at
        // position 0 and later at 5 must hide imgNum and show tvNum again.
        switch (position){
            case 0:
                holder.imgNum.setVisibility(View.VISIBLE);
                holder.tvNum.setVisibility(View.GONE);
                holder.imgNum.setImageResource(R.drawable.icon_ranking_first);
                break;
            case 1:
                holder.imgNum.setVisibility(View.VISIBLE);
                holder.tvNum.setVisibility(View.GONE);
                holder.imgNum.setImageResource(R.drawable.icon_ranking_secodn);
                break;
            case 2:
                holder.imgNum.setVisibility(View.VISIBLE);
                holder.tvNum.setVisibility(View.GONE);
                holder.imgNum.setImageResource(R.drawable.icon_rank_third);
                break;
            default:
                holder.imgNum.setVisibility(View.GONE);
                holder.tvNum.setVisibility(View.VISIBLE);
                break;
        }
        Glide.with(mContext).load(model.PortraitUrl).into(holder.imgHead);
        // The rank text is set even for the top three, where it is hidden; the shown rank is
        // position + 1, so position 3 reads "4".
        holder.tvNum.setText((position+1)+"");
        holder.tvUserName.setText(MyUtil.TranslateChar(model.NickName,mContext));
        holder.pickNum.setText(model.benediction+"");
        holder.tvUserDr.setText(MyUtil.TranslateChar(model.content,mContext));

        if (model.isPick){

            holder.pick_img.setImageResource(R.drawable.icon_river_love_1);
        }else {

            holder.pick_img.setImageResource(R.drawable.icon_reiver_love_0);
        }

        // Clearing first stops a recycled holder that was bound to an unpicked row from keeping
        // that handler when it now shows a picked row.
        holder.btn_pick.setOnClickListener(null);
        if (!model.isPick) {
            holder.btn_pick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When nobody is logged in the tap does nothing and no request is sent.
                    if (!UserLocal.IsLogin(mContext)) return;
                    HashMap<String,String> params=new HashMap<>();
                    params.put("type", "benedictionLamp");
                    params.put("lampId", model.ID+"");
                    params.put("userCode", UserLocal.ReadUser(mContext).User);
                    // Both callbacks post their view work through runOnUiThread on mContext cast
                    // to RankingListActivity, so any other context type makes the cast throw
                    // ClassCastException.
                    OkHttpUtils.get("http://api.example:8099/RiverHandler.ashx", params, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ((RankingListActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText("网络连接错误");
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                // A body that isn't JSON, or one without ResultCode, throws into
                                // the catch below and leaves the row unchanged.
                                String data=response.body().string();
                                JSONObject json=new JSONObject(data);
                                // Any ResultCode other than "1" leaves model and row unchanged
                                // with no message to the user.
                                if (!json.getString("ResultCode").equals("1")){

                                    return;
                                }
                                ((RankingListActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Holder and model are the ones captured at bind time;
                                        // e.g. benediction 9 shows 10, the model becomes 10 with
                                        // isPick true, and notifyDataSetChanged rebinds every row
                                        // from its model, so this row shows the filled heart with
                                        // no pick handler.
                                        holder.pick_img.setImageResource(R.drawable.icon_river_love_1);
                                        holder.pickNum.setText((model.benediction+1)+"");
                                        model.isPick=true;
                                        model.benediction=model.benediction+1;
                                        notifyDataSetChanged();
                                    }
                                });

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        }


        // A row-tap handler is attached only if a listener exists when the row is bound.
        if (itemClickListener!=null){
            holder.btn_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position,model);

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_num)
        ImageView imgNum;
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_dr)
        TextView tvUserDr;
        @BindView(R.id.pick_num)
        TextView pickNum;

        /**
         * These three views carry no binding annotation and are looked up by id in the
         * constructor.
         */
        RelativeLayout btn_item;
        LinearLayout btn_pick;
        ImageView pick_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class, which throws if any
            // of the six ids is missing from the row layout.
            ButterKnife.bind(this,itemView);
            btn_item=itemView.findViewById(R.id.btn_item);
            btn_pick=itemView.findViewById(R.id.btn_pick);
            pick_img=itemView.findViewById(R.id.pick_img);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public interface ItemClickListener{
        /**
         * Receives the position and model captured when the tapped row was bound.
         */
        void set(int position, RankingModel model);
    }
}
