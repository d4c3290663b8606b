/*
 * Binds ten-year fortune items to RecyclerView rows, each with a head image, an age span, a luck
 * badge and content text that wraps beside the image. In example mode the image comes from a
 * bundled drawable; otherwise Glide loads it from the network. Taps on the image pass the row's
 * item to an optional listener.
 */
package predictor.calendar.ui.decennium;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.dayun.MyLeadingMarginSpan2;
import predictor.myview.NiceImageView;
import predictor.util.DisplayUtil;

public class DecenniumAdapter extends RecyclerView.Adapter<DecenniumAdapter.ViewHolder> {

    private Context context;
    private List<DecenniumResultModel.Item> list;
    private OnClickListener onClickListener;
    /**
     * Fixed at construction; when true, AgeImageUrl holds a drawable resource name instead of a
     * path appended to DecenniumAPI.BaseUrl.
     */
    private boolean isExample;

    public DecenniumAdapter(Context context, List<DecenniumResultModel.Item> list, boolean isExample) {
        this.context = context;
        this.list = list;
        this.isExample = isExample;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_decennium_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DecenniumResultModel.Item item = list.get(position);
        if (isExample) {
            // Resolves the drawable by name in this app's package; an unknown name yields 0.
            int main2 = context.getResources().getIdentifier(item.AgeImageUrl, "drawable", context.getPackageName());
            holder.img_head.setImageResource(main2);
        } else {
            Glide.with(context).load(DecenniumAPI.BaseUrl + item.AgeImageUrl).into(holder.img_head);
        }
        // Each item spans ten years inclusively, so Age 20 shows as 20岁-29岁.
        holder.tv_age.setText(item.Age + "岁-" + (item.Age + 9) + "岁");
        // The image area is 98dp tall and the age line already covers part of it, so only the
        // remainder needs indented content lines.
        makeSpan(holder.tv_content, DisplayUtil.dip2px(context, 98) - holder.tv_age.getLineHeight(), item.Content);
        // LuckTitle must hold a decimal integer or parseInt throws while binding.
        DecenniumUtils.parseLevel(Integer.parseInt(item.LuckTitle), holder.tv_level);
    }

    /**
     * Indents the leading lines by 126dp so they sit beside the image; imgHeight 250px with 60px
     * lines gives ceil(4.17) = 5 indented lines.
     */
    private void makeSpan(TextView textView, int imgHeight, String longStr) {
        // 按图片高度计算需要缩进的行数
        int topIndent = (int) Math.ceil(imgHeight / (float) textView.getLineHeight());
        int margin = DisplayUtil.dip2px(context, 126);
        MyLeadingMarginSpan2 span2 = new MyLeadingMarginSpan2(margin, topIndent);
        // Span 截止位置距文本末尾的字符数
        int indentEnd = 1;
        // 为段落添加距离左边的缩进Span
        SpannableString string = new SpannableString(longStr);
        // The span stops one character short of the end, so longStr must be non-empty or the end
        // index becomes -1.
        string.setSpan(span2, 0, longStr.length() - indentEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(string);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private NiceImageView img_head;
        private TextView tv_age;
        private TextView tv_level;
        private TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            img_head.setOnClickListener(this);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_level = itemView.findViewById(R.id.tv_level);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.img_head) {
                if (onClickListener != null) {
                    // The listener field is read at tap time, so one set after rows exist still
                    // fires; getLayoutPosition maps the row back to its item.
                    DecenniumResultModel.Item item = list.get(getLayoutPosition());
                    onClickListener.scaleImage(item);
                }
            }
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    interface OnClickListener {
        void scaleImage(DecenniumResultModel.Item item);
    }
}
