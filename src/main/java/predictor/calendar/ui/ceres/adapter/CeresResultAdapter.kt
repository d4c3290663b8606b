/*
 * Shows each detail of a Ceres result as a row with a title, a banner image loaded with Glide and
 * an HTML body rendered in a WebView. A null list counts as zero rows, so nothing is bound until a
 * list is given. Each bind builds the HTML from the row's question and describe, then loads it
 * into the row's WebView.
 */
package predictor.calendar.ui.ceres.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.ArrayList
import predictor.calendar.databinding.ItemCeresResultBinding
import predictor.calendar.ui.ceres.model.CeresResultModel

class CeresResultAdapter(
    var context: Context,
    var list: ArrayList<CeresResultModel.CeresDetailModel>?
) :
    RecyclerView.Adapter<CeresResultAdapter.ViewHolder>() {

    class ViewHolder(binding: ItemCeresResultBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemCeresResultBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCeresResultBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only reached when getItemCount returned more than zero, which needs a non-null list.
        val model = list!!.get(position)
        holder.binding.tvTitle.text = model.title

        Glide.with(context)
            .load("http://api.astro-images.example" + model.imagePath)
            .into(holder.binding.imgBanner)

        val stringBuffer = StringBuffer()
        // The style block removes the WebView's default body margin and padding, and the div sets
        // line height, font size and text color for the whole body.
        stringBuffer.append(
            "<style>\n" +
                "body {\n" +
                "  margin: 0px;\n" +
                "  padding: 0px\n" +
                "}\n" +
                "</style><div style = 'line-height:30px;font-size:16px;color:rgba(146, 102, 40, 1)'>"
        )
        stringBuffer.append("<p>" + model.question + "</p>")
        // Two full-width spaces start the paragraph and are added after each <br/>, indenting
        // every line break; a null describe gives an empty indented paragraph.
        stringBuffer.append(
            ("<p>　　" + (model.describe ?: "") + "</p>").replace(
                "<br/>",
                "<br/>　　"
            )
        )
        stringBuffer.append("</div>")
        holder.binding.webView.setBackgroundColor(Color.TRANSPARENT)//设置背景颜色,背景透明
        // A null base URL and null history URL load the built string directly as UTF-8 HTML.
        holder.binding.webView.loadDataWithBaseURL(
            null,
            stringBuffer.toString(),
            "text/html",
            "utf-8",
            null
        )
    }
}
