/*
 * Shows ContentModel sections, each with an optional title and a body rendered as HTML in a
 * WebView. onBindViewHolder wraps the body in a styled paragraph, indents the first line and each
 * line after a <br/> with two full-width spaces, then loads the page on a transparent background
 * so the row shows through. Rows after the first get a 15 dp top margin to space them apart.
 */
package predictor.calendar.ui.comprehensive_2023.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainContentBinding
import predictor.calendar.ui.comprehensive_2023.model.ContentModel
import predictor.util.DisplayUtil

class ContentAdapter(
    val context: Context,
    val list:List<ContentModel>
) :
    RecyclerView.Adapter<ContentAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: ComprehensiveFortuneMainContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ComprehensiveFortuneMainContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The margin is set in both branches because recycled holders keep the previous row's
        // layout params.
        if(position == 0){
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }else{
            (holder.binding.root.layoutParams as RecyclerView.LayoutParams).topMargin = DisplayUtil.dip2px(context,15f)
        }

        val model = list[position]

        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // title view.
        if(TextUtils.isEmpty(model.title)){
            holder.binding.tvTitle.visibility = View.GONE
        }else{
            holder.binding.tvTitle.visibility = View.VISIBLE
        }

        holder.binding.tvTitle.text = model.title

        val htmlContent = StringBuffer()


        // The style block zeroes the body's margin and padding so the text sits flush in the
        // WebView. Line height, font size and colour are fixed on the paragraph.
        htmlContent.append(
            "<style>\n" +
                    "body {\n" +
                    "  margin: 0px;\n" +
                    "  padding: 0px\n" +
                    "}\n" +
                    "</style>"+"<p style = 'line-height:32px;font-size:16px;color:rgba(28,28,30,1)'>"
        )

        // Two full-width spaces indent the first line. With the replace below, a body of A<br/>B
        // ends up as two spaces, A, <br/>, two spaces, B.
        htmlContent.append("　　")

        var content = model.content

        // indent every line that follows a line break
        content = content?.replace("<br/>","<br/>" + "　　")

        // If content is null, nothing is appended to the page.
        htmlContent.append(content ?: "")
        htmlContent.append("</p>")
        holder.binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // The body is inserted as raw markup, so any HTML tags in content are rendered rather than
        // shown as text.
        holder.binding.webView.loadDataWithBaseURL(null,htmlContent.toString(),"text/html","utf-8",null)

    }
}
