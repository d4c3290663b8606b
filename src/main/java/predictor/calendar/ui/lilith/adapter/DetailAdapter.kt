/*
 * Shows each entry of detailModel's list as a row with a title over a WebView that renders the
 * entry's content as HTML. The row count and every bind read the same list, so detailModel, its
 * list and titleBgColor must be set before the RecyclerView lays out.
 */
package predictor.calendar.ui.lilith.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.databinding.ItemLilithDetailBinding
import predictor.calendar.ui.lilith.model.DetailModel

class DetailAdapter(
    var context: Context,
    var detailModel: DetailModel?
) : RecyclerView.Adapter<DetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemLilithDetailBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun getItemCount() = detailModel?.list?.size!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = detailModel!!.list!![position].title
        // titleBgColor is applied as a resource id, not as a colour value.
        holder.binding.tvTitle.setBackgroundResource(detailModel!!.titleBgColor!!)

        // Builds the page: zero body margin and padding, then one styled paragraph. Each "<br/>"
        // gets two full-width spaces after it, so every line after a break keeps the same indent
        // as the first line.
        val count = StringBuffer()
            .append("<style>\n" + "body {\n" + "  margin: 0px;\n" + "  padding: 0px\n" + "}\n" + "</style>")
            .append("<p style = 'line-height:25px;font-size:16px;color:rgba(223, 215, 231, 1)'>")
            .append("　　${detailModel!!.list!![position].content?.replace("<br/>", "<br/>　　") ?: ""}")
            .append("</p>")
        // Zero is fully transparent, so the row's own background shows behind the page.
        holder.binding.webView.setBackgroundColor(0)
        holder.binding.webView.loadDataWithBaseURL(null, count.toString(), "text/html", "utf-8", null)
    }

    class ViewHolder(var binding: ItemLilithDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
}
