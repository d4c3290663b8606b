/*
 * Renders content sections, each made of an optional native title and a body shown in a WebView.
 * Every body is wrapped in a small HTML page that removes the body margin and padding and applies
 * a fixed paragraph style. Rows after the first are spaced 15dp apart.
 */
package predictor.calendar.ui.lifetime_comprehensive.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainContentBinding
import predictor.calendar.ui.lifetime_comprehensive.model.ContentModel
import predictor.util.DisplayUtil

class ContentAdapter constructor(
    val context: Context,
    val list: List<ContentModel>
) : RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComprehensiveFortuneMainContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        // Both branches set topMargin, so a recycled row does not keep a margin from its earlier
        // position.
        if(position==0){
            val params = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            params.topMargin = 0
        }else {
            val params = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            params.topMargin = DisplayUtil.dip2px(context, 15f)
        }
        val model = list[position]

        // The title is hidden when it is null or empty, so the body moves up into its place.
        if(TextUtils.isEmpty(model.title))
            holder.binding.tvTitle.visibility = View.GONE
        else
            holder.binding.tvTitle.visibility = View.VISIBLE
        holder.binding.tvTitle.text = model.title


        // A style block that zeroes the body margin and padding, so the web text lines up with the
        // native title.
        val stringBuffer: StringBuffer = StringBuffer()
        stringBuffer.append("<").append("style>").append("\n").append("body {").append("\n  ")
            .append("margin: 0px;").append("\n  ").append("padding: 0px").append("\n}")
            .append("\n").append("</").append("style>")
        stringBuffer.append("<p style = 'line-height:32px;font-size:16px;color:rgba(28,28,30,1)'>")
        // Two ideographic spaces indent the first line, and the same indent is added after every
        // <br/> so each paragraph starts indented. Null content yields an empty paragraph.
        stringBuffer.append("　　").append(model.content?.replace("<br/>", "<br/>　　") ?: "")
            .append("</p>")
        // A transparent WebView background lets the row background show through.
        holder.binding.webView.setBackgroundColor(0)
        // The page is loaded as UTF-8 HTML with no base URL and no history URL.
        holder.binding.webView.loadDataWithBaseURL(
            null, stringBuffer.toString(),
            "text/html", "utf-8", null
        )
    }

    inner class ViewHolder(var binding: ComprehensiveFortuneMainContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
