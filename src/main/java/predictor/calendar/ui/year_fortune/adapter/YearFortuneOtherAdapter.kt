/*
 * Fills a list of fortune sections from the items it is given, each with a title, a remote banner
 * image and body text. The last row gets extra bottom space.
 */
package predictor.calendar.ui.year_fortune.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.databinding.YearFortuneOtherItemBinding
import predictor.calendar.ui.year_fortune.model.YearFortuneResultModel
import predictor.util.DisplayUtil

class YearFortuneOtherAdapter(
    val context: Context,
    val list: ArrayList<YearFortuneResultModel.Item>,
) :
    RecyclerView.Adapter<YearFortuneOtherAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            YearFortuneOtherItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.title

        Glide.with(context)
            .load("http://api.app-service.example/${item.imageUrl}")
            .into(holder.binding.imgBanneer)
        holder.binding.tvContent.text = item.content

        var layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
        // The last row gets an 82dp bottom margin. Every other row is reset to 0 because recycled
        // views keep the margin they had at their old position.
        if (position == itemCount - 1) {
            layoutParams.bottomMargin = DisplayUtil.dip2px(context, 82f)
        } else {
            layoutParams.bottomMargin = DisplayUtil.dip2px(context, 0f)
        }
        holder.binding.root.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(var binding: YearFortuneOtherItemBinding) : RecyclerView.ViewHolder(binding.root)
}
