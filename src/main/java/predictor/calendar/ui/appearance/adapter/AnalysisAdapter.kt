/*
 * Binds a list of question-and-answer entries to card rows. Each row shows a Glide-loaded image
 * whose URL is a fixed host plus the entry's relative path, the question as a title, and the
 * answer rendered as styled HTML in a WebView.
 */
package predictor.calendar.ui.appearance.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import predictor.calendar.R
import predictor.calendar.databinding.ItemAppearanceAnalysisBinding
import predictor.calendar.ui.appearance.model.ResultModel

class AnalysisAdapter(
    var context: Context,
    var list: ArrayList<ResultModel.FateModel>
) :
    RecyclerView.Adapter<AnalysisAdapter.ViewHolder>() {
    class ViewHolder(var binding: ItemAppearanceAnalysisBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAppearanceAnalysisBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // Both branches set a background because holders are recycled. A holder first bound at
        // position 0 would otherwise keep the rounded-top shape when reused further down.
        if (position == 0) {
            holder.binding.root.setBackgroundResource(R.drawable.shape_bg_white_radius_16dp_top)
        } else {
            holder.binding.root.setBackgroundColor(Color.WHITE)
        }
        Glide.with(context)
            .load("https://api.appearance.example${model.imageUrl}")
            .into(holder.binding.imgPicture)
        holder.binding.tvTitle.text = model.question
        // The answer is appended as raw HTML inside a paragraph with inline line-height, size and
        // colour, so any markup it contains is rendered rather than shown as text.
        val buffer = StringBuffer()
        buffer.append(
            "<p style = 'line-height:28px;font-size:16px;color:rgba(30,28,30,1)'>"
        )
        buffer.append(model.answer)
        buffer.append("</p>")
        // A transparent WebView lets the row's own white or rounded background show behind the
        // answer text.
        holder.binding.webView.setBackgroundColor(Color.TRANSPARENT)
        holder.binding.webView.loadDataWithBaseURL(
            null,
            buffer.toString(),
            "text/html",
            "utf-8",
            null
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
