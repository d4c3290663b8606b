/*
 * Fills a fixed set of introduction rows. Each row pairs an icon, a title and a description taken
 * from three parallel lists at the same position.
 */
package predictor.calendar.ui.love_2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.R
import predictor.calendar.databinding.ItemLifetimeMarriagePayIntroduceBinding

class IntroduceAdapter(val context: Context) :
    RecyclerView.Adapter<IntroduceAdapter.ViewHolder>() {
    /**
     * The three lists are read by the same index, so they must stay equal in length and in
     * matching order. The count comes from iconList, so a shorter title or content list would
     * throw IndexOutOfBoundsException during binding.
     */
    companion object {
        private val iconList: MutableList<Int> = mutableListOf(R.drawable.love_2023_pay_introduce_1,
            R.drawable.love_2023_pay_introduce_2,
            R.drawable.love_2023_pay_introduce_3,
            R.drawable.love_2023_pay_introduce_4,
            R.drawable.love_2023_pay_introduce_5,
            R.drawable.love_2023_pay_introduce_6)

        private val titleList: MutableList<String> = mutableListOf("你的星盘",
            "脱单时机",
            "对象的外貌和性格",
            "增强异性吸引魅力",
            "收获幸福爱情",
            "老师建议")

        private val contentList: MutableList<String> = mutableListOf("详细分析2025年何时何地会出现桃花，助你早遇良缘",
            "知晓自己的在2025年的脱单时机，找到心仪的对象",
            "知悉对象的外貌长相和性格特征，看Ta是否适合你",
            "知晓自己在未来一年中该如何增强自己异性吸引魅力",
            "知晓自己在未来一年如何做才能收获幸福爱情，甜蜜浪漫",
            "专业老师给出恋爱婚姻的各方面建议，助你找到幸福桃花")
    }


    inner class ViewHolder(var binding: ItemLifetimeMarriagePayIntroduceBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLifetimeMarriagePayIntroduceBinding =
            ItemLifetimeMarriagePayIntroduceBinding.inflate(LayoutInflater.from(context),
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Six rows, one per icon resource.
        return iconList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first row hides its line view and later rows show it; both cases are set because
        // holders are recycled.
        if (position == 0) {
            holder.binding.viewLine.setVisibility(View.GONE)
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE)
        }

        // Each entry is a drawable resource id passed straight to setImageResource.
        holder.binding.imgIcon.setImageResource(iconList.get(position))
        holder.binding.tvTitle.setText(titleList.get(position))
        holder.binding.tvContent.setText(contentList[position])
    }
}
