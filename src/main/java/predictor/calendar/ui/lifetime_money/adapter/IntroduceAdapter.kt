/*
 * Lists eight fixed introduction entries, each an icon with a title and a description, taken from
 * three parallel private lists indexed by row position. The row count comes from iconList, while
 * onBindViewHolder reads titleList and contentList at the same index. The three lists therefore
 * have to stay equal in length and order. The first row hides its divider line.
 */
package predictor.calendar.ui.lifetime_money.adapter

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
     * Drawable ids in display order. The size of this list sets getItemCount, so adding an icon
     * adds a row.
     */
    private val iconList = mutableListOf(
        R.drawable.lifetime_money_pay_introduce_1,
        R.drawable.lifetime_money_pay_introduce_2,
        R.drawable.lifetime_money_pay_introduce_3,
        R.drawable.lifetime_money_pay_introduce_4,
        R.drawable.lifetime_money_pay_introduce_5,
        R.drawable.lifetime_money_pay_introduce_6,
        R.drawable.lifetime_money_pay_introduce_7,
        R.drawable.lifetime_money_pay_introduce_8
    )
    /**
     * Titles matched by index to the iconList entries. The list needs at least as many entries as
     * iconList.
     */
    private val titleList = mutableListOf(
        "星盘分析", "一生财富概况", "工资收入情况", "买房买车分析",
        "财富行业分析", "财富机遇分析", "财富注意事项", "老师建议"
    )
    /**
     * Descriptions, one for each title at the same index.
     */
    private val contentList = mutableListOf(
        "分析您的星盘，知道一生的财富发展趋势，提前做好财富规划",
        "分析您一生中的财富概况，从而更好的了解自己的人生财务情况",
        "分析您的工资收入情况，知晓如何能快速提高工资收入的方法",
        "结合星座理论分析您何时能买房买车，过上幸福生活",
        "知晓哪个行业更加适合你发展，快速进行财富积累",
        "分析您一生中会出现哪些财富机遇，从而把握机遇，赚到第一桶金",
        "列出些财富的注意事项，提前规避财富风险",
        "专业老师给出人生财富全方面的建议，助力您早日实现财富自由"
    )

    inner class ViewHolder(var binding: ItemLifetimeMarriagePayIntroduceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLifetimeMarriagePayIntroduceBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return iconList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The divider is set in both branches because holders are recycled, so only the first row
        // leaves it out.
        if (position == 0) {
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }

        holder.binding.imgIcon.setImageResource(iconList[position])
        holder.binding.tvTitle.text = titleList[position]
        holder.binding.tvContent.text = contentList[position]
    }
}
