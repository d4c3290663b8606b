/*
 * Shows each ContentModel as a row with an optional title above a WebView that renders the content
 * as styled HTML. The row count follows the list size.
 */
package predictor.calendar.ui.love_2023.adapter

import android.graphics.Color
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainContentBinding
import predictor.calendar.ui.love_2023.model.ContentModel
import predictor.util.DisplayUtil

class ContentAdapter(
    val context: Context,
    val list: MutableList<ContentModel>
) : RecyclerView.Adapter<ContentAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ComprehensiveFortuneMainContentBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ComprehensiveFortuneMainContentBinding =
            ComprehensiveFortuneMainContentBinding.inflate(LayoutInflater.from(context),
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first row has no top margin, and the others get 15dp converted to pixels. The
        // margin is reset on every bind because the holder's layout params survive recycling.
        if (position == 0) {
            val params: RecyclerView.LayoutParams =
                holder.binding.getRoot().getLayoutParams() as RecyclerView.LayoutParams
            params.topMargin = 0
        } else {
            val params: RecyclerView.LayoutParams =
                holder.binding.getRoot().getLayoutParams() as RecyclerView.LayoutParams
            params.topMargin = DisplayUtil.dip2px(context, 15f)
        }
        val model: ContentModel = list.get(position)
        // A null or empty title hides the title view instead of leaving a blank gap.
        if (TextUtils.isEmpty(model.title)) {
            holder.binding.tvTitle.setVisibility(View.GONE)
        } else {
            holder.binding.tvTitle.setVisibility(View.VISIBLE)
        }

        holder.binding.tvTitle.setText(model.title)
        val data = StringBuffer(
            "<style>\n" +
                    "body {\n" +
                    "  margin: 0px;\n" +
                    "  padding: 0px\n" +
                    "}\n" +
                    "</style><p style = 'line-height:32px;font-size:16px;color:rgba(28,28,30,1)'>")
            .append("\u3000\u3000" +
                    (model.content?.replace("<br/>", "<br/>\u3000\u3000") ?: "")).append("</p>")
        // A transparent background lets the row's own background show behind the text.
        holder.binding.webView.setBackgroundColor(Color.TRANSPARENT)
        holder.binding.webView.loadDataWithBaseURL(null,
            data.toString(),
            "text/html",
            "utf-8",
            null)
    }
}
