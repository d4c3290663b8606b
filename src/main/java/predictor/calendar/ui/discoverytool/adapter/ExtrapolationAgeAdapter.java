/*
 * Fills a list of eleven rows: a header, then ten birth years for one zodiac animal spaced twelve
 * years apart, each with the age it gives this year. The constructor finds the selected animal's
 * index among the given names. It then builds a table that maps each of the twelve animal indexes
 * to a year in the twelve-year window ending at the current year. Binding reads the selected
 * index's year from that table and steps back twelve years per row.
 */
package predictor.calendar.ui.discoverytool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import predictor.calendar.AcApp;
import predictor.calendar.R;

public class ExtrapolationAgeAdapter extends RecyclerView.Adapter<ExtrapolationAgeAdapter.ViewHolder> {

    /**
     * One header row plus ten year rows.
     */
    private int itemCount = 11;
    private int selectAnimal;
    /**
     * Indexed by each animal's position in the name array passed to the constructor; each entry is
     * a year within the last twelve years.
     */
    private int[] zodiacYears = new int[12];
    private Context context;

    public ExtrapolationAgeAdapter(String zodiacYear, String[] zodiacYears) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int animalNum = 0;
        for (int i = 0; i < zodiacYears.length; i++) {
            // If the name is not found, index 0 stays selected.
            if (zodiacYears[i].equals(zodiacYear)) {
                animalNum = i;
                break;
            }
        }

        selectAnimal = animalNum;

        // Assign the twelve consecutive years ending with the current one to the animals following the selected one
        for (int i = 0; i < 12; i++) {
            // Example with selected index 5 and current year Y: indexes 6 to 11 get Y-11 to Y-6,
            // and indexes 0 to 5 get Y-5 to Y, so the selected animal itself gets Y.
            animalNum = animalNum + 1;
            if (animalNum > 11) {
                animalNum = 0;
            }
            this.zodiacYears[animalNum] = currentYear++ - 11;
        }
        context = AcApp.getInstance().getApplicationContext();
    }

    @Override
    public ExtrapolationAgeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_extrapolation_age,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ExtrapolationAgeAdapter.ViewHolder holder, final int position) {
        // Row 0 is the column header, shown bold on a tinted background. Both branches set size,
        // typeface and background, so a recycled row never keeps the other branch's styling.
        if (position == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffd59e"));
            holder.yearTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.yearTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.yearTv.setText(context.getString(R.string.txt_year_of_birth));
            holder.ageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.ageTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.ageTv.setText(context.getString(R.string.txt_age));
        } else {
            holder.yearTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.yearTv.setTypeface(Typeface.DEFAULT);
            holder.ageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.ageTv.setTypeface(Typeface.DEFAULT);

            // If the selected animal's year is Y-3, row 1 shows Y-3, row 2 shows Y-15 with an age
            // of 15.
            int birthYear = this.zodiacYears[selectAnimal] - (position - 1) * 12;
            holder.yearTv.setText(birthYear + "年生人");
            // The age is the difference in calendar years only; it does not check whether the
            // birthday has passed.
            int curAge = Calendar.getInstance().get(Calendar.YEAR) - birthYear;
            holder.ageTv.setText(curAge + AcApp.getInstance().getString(R.string.txt_sui));
            // Below the header, rows alternate: odd rows are white and even rows are tinted.
            if (position % 2 != 0) {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#fff5e9"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /*提醒选中属相年份*/
    public void notifyZodiacYear(int animalNum) {
        // Changes only the index read at bind time, so the visible rows update once the adapter
        // rebinds them.
        selectAnimal = animalNum;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView yearTv;
        private TextView ageTv;

        public ViewHolder(View viewItem) {
            super(viewItem);

            yearTv = (TextView) viewItem.findViewById(R.id.year_textview); //年份
            ageTv = (TextView) viewItem.findViewById(R.id.age_textview); //年龄
        }

    }
}
