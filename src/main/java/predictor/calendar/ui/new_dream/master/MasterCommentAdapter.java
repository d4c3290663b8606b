/*
 * Binds a list of master comments to RecyclerView rows, each showing an avatar, nickname, location
 * and comment text. The adapter keeps the caller's list by reference rather than copying it, and a
 * null list counts as empty.
 */
package predictor.calendar.ui.new_dream.master;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.new_dream.model.MasterCommentModel;

public class MasterCommentAdapter extends RecyclerView.Adapter<MasterCommentAdapter.ViewHolder> {
    private Context context;
    private List<MasterCommentModel> list;

    public MasterCommentAdapter(Context context, List<MasterCommentModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.master_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MasterCommentModel model = list.get(position);
        // userImage is a drawable resource name looked up at runtime in this app's package;
        // getIdentifier returns 0 when no drawable has that name.
        holder.img_head.setImageResource(context.getResources().getIdentifier(model.userImage, "drawable", context.getPackageName()));
        holder.tv_nick.setText(model.userName);
        // Location is province and city joined by one space, e.g. "Zhejiang Hangzhou".
        holder.tv_city.setText(model.province+" "+model.city);
        holder.tv_content.setText(model.content);
        // The divider is hidden on the first row only; both branches set visibility because a
        // recycled holder keeps the previous row's state.
        if (position == 0) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView img_head;
        private TextView tv_nick, tv_city,tv_content;
        private View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_nick = itemView.findViewById(R.id.tv_nick);
            tv_city = itemView.findViewById(R.id.tv_city);
            tv_content = itemView.findViewById(R.id.tv_content);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
