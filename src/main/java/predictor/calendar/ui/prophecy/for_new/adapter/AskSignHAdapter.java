/*
 * Shows a history list in a RecyclerView in one of two modes chosen at construction: type 0 lists
 * cup-toss records (CupDBEntity), and any other value lists prayer records (PrayDBEntity).
 * onBindViewHolder reformats each record's stored date as a local date string and then fills the
 * row from that record. Cup rows turn each digit of the cup number into a result label. Prayer
 * rows look up the temple name, the question category and, through MarkDatabaseUtil, the drawn
 * sign's level and name. Optional click and long-click callbacks receive the bound position, and
 * getItemCount reads whichever list matches the mode.
 */
package predictor.calendar.ui.prophecy.for_new.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.prophecy.MarkDatabaseUtil;
import predictor.calendar.ui.prophecy.MyMarkInfo;
import predictor.calendar.ui.prophecy.for_new.db.CupDBEntity;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;

public class AskSignHAdapter extends RecyclerView.Adapter<AskSignHAdapter.ViewHolder> {

    /**
     * Only the list chosen by type is ever read, in both onBindViewHolder and getItemCount, so the
     * other one may be null.
     */
    private List<PrayDBEntity> listPrays;
    private List<CupDBEntity> listCups;
    private Context context;
    //0 = bei ; 1 = pray
    private int type;
    /**
     * Replaced on every prayer-row bind with the sign list for that row's god.
     */
    private List<MyMarkInfo> listMark;
    /**
     * Indexed by one digit of the cup number: 0, 1 and 2 pick the three result strings, and any
     * other digit falls outside the array and is skipped.
     */
    private int[] txts = new int[]{R.string.shengbei_yangbei,R.string.shengbei_shengbei,R.string.shengbei_yinbei};

    /**
     * Parses stored record dates in year-month-day hour:minute:second form; sdLocal writes them
     * back as a Chinese-style year, month and day.
     */
    private SimpleDateFormat sdServer = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat sdLocal = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    public AskSignHAdapter(Context context,int type,List<CupDBEntity> listCups,List<PrayDBEntity> listPrays) {
        this.context = context;
        this.type = type;
        this.listCups = listCups;
        this.listPrays = listPrays;
    }

    private onItemClickInterface onClicked;
    private onItemLongClickInterface onLongClicked;

    /**
     * Applies only to rows bound afterwards, because a row bound while this was null gets no click
     * listener.
     */
    public void setOnclickListener(onItemClickInterface onClicked) {
        this.onClicked = onClicked;
    }
    public void setOnclickLongListener(onItemLongClickInterface onLongClicked) {
        this.onLongClicked = onLongClicked;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建ViewHolder实例
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ask_sign_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The callback reports the position captured when this row was bound.
        if (onClicked != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicked.clicked(position);
                }
            });
        }
        if (onLongClicked != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongClicked.clicked(position);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }

        if (type == 0) {
            //BEI
            CupDBEntity cupDBentity = listCups.get(position);
            // If the date cannot be parsed, the date view keeps whatever text it already had.
            try {
                Date date = sdServer.parse(cupDBentity.getCupDate());
                holder.askSignTvDate.setText(sdLocal.format(date));
            }catch (Exception e) {
                e.printStackTrace();
            }
            String num = cupDBentity.getCupNumber();
            String result = "";
            // Each character becomes one index into txts. For cup number "102" the result is the
            // labels for 1, 0 and 2, each followed by a tab. Non-digit characters or digits above
            // 2 throw inside the try and are dropped.
            for (int i = 0; i < num.length(); i++) {
                try {
                    int index = Integer.parseInt(num.substring(i, i + 1));
                    result += context.getResources().getString(txts[index]) + "\t";
                }catch (Exception e){}
            }

            holder.askSignTv1.setText(result);
            if (cupDBentity.getCupQuestion() != null) {
                String q = cupDBentity.getCupQuestion();
                // Only the text after the first '#' is shown, with parentheses stripped, so
                // "a#(b)" displays "b".
                if (q.contains("#")) {
                    holder.askSignTv3.setText(q.split("#")[1].replace("(","").replace(")",""));
                }else {
                    holder.askSignTv3.setText(q);
                }
            }else {
                holder.askSignTv3.setText("");
            }
            // The label appears only when the pay state equals "1", ignoring case; otherwise the
            // view is set empty.
            holder.askSignTv42.setText(cupDBentity.getCupPayStates().equalsIgnoreCase("1")?"详解疑惑":"");
        }else {
            //PRAY
            String[] questionscode = new String[]{"marriage","career","money","love","study","work","fortune","family","baby","health","other"};
            String[] questions = context.getResources().getStringArray(R.array.beijiao_spinner_values);

            PrayDBEntity prayDBentity = listPrays.get(position);
            // Runs on every prayer-row bind and is keyed by the god code in upper case.
            listMark = MarkDatabaseUtil.getMarkInfos(context,prayDBentity.getPrayGod().toUpperCase());
            try {
                Date date = sdServer.parse(prayDBentity.getPrayDate());
                holder.askSignTvDate.setText(sdLocal.format(date));
            }catch (Exception e) {
                e.printStackTrace();
            }
            // The title is found by resource name, prophecy_<god code in lower case>_temple, so
            // every god code needs a matching string resource.
            holder.askSignTv1.setText(context.getResources().getIdentifier("prophecy_"+prayDBentity.getPrayGod().toLowerCase()+"_temple","string",context.getPackageName()));

            String askString = "";
            if (prayDBentity.getPrayQuestion() != null) {
                // The question is matched against the eleven codes, ignoring case; a null or
                // unknown question leaves askString empty, and that clears the question line
                // below.
                for (int i = 0; i < 11; i++) {
                    if (questionscode[i].equalsIgnoreCase(prayDBentity.getPrayQuestion())) {
                        askString = questions[i];
                        break;
                    }
                }
            }

            if (listMark != null) {
                // The stored pray number is used directly as a zero-based index into the god's
                // sign list, so it must parse as an int within that list's size.
                MyMarkInfo myMarkInfo = listMark.get(Integer.parseInt(prayDBentity.getPrayNumber()));
                holder.askSignTv2.setVisibility(View.VISIBLE);
                holder.askSignTv2.setText(String.format("%s签",myMarkInfo.level));

                holder.askSignTv12.setVisibility(View.VISIBLE);
                holder.askSignTv12.setText(myMarkInfo.name);
            } else {
                holder.askSignTv2.setText("");
                holder.askSignTv12.setText("");
            }

            // A matched category X is shown as 问X, and an empty one clears the line.
            holder.askSignTv3.setText(askString.equalsIgnoreCase("")?"":String.format("问%s",askString));
            holder.askSignTv4.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // 返回数据集的大小
        return type == 0?listCups.size():listPrays.size();
    }

    // ViewHolder类
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ask_sign_tv_date)
        TextView askSignTvDate;
        @BindView(R.id.ask_sign_tv_1)
        TextView askSignTv1;
        @BindView(R.id.ask_sign_tv_1_2)
        TextView askSignTv12;
        @BindView(R.id.ask_sign_tv_2)
        TextView askSignTv2;
        @BindView(R.id.ask_sign_tv_3)
        TextView askSignTv3;
        @BindView(R.id.ask_sign_tv_4)
        TextView askSignTv4;
        @BindView(R.id.ask_sign_tv_4_2)
        TextView askSignTv42;

        /**
         * Binding in the constructor means the views are looked up once when the holder is
         * created, not on every bind.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface onItemClickInterface {
        void clicked(int position);
    }
    public interface onItemLongClickInterface {
        void clicked(int position);
    }

}
