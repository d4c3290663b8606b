/*
 * Binds a user's incense records to list rows. Each row looks up the god whose key equals the
 * record's GodId, then shows the god's name with the rank label, the wish text, the merit points
 * and a shortened date. A tap opens AcVirtueCertificate with the god's image, the wish and a
 * details line made from the date part, the god's name and the rank. The three helpers at the end
 * map Top to its texts.
 */
package predictor.calendar.ui.worship.strive;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.worship.GodInfo;

public class MyIncenseAdapter extends RecyclerView.Adapter<MyIncenseAdapter.ViewHolder>{

    private Context context;
    /**
     * The list is held by reference and never copied. A null list counts as zero rows.
     */
    private ArrayList<MyStriveIncense> arrayList;

    public MyIncenseAdapter(Context context,ArrayList<MyStriveIncense> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_incense, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyStriveIncense myStriveIncense = arrayList.get(position);

        GodInfo _gi = null;
        // There is no break, so the last matching god wins. If no god matches, the row is
        // cleared and has no click action.
        for (GodInfo g : GodInfo.getGod(context)){
            if (g.key.equals(myStriveIncense.GodId)){
                _gi = g;
            }
        }//根据id获取神佛信息
        if (_gi == null) {
            holder.tv_god_name.setText("");
            holder.tv_wish.setText("");
            holder.tv_add_virtue.setText("");
            holder.tv_date.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        GodInfo finalGodInfo = _gi;

        // For example, Top 2 gives the god's name followed by two spaces and "二柱香".
        holder.tv_god_name.setText(_gi.name + "  " + getTopString(myStriveIncense.Top));
        holder.tv_wish.setText(getWishString(myStriveIncense.Top));
        holder.tv_add_virtue.setText(getVirtueValue(myStriveIncense.Top));

        try{
            // This cuts the date at its last colon, so a value like "D 08:15:30" shows as "D
            // 08:15". With no colon, lastIndexOf is -1, substring throws, and the full value is
            // shown instead.
            holder.tv_date.setText(myStriveIncense.Date.substring(0,myStriveIncense.Date.lastIndexOf(":")));
        }catch (Exception e){
            holder.tv_date.setText(myStriveIncense.Date);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, AcVirtueCertificate.class);
                intent.putExtra("image",finalGodInfo.image);
                intent.putExtra("wish",getWishString(myStriveIncense.Top));

                //details
                String date = "";
                try{
                    // Only the part before the first space is kept for the certificate. With no
                    // space, indexOf is -1, substring throws, and the whole value is used.
                    date = myStriveIncense.Date.substring(0,myStriveIncense.Date.indexOf(" "));
                }catch (Exception e){
                    date = myStriveIncense.Date;
                }
                intent.putExtra("details",date +"抢得" + finalGodInfo.name + getTopString(myStriveIncense.Top));
                context.startActivity(intent);
            }
        });

    }
    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_god_name,tv_wish,tv_add_virtue,tv_date;
        public ImageView img_virtue_certificate;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_god_name = (TextView)itemView.findViewById(R.id.tv_god_name);
            tv_wish = (TextView)itemView.findViewById(R.id.tv_wish);
            tv_add_virtue = (TextView)itemView.findViewById(R.id.tv_add_virtue);
            tv_date = (TextView)itemView.findViewById(R.id.tv_date);
            img_virtue_certificate = (ImageView)itemView.findViewById(R.id.img_virtue_certificate);

        }
    }
    /**
     * Top 1 and 2 get their own labels. Every other value, including 3, falls through to the
     * third-stick label, and the two helpers below follow the same mapping.
     */
    private String getTopString(int Top){
        if (Top == 1){
            return "头柱香";
        }else if (Top == 2){
            return "二柱香";
        }else {
            return "三柱香";
        }
    }
    private String getVirtueValue(int Top){
        if (Top == 1){
            return "功绩值+100";
        }else if (Top == 2){
            return "功绩值+80";
        }else {
            return "功绩值+60";
        }
    }
    private String getWishString(int Top){
        if (Top == 1){
            return "六时吉祥  福禄无双";
        }else if (Top == 2){
            return "已敬神明 普降吉祥";
        }else {
            return "敬神明  功德无量";
        }
    }

}
