/*
 * Shows one icon per entry of an int array, which is read as drawable resource ids, one ImageView
 * row each.
 */
package predictor.calendar.ui.almanac_tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.R;

public class AnimalChongShaAdapter extends RecyclerView.Adapter<AnimalChongShaAdapter.ViewHolder> {

    private int[] ints;
    private Context context;

    public AnimalChongShaAdapter(Context context, int[] ints) {
        this.context = context;
        this.ints = ints;
    }

    @Override
    public AnimalChongShaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimalChongShaAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.animal_chong_sha_item,parent,false));
    }

    @Override
    public void onBindViewHolder(AnimalChongShaAdapter.ViewHolder holder, int position) {
        // Each array element is passed straight to setImageResource, so it must be a valid
        // drawable id.
        holder.img_icon.setImageResource(ints[position]);
    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows.
        return ints == null?0:ints.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView img_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
        }
    }
}
