/*
 * Shows gods of one category in a RecyclerView grid with three gods per row. The full list is kept
 * as given, and the constructor and setType filter it into arrayList by matching GodInfo.category
 * against the current type. Every index into arrayList is the row position times three plus a slot
 * offset of 0, 1 or 2, both when binding and when a click is resolved. A slot is drawn golden when
 * a logged-in user has consumed the golden_ key for that god's image. A tapped slot's GodInfo is
 * handed to the hosting AcSelectGod.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class SelectGodAdapter extends RecyclerView.Adapter<SelectGodAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Gods of the current category only, in source order; setType rebuilds it in place rather than
     * replacing it.
     */
    private List<GodInfo> arrayList;
    /**
     * Unfiltered source list, stored by reference; setAllGodList swaps it and filters again.
     */
    private List<GodInfo> AllGodList;
    /**
     * Category value the filter keeps; it starts at 1, so a new adapter shows category 1 until
     * setType is called.
     */
    private int type = 1;

    public SelectGodAdapter(Context context, List<GodInfo> list) {
        this.context = context;
        this.AllGodList = list;
        arrayList = new ArrayList<>();

        for (GodInfo g : AllGodList) {
            if (g.category == type) {
                arrayList.add(g);
            }
        }
    }

    /**
     * Filters the full list again for the new category and redraws every row; a category that no
     * god has leaves zero rows.
     */
    public void setType(int type) {
        this.type = type;

        if (arrayList == null) arrayList = new ArrayList<>();
        arrayList.clear();
        for (GodInfo g : AllGodList) {
            if (g.category == type) {
                arrayList.add(g);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Keeps the current category, so the new source list is filtered the same way the old one was.
     */
    public void setAllGodList(List<GodInfo> list) {
        this.AllGodList = list;
        setType(this.type);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_god_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Slot one always exists, because getItemCount only creates a row when a god sits at index
        // position times three.
        GodInfo godInfo = arrayList.get(position * 3 + 0);
        holder.img_god1.setImageBitmap(GodInfo.getGodImageBitmap(context, godInfo.image));
        holder.tv_god_name1.setText(godInfo.name);
        // A negative worship count is shown as 0.
        holder.tv_number1.setText("供奉人数" + ((godInfo.worshipNumber < 0) ? 0 : godInfo.worshipNumber) + "人");

        // The golden style only applies to logged-in users; the user record is read again for
        // every slot bound.
        if (UserLocal.IsLogin(context)) {
            UserInfo userInfo = UserLocal.ReadUser(context);
            // The purchase key is built from the image name, so image god_a gives golden_god_a.
            String key = "golden_" + godInfo.image;


            if (SkuUtils2.IsConsume(userInfo.User, key, context)) {

                holder.rl_content1.setBackgroundResource(R.drawable.worship_god_list_golden_bg);
                holder.tv_god_name1.setTextColor(Color.parseColor("#c38323"));
            } else {
                holder.rl_content1.setBackgroundResource(R.drawable.worship_god_list_bg);
                holder.tv_god_name1.setTextColor(Color.parseColor("#535353"));
            }

        }



        // Slot two is hidden when its index passes the last entry: with 7 gods, row 2 holds only
        // index 6, so indexes 7 and 8 hide slots two and three. The VISIBLE branch matters because
        // a recycled row may have been hidden before.
        if (position * 3 + 1 > arrayList.size() - 1) {
            holder.rl_content2.setVisibility(View.GONE);
        } else {
            holder.rl_content2.setVisibility(View.VISIBLE);
            godInfo = arrayList.get(position * 3 + 1);
            holder.img_god2.setImageBitmap(GodInfo.getGodImageBitmap(context, godInfo.image));
            holder.tv_god_name2.setText(godInfo.name);
            holder.tv_number2.setText("供奉人数" + ((godInfo.worshipNumber < 0) ? 0 : godInfo.worshipNumber) + "人");

            if (UserLocal.IsLogin(context)) {
                UserInfo userInfo = UserLocal.ReadUser(context);
                String key = "golden_" + godInfo.image;


                if (SkuUtils2.IsConsume(userInfo.User, key, context)) {

                    holder.rl_content2.setBackgroundResource(R.drawable.worship_god_list_golden_bg);
                    holder.tv_god_name2.setTextColor(Color.parseColor("#c38323"));
                } else {
                    holder.rl_content2.setBackgroundResource(R.drawable.worship_god_list_bg);
                    holder.tv_god_name2.setTextColor(Color.parseColor("#535353"));
                }

            }

        }
        // Same bounds check for the third slot at offset 2.
        if (position * 3 + 2 > arrayList.size() - 1) {
            holder.rl_content3.setVisibility(View.GONE);
        } else {
            holder.rl_content3.setVisibility(View.VISIBLE);
            godInfo = arrayList.get(position * 3 + 2);
            holder.img_god3.setImageBitmap(GodInfo.getGodImageBitmap(context, godInfo.image));
            holder.tv_god_name3.setText(godInfo.name);
            holder.tv_number3.setText("供奉人数" + ((godInfo.worshipNumber < 0) ? 0 : godInfo.worshipNumber) + "人");

            if (UserLocal.IsLogin(context)) {
                UserInfo userInfo = UserLocal.ReadUser(context);
                String key = "golden_" + godInfo.image;


                if (SkuUtils2.IsConsume(userInfo.User, key, context)) {

                    holder.rl_content3.setBackgroundResource(R.drawable.worship_god_list_golden_bg);
                    holder.tv_god_name3.setTextColor(Color.parseColor("#c38323"));
                } else {
                    holder.rl_content3.setBackgroundResource(R.drawable.worship_god_list_bg);
                    holder.tv_god_name3.setTextColor(Color.parseColor("#535353"));
                }

            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns the number of rows, which is the god count divided by three and rounded up: 6
        // gods give 2 rows, 7 give 3.
        if (arrayList == null) return 0;

        if (arrayList.size() % 3 == 0) {

            return arrayList.size() / 3;
        }

        return arrayList.size() / 3 + 1;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds the three slot containers of one row together with their image, name and count views;
     * each container sends its clicks to this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img_god1;
        public ImageView img_god2;
        public ImageView img_god3;

        public TextView tv_god_name1;
        public TextView tv_god_name2;
        public TextView tv_god_name3;
        public TextView tv_number1;
        public TextView tv_number2;
        public TextView tv_number3;

        public RelativeLayout rl_content1;
        public RelativeLayout rl_content2;
        public RelativeLayout rl_content3;

        public ViewHolder(View view) {
            super(view);

            rl_content1 = view.findViewById(R.id.rl_content1);
            rl_content2 = view.findViewById(R.id.rl_content2);
            rl_content3 = view.findViewById(R.id.rl_content3);
            rl_content1.setOnClickListener(this);
            rl_content2.setOnClickListener(this);
            rl_content3.setOnClickListener(this);

            img_god1 = view.findViewById(R.id.img_god1);
            img_god2 = view.findViewById(R.id.img_god2);
            img_god3 = view.findViewById(R.id.img_god3);
            tv_god_name1 = view.findViewById(R.id.tv_god_name1);
            tv_god_name2 = view.findViewById(R.id.tv_god_name2);
            tv_god_name3 = view.findViewById(R.id.tv_god_name3);
            tv_number1 = view.findViewById(R.id.tv_number1);
            tv_number2 = view.findViewById(R.id.tv_number2);
            tv_number3 = view.findViewById(R.id.tv_number3);
        }

        /**
         * Delivers the GodInfo under the tapped slot to onItemClick on the context, which is cast
         * to AcSelectGod, so the adapter must be built with that activity as its context.
         */
        @Override
        public void onClick(View v) {
            GodInfo godInfo = null;
            // A holder that is no longer bound to an adapter position has no row to map to, so the
            // click is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The clicked container's id picks the slot offset, which is added to the row's start
            // index to find the god in the filtered list.
            switch (v.getId()) {
                case R.id.rl_content1:
                    godInfo = arrayList.get(getAdapterPosition() * 3 + 0);
                    break;
                case R.id.rl_content2:
                    godInfo = arrayList.get(getAdapterPosition() * 3 + 1);
                    break;
                case R.id.rl_content3:
                    godInfo = arrayList.get(getAdapterPosition() * 3 + 2);
                    break;
            }
            ((AcSelectGod) context).onItemClick(godInfo);
        }
    }

}
