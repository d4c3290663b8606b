/*
 * Binds a list of note records to rows that show each record's tip as the title and a month-day
 * date cut from its mark string. The flag inside the mark chooses whether the Gregorian or the
 * lunar part is used. Tapping a row sets the static
 * CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE to 2, then starts that activity with the
 * record as the "data" extra.
 */
package predictor.calendar.adapter.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.view.CalendarTimeSetFragmentActivity;

public class CalendarBirthListRecyclerViewAdapter extends RecyclerView.Adapter<CalendarBirthRecyclerViewHolder> {

    private List<CalendarNoteDataBean> datas;
    private Context context;
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public CalendarBirthListRecyclerViewAdapter(Context context, List<CalendarNoteDataBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public CalendarBirthRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_note_birth_item_view, parent, false);
        return new CalendarBirthRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CalendarBirthRecyclerViewHolder holder, final int position) {

        final CalendarNoteDataBean item = datas.get(position);
        holder.calendar_note_birth_item_title.setText(item.getTip());
        // An empty mark skips the date step, so the date view keeps whatever text it already has.
        if (!item.getMark().equalsIgnoreCase("")) {
            // mark 格式：公历日期*是否农历&农历日期
            String[] marks = datas.get(position).getMark().split("\\*");
            // The flag is the text between the star and the ampersand. Only the word false, in any
            // letter case, selects the Gregorian part.
            String isLunar = marks[1].split("&")[0];
            if (isLunar.equalsIgnoreCase("false")) {
                // Characters 5 to 10 of the Gregorian part are kept. For a part such as
                // 2020年03月15日 this gives 03月15日.
                String gregorian = marks[0].substring(5, 11);
                holder.calendar_note_birth_item_date.setText(gregorian);
            } else {
                String lunar = marks[1].split("&")[1];
                // For a lunar text such as 庚子年二月初五, the month is 二, the text between 年 and 月. A
                // day starting with 初 keeps the two characters after 月 (初五). Other days take
                // everything up to 日, so 二月十五日 gives 十五.
                String month = lunar.split("年")[1].split("月")[0];
                String day = "";
                if (lunar.contains("初")) {
                    day = lunar.split("月")[1].substring(0, 2);
                } else {
                    day = lunar.split("月")[1].split("日")[0];
                }
                holder.calendar_note_birth_item_date.setText(month + "月" + day);
            }
        }

        holder.birthTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CalendarTimeSetFragmentActivity.class);
                intent.putExtra("data", item);
                // The static value is assigned before startActivity, so it is already in place
                // when the activity is launched.
                CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 2;
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

}
