/*
 * Shows result sections, each with a title, a banner image that Glide loads from a remote path,
 * and a description rendered as HTML in a WebView. A null list counts as empty.
 */
package predictor.calendar.ui.marks_chart.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.databinding.ItemMarksChartResultBinding
import predictor.calendar.ui.marks_chart.model.ResultModel

class MarksChartResultAdapter(val context: Context,val list:ArrayList<ResultModel.ItemModel>?) : RecyclerView.Adapter<MarksChartResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMarksChartResultBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list!![position]
        holder.binding.tvTitle.text = model.title
        // model.imagePath is appended directly to the fixed host, with no separator added between
        // them.
        Glide.with(context).load("http://api.chart-service.example${model.imagePath}").into(holder.binding.tvBanner)
        val buffer = StringBuffer()
        // Wraps the description in a paragraph with a fixed line height, font size and colour. The
        // WebView is then made transparent so the row's own background shows behind the text.
        buffer.append("<p style = 'line-height:28px;font-size:16px;color:rgba(30, 28, 30, 1)'>")
            .append(model.describe)
            .append("</p>")
        holder.binding.webView.setBackgroundColor(Color.TRANSPARENT)
        holder.binding.webView.loadDataWithBaseURL(null,buffer.toString(),"text/html", "utf-8",null);
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    inner class ViewHolder(var binding: ItemMarksChartResultBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
