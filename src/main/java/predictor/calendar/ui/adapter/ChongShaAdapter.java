/*
 * Binds one grid cell per ChongShaData entry: its icon, its name, shown through the chongsha_today
 * string when isToday is set, and a filled background when isSelect is set. The isRed flag picks
 * the red or green palette for every cell.
 */
package predictor.calendar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.databinding.ChongshaGridviewItemBinding;
import predictor.calendar.ui.AcChongSha;

/**
 * 冲煞页的十二生肖格子：图标和名字，选中的一格加底色，当天生肖名字后标“(今日)”
 */
public class ChongShaAdapter extends BaseAdapter {

    private Context context;
    private List<AcChongSha.ChongShaData> data;
    /**
     * Fixed for the adapter's lifetime; it picks both the name color and the selected-cell
     * background.
     */
    private boolean isRed;

    public ChongShaAdapter(Context context, List<AcChongSha.ChongShaData> data, boolean isRed) {
        this.context = context;
        this.data = data;
        this.isRed = isRed;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView through bind when one is given, otherwise inflates a fresh cell.
        ChongshaGridviewItemBinding binding = convertView == null
                ? ChongshaGridviewItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ChongshaGridviewItemBinding.bind(convertView);
        AcChongSha.ChongShaData d = data.get(position);
        binding.imageview.setImageResource(d.animal_img);
        // chongsha_today is a format string that receives the animal name as its argument.
        binding.name.setText(d.isToday ? context.getString(R.string.chongsha_today, d.animal) : d.animal);
        binding.name.setTextColor(context.getResources().getColor(isRed ? R.color.chongsha_red : R.color.chongsha_green));
        if (d.isSelect) {
            binding.llAll.setBackgroundResource(isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);
        } else {
            // Clearing is needed because a recycled convertView may still carry the background of
            // a cell that was selected earlier.
            binding.llAll.setBackground(null);
        }
        return binding.getRoot();
    }
}
