/*
 * Renders a list of titled text sections, drawing each body as HTML in a WebView inside the row.
 * Binding sets the row's top margin and hides an empty title. It then wraps the content in a small
 * HTML page with zeroed body margins and a fixed paragraph style.
 */
package predictor.calendar.ui.money_2023.adapter

import android.graphics.Color
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ComprehensiveFortuneMainContentBinding
import predictor.calendar.ui.money_2023.model.ContentModel
import predictor.util.DisplayUtil

class ContentAdapter(val context: Context, val list: List<ContentModel>) :
   RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = ComprehensiveFortuneMainContentBinding.inflate(
         LayoutInflater.from(context),
         parent,
         false
      )
      return ViewHolder(binding)
   }

   override fun getItemCount(): Int {
      return list.size
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The first row gets no top gap and the others get 15dp; both branches assign it because
      // recycled rows keep their old layout params.
      if (position == 0) {
         val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
         layoutParams.topMargin = 0
      } else {
         val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
         layoutParams.topMargin = DisplayUtil.dip2px(context, 15f)
      }

      val contentModel = list[position]
      // The title is hidden when null or empty, though its text is still assigned below.
      if (TextUtils.isEmpty(contentModel.title)) {
         holder.binding.tvTitle.visibility = View.GONE
      } else {
         holder.binding.tvTitle.visibility = View.VISIBLE
      }

      holder.binding.tvTitle.text = contentModel.title

      val res = StringBuffer()
      res.append("<style>")
         .append("\n")
         .append("body {")
         .append("\n")
         .append("  margin: 0px;")
         .append("\n")
         .append("  padding: 0px")
         .append("\n")
         .append("}")
         .append("\n")
         .append("</style>")
         .append("<p style = 'line-height:32px;font-size:16px;color:rgba(28,28,30,1)'>")
         .append("　　" + (contentModel.content?.replace("<br/>", "<br/>　　") ?: ""))
         .append("</p>")

      // Transparent so the row's own background shows through the page.
      holder.binding.webView.setBackgroundColor(Color.TRANSPARENT)
      holder.binding.webView.loadDataWithBaseURL(null, res.toString(), "text/html", "utf-8", null)
   }

   inner class ViewHolder(var binding: ComprehensiveFortuneMainContentBinding) :
      RecyclerView.ViewHolder(binding.root)

}
