/*
 * Renders each ContentModel as a card with an optional title and HTML-styled content in a WebView.
 * Cards after the first get a 15dp top gap. Callers set isFamily, boyNum and grilNum before
 * binding. When isFamily is true, the second card also shows boy and girl counts.
 */
package predictor.calendar.ui.lifetime_marriage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.LifetimeMarriageMainContentBinding
import predictor.calendar.ui.lifetime_marriage.model.ContentModel
import predictor.util.DisplayUtil

class ContentAdapter(val context: Context, val list: List<ContentModel>) : RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

    /**
     * Read only in onBindViewHolder, so changing these after rows are bound has no visible effect
     * until those rows are bound again.
     */
    var isFamily = false
    var boyNum = 0
    var grilNum = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LifetimeMarriageMainContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The margin is written on both branches because a recycled holder would otherwise keep
        // the previous row's value.
        if (position == 0) {
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        } else {
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).topMargin = DisplayUtil.dip2px(context, 15f)
        }

        val model = list[position]
        if (TextUtils.isEmpty(model.title)) {
            holder.binding.tvTitle.visibility = View.GONE
        } else {
            holder.binding.tvTitle.visibility = View.VISIBLE
        }
        holder.binding.tvTitle.text = model.title

        val stringBuffer = StringBuffer("<style>\n" +
                "body {\n" +
                "  margin: 0px;\n" +
                "  padding: 0px\n" +
                "}\n" +
                "</style>" +
                "<p style = 'line-height:32px;font-size:16px;color:rgba(28,28,30,1)'>")
                .append(("　　" + (model.content?.replace("<br/>", "<br/>　　") ?: "")).toString()).append("</p>")

        // A transparent background lets the card's own background show behind the page.
        holder.binding.webView.setBackgroundColor(0)
        holder.binding.webView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "utf-8", null)

        // Visibility is set in both branches so a recycled holder does not carry the child-count
        // row onto another card.
        if (isFamily && position == 1) {
            holder.binding.llChild.visibility = View.VISIBLE
            holder.binding.tvBoy.text = String.format("男孩：%d 个", boyNum)
            holder.binding.tvGril.text = String.format("女孩：%d 个", grilNum)
        } else {
            holder.binding.llChild.visibility = View.GONE
        }
    }

    inner class ViewHolder(var binding: LifetimeMarriageMainContentBinding) : RecyclerView.ViewHolder(binding.root)
}
