/*
 * Lays out paper items as a grid of three per row for a RecyclerView. notofication pads the
 * caller's list to at least 12 entries with "NONE" placeholders and then groups it into rows of
 * three, with a shorter last row when the count is not a multiple of three. onBindViewHolder shows
 * one box per entry and hides placeholders. Click listeners map a row and column back to the flat
 * list, so the list and rows must stay in step. Until notofication runs the adapter reports zero
 * rows.
 */
package predictor.calendar.ui.lingfu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.util.MyUtil;
import predictor.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class LingfuListAdapter extends RecyclerView.Adapter<LingfuListAdapter.ViewHolder>{

    /**
     * Flat source list, shared with the caller and padded in place by notofication.
     */
    private List<PaperInfo> list;
    /**
     * Rows built from list, each holding three entries except possibly the last.
     */
    private List<List<PaperInfo>> array;
    private Context c ;
    private OnPaperClickListener onPaperClickListener ;

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView lingfuName1 , lingfuName2 , lingfuName3 ;
        FrameLayout lingfuBox1 , lingfuBox2 , lingfuBox3 ;
        ViewHolder(View itemView) {
            super(itemView);
            lingfuName1 = itemView.findViewById(R.id.lingfu_name1) ;
            lingfuName2 = itemView.findViewById(R.id.lingfu_name2) ;
            lingfuName3 = itemView.findViewById(R.id.lingfu_name3) ;
            lingfuBox1 = itemView.findViewById(R.id.lingfu_box_1) ;
            lingfuBox2 = itemView.findViewById(R.id.lingfu_box_2) ;
            lingfuBox3 = itemView.findViewById(R.id.lingfu_box_3) ;
        }
    }

    public LingfuListAdapter(Context c  , List<PaperInfo> list , OnPaperClickListener onPaperClickListener) {
        this.c  = c ;
        this.list = list;
        this.onPaperClickListener = onPaperClickListener ;
        array = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lingfu_list_item_view , parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so boxes 2 and 3 are hidden first and only re-shown when this row
        // has enough items; a placeholder in any column stays invisible.
        holder.lingfuBox2.setVisibility(View.GONE) ;
        holder.lingfuBox3.setVisibility(View.GONE) ;
        List<PaperInfo> data = array.get(position) ;

        // Every row built by notofication holds at least one entry, so box 1 is only ever switched
        // between visible and invisible, never gone.
        if (array.get(position).size() >= 1){
            holder.lingfuName1.setText(MyUtil.TranslateChar(data.get(0).title , c)) ;
            holder.lingfuBox1.setOnClickListener(new OnClick(position , 0)) ;
            holder.lingfuBox1.setVisibility(data.get(0).title.contains("NONE") ? View.INVISIBLE : View.VISIBLE) ;
        }
        if (array.get(position).size() >= 2){
            holder.lingfuBox2.setVisibility(View.VISIBLE)  ;
            holder.lingfuName2.setText(MyUtil.TranslateChar(data.get(1).title , c)) ;
            holder.lingfuBox2.setOnClickListener(new OnClick(position , 1)) ;
            if (data.get(1).title.contains("NONE")){
                holder.lingfuBox2.setVisibility(View.INVISIBLE) ;
            }
        }
        if (array.get(position).size() >= 3){
            holder.lingfuBox3.setVisibility(View.VISIBLE) ;
            holder.lingfuName3.setText(MyUtil.TranslateChar(data.get(2).title , c)) ;
            holder.lingfuBox3.setOnClickListener(new OnClick(position , 2)) ;
            if (data.get(2).title.contains("NONE")){
                holder.lingfuBox3.setVisibility(View.INVISIBLE) ;
            }
        }
    }

    @Override
    public int getItemCount() {
        return array.size();
    }
    
    /**
     * Rebuilds array from list. It must be called before the adapter is shown and again after list
     * changes. A repeat call adds no placeholders, because list is already padded.
     */
    public void notofication(){
        array.clear();
        
        int spec = 12 ;
        //不足12个时用占位项补足到12个
        int missing = spec - list.size() ;
        for (int i = 0 ; i < missing ; i++){
            PaperInfo paper = new PaperInfo() ;
            paper.title = "NONE" + i ;
            list.add(paper) ;
        }

        // Entries beyond the last full triple. Example: 14 items gives 2, so indices 0 to 11 form
        // four full rows and 12 to 13 form a fifth row.
        int last = list.size() % 3 ;
        for (int i = 0 ; i < list.size() - last ; i+=3){
            List<PaperInfo> item = new ArrayList<>() ;
            item.add(list.get(i)) ;
            item.add(list.get(i + 1)) ;
            item.add(list.get(i + 2)) ;
            array.add(item) ;
        }

        List<PaperInfo> item = new ArrayList<>() ;
        if (last != 0){
            for (int i = list.size() - last ; i < list.size() ; i++)
                item.add(list.get(i)) ;
            array.add(item) ;
        }
    }

    private class OnClick implements View.OnClickListener{
        private int row ;
        private int col ;
        
        public OnClick(int row , int col){
            this.row = row ;
            this.col = col ;
        }
        
        @Override
        public void onClick(View view) {
            if (onPaperClickListener != null){
                // Rows are consecutive triples of list, so row * 3 + col recovers the flat index.
                // For example, row 2, column 1 gives index 7.
                onPaperClickListener.onClick(list.get(row * 3 + col)) ;
            }
        }
    }

    public interface OnPaperClickListener{
        void onClick(PaperInfo paper) ;
    }
}
