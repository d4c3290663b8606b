/*
 * Shows the user's lamps in a RecyclerView; each row gets a lamp icon chosen by payType, a time
 * text, a button label and action, and a blessing count. The button's action goes to one of three
 * listeners, againClick, redeemClick or itemClickListener, selected from payType, isvow and state,
 * while the row container goes to itemClickListener. Listeners must be set before rows are bound,
 * because onBindViewHolder attaches click handlers only for listeners that are non-null at bind
 * time. setData replaces the rows in the list object passed to the constructor and refreshes the
 * whole list.
 */
package predictor.calendar.ui.misssriver.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.model.MineLampModel;
import predictor.util.MyUtil;

public class MineLightAdapter extends RecyclerView.Adapter<MineLightAdapter.ViewHolder>{
    private Context mContext;
    private List<MineLampModel> list;
    private ItemClickListener redeemClick;
    private ItemClickListener againClick;
    private ItemClickListener itemClickListener;

    public MineLightAdapter(Context mContext, List<MineLampModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Clears and refills the list held since construction, so the caller's original list changes
     * too; if the argument is that same list object, clear() empties it before addAll and the
     * adapter ends with no rows.
     */
    public void setData(List<MineLampModel> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_mine_light,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MineLampModel model=list.get(position);
        // Only payType 1, 2 and 3 set an icon; any other value leaves whatever image the recycled
        // holder showed before.
        switch (model.payType){
            case 1:
                holder.img_lamp.setImageResource(R.drawable.icon_light_three);
                break;
            case 2:
                holder.img_lamp.setImageResource(R.drawable.icon_light_two);
                break;
            case 3:
                holder.img_lamp.setImageResource(R.drawable.icon_light_one);
                break;
        }

        String btn_txt="";
       // payType 1 is the only type whose row depends on isvow.
       if (model.payType==1){

           if (model.isvow==0){//没有誓愿

               // With isvow 0 the time text is the translated "到期" instead of model.time, and the
               // button routes to againClick.
               btn_txt=MyUtil.TranslateChar("重新放河灯",mContext);
               holder.mine_light_time.setText(MyUtil.TranslateChar("到期",mContext));
               if (againClick!=null){
                   holder.mine_light_btn.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                          // Each anonymous listener captures the position from this bind, so it
                          // reports the index the row had when last bound.
                          againClick.set(position);
                       }
                   });
               }

           }else {//有誓愿

               holder.mine_light_time.setText(MyUtil.TranslateChar(model.time,mContext));
               // State 1 offers "完愿" through redeemClick; any other state shows "已完愿" and sends
               // the button tap to itemClickListener.
               if (model.state==1){

                   btn_txt=MyUtil.TranslateChar("完愿",mContext);
                   if (redeemClick!=null){
                       holder.mine_light_btn.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               redeemClick.set(position);
                           }
                       });
                   }

               }else {//已完愿
                   if (itemClickListener!=null){
                       holder.mine_light_btn.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               itemClickListener.set(position);
                           }
                       });
                   }
                   btn_txt=MyUtil.TranslateChar("已完愿",mContext);

               }
           }
       }else {

           // For any payType other than 1, isvow is not consulted: state alone chooses between
           // redeem and completed, and model.time is always shown.
           if (model.state==1){

               btn_txt=MyUtil.TranslateChar("完愿",mContext);
               if (redeemClick!=null){
                   holder.mine_light_btn.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           redeemClick.set(position);
                       }
                   });
               }

           }else {//已完愿
               if (itemClickListener!=null){
                   holder.mine_light_btn.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           itemClickListener.set(position);
                       }
                   });
               }
               btn_txt=MyUtil.TranslateChar("已完愿",mContext);

           }

           holder.mine_light_time.setText(MyUtil.TranslateChar(model.time,mContext));
           holder.mine_light_btn.setText(btn_txt);

       }
       // Applies the label chosen by whichever branch ran, for every payType.
       holder.mine_light_btn.setText(btn_txt);


        // The row container reports the same bind-time position to itemClickListener that the
        // button does for completed lamps.
        if (itemClickListener!=null){
            holder.btn_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.set(position);
                }
            });
        }

        // The blessing text is model.benediction followed by the translated "人祝福"; e.g. 5 shows
        // "5" and that suffix.
        holder.mine_light_pick_num.setText(model.benediction+MyUtil.TranslateChar("人祝福",mContext));

    }

    @Override
    public int getItemCount() {
        // Logs the list size each time RecyclerView asks for the item count.
        Log.e("adapter:",""+list.size());
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mine_light_time;
        private Button mine_light_btn;
        private TextView mine_light_pick_num;
        private ImageView img_lamp;
        private ConstraintLayout btn_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_lamp=itemView.findViewById(R.id.img_lamp);
            mine_light_time=itemView.findViewById(R.id.mine_light_time);
            mine_light_pick_num=itemView.findViewById(R.id.mine_light_pick_num);
            mine_light_btn=itemView.findViewById(R.id.mine_light_btn);
            btn_item=itemView.findViewById(R.id.btn_item);

        }

    }
    public void setRedeemListener(ItemClickListener click){
        this.redeemClick=click;
    }
    public void setAgainClickListener(ItemClickListener click){
        this.againClick=click;
    }
    public void setItemClickListener(ItemClickListener click){
        this.itemClickListener=click;
    }
    /**
     * All three setters take this interface; set receives the row position captured at bind time.
     */
    public interface ItemClickListener{
        void set(int postion);
    }
}
