/*
 * Shows one analysis card for each string in list, and gives each position a fixed icon, banner
 * and title from three parallel nine-entry arrays. onCreateViewHolder inflates each card with view
 * binding, and onBindViewHolder fills it in by index. So the text at position i always appears
 * with the i-th icon, banner and title.
 */
package predictor.calendar.ui.today_constellation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.R
import predictor.calendar.databinding.ItemConstellationAnalysisBinding

class ConstellationAnalysisAdapter(var context: Context, var list: ArrayList<String>, var constellation: String) :
    RecyclerView.Adapter<ConstellationAnalysisAdapter.ViewHolder>() {

    /**
     * Icons, banners and titles are matched by index, so reordering or adding an entry in one
     * array means doing the same in the other two.
     */
    val iconList =
        arrayOf(
            R.drawable.constellation_analysis_icon_love,
            R.drawable.constellation_analysis_icon_money,
            R.drawable.constellation_analysis_icon_job,
            R.drawable.constellation_analysis_icon_diet,
            R.drawable.constellation_analysis_icon_consume,
            R.drawable.constellation_analysis_icon_sports,
            R.drawable.constellation_analysis_icon_study,
            R.drawable.constellation_analysis_icon_dress,
            R.drawable.constellation_analysis_icon_travel
        )
    val bannerList =
        arrayOf(
            R.drawable.constellation_analysis_banner_love,
            R.drawable.constellation_analysis_banner_money,
            R.drawable.constellation_analysis_banner_job,
            R.drawable.constellation_analysis_banner_diet,
            R.drawable.constellation_analysis_banner_consume,
            R.drawable.constellation_analysis_banner_sports,
            R.drawable.constellation_analysis_banner_study,
            R.drawable.constellation_analysis_banner_dress,
            R.drawable.constellation_analysis_banner_travel
        )
    val titleList = arrayOf(
        "爱情",
        "赚钱理财",
        "工作职场",
        "健康饮食",
        "消费观",
        "运动方式",
        "学习方式",
        "穿衣打扮",
        "旅游方式"
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemConstellationAnalysisBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The sign name is joined to the topic title with no separator, so constellation "A" and
        // title "B" give "AB".
        holder.binding.tvTitle.text =
            "$constellation${titleList[position]}"
        holder.binding.imgIcon.setImageResource(iconList[position])
        holder.binding.imgBanner.setImageResource(bannerList[position])
        // trim drops leading and trailing whitespace from the text before it is shown.
        holder.binding.tvContent.text = list[position].trim()
    }

    class ViewHolder(var binding: ItemConstellationAnalysisBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The count comes from list, but binding also indexes the nine-entry arrays, so list must hold
     * at most nine texts. Binding position nine would throw ArrayIndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
