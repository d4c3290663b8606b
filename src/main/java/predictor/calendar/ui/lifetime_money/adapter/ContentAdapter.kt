/*
 * Renders content sections as rows, each with an optional title TextView and a WebView that shows
 * the section body as HTML. The row count follows the list. For each position, onBindViewHolder
 * sets the row's top margin, shows or hides the title, then builds an HTML string from the item's
 * content and loads it.
 */
package predictor.calendar.ui.lifetime_money.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.databinding.ComprehensiveFortuneMainContentBinding
import predictor.calendar.ui.lifetime_money.model.ContentModel
import predictor.util.DisplayUtil

class ContentAdapter(val context: Context, val list: List<ContentModel>) :
    RecyclerView.Adapter<ContentAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: ComprehensiveFortuneMainContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComprehensiveFortuneMainContentBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first row gets no top margin and every later row gets 15dp turned into pixels by
        // DisplayUtil. Both branches assign the margin because recycled holders keep their old
        // layout params.
        if (position == 0) {
            val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = 0
        } else {
            val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin = DisplayUtil.dip2px(context, 15f)
        }
        val contentModel = list[position]
        // A null or empty title hides the TextView, so the row starts directly with the WebView.
        if (TextUtils.isEmpty(contentModel.title)) {
            holder.binding.tvTitle.visibility = View.GONE
        } else {
            holder.binding.tvTitle.visibility = View.VISIBLE
        }
        holder.binding.tvTitle.text = contentModel.title

        // The style block sets the page's margin and padding to zero, so the HTML text lines up
        // with the row's edges.
        var sb = StringBuffer("<style>\n" + "body {\n" + "  margin: 0px;\n" + "  padding: 0px\n" + "}\n" + "</style>")
        // Two full-width spaces indent the first line, and every <br/> is followed by the same
        // indent. As a result, each line break opens an indented paragraph. A null content yields
        // an empty paragraph.
        sb.append("<p style = 'line-height:32px;font-size:16px;color:rgba(28,28,30,1)'>").append("　　").append(contentModel.content?.replace("<br/>", "<br/>　　") ?: "").append("</p>")
        // A transparent background lets the row's own background show behind the text.
        holder.binding.webView.setBackgroundColor(Color.TRANSPARENT);
        holder.binding.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null)

    }


}
