/*
 * Lists a fixed set of eight feature introductions, each with an icon, a title and a description;
 * no data is passed in from outside. The three private lists are parallel: each row takes the
 * entry at its own position from all three, and the row count comes from iconList alone. A divider
 * line shows above every row except the first.
 */
package predictor.calendar.ui.comprehensive_2023.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.R
import predictor.calendar.databinding.ItemLifetimeMarriagePayIntroduceBinding

class IntroduceAdapter(val context: Context) :
    RecyclerView.Adapter<IntroduceAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemLifetimeMarriagePayIntroduceBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Icons, titles and descriptions must keep the same order and length. A shorter titleList or
     * contentList would throw when a row past its end is bound.
     */
    private val iconList = mutableListOf(
        R.drawable.comprehensive_2023_pay_introduce_1,
        R.drawable.comprehensive_2023_pay_introduce_2,
        R.drawable.comprehensive_2023_pay_introduce_3,
        R.drawable.comprehensive_2023_pay_introduce_4,
        R.drawable.comprehensive_2023_pay_introduce_5,
        R.drawable.comprehensive_2023_pay_introduce_6,
        R.drawable.comprehensive_2023_pay_introduce_7,
        R.drawable.comprehensive_2023_pay_introduce_8
        )

    private val titleList = mutableListOf<String>(
        "星盘分析",
        "2025年桃花分析",
        "2025年婚姻分析",
        "2025年财富分析",
        "2025年事业分析",
        "2025年学业分析",
        "2025年注意事项",
        "2025年老师建议"
    )

    private val contentList = mutableListOf<String>(
        "分析您的星盘，知晓2025年星座未来发展情况",
        "分析您在2025年是否会有桃花，是否会在这一年遇到真爱",
        "分析您在2025年是否会脱单遇到真爱，在这一年的婚恋感情会有什么新变化。",
        "知晓您在2025年的财富概况，该如何合理进行投资理财和增长财富",
        "知晓您在2025年是否会升职加薪，是否适合在这一年跳槽换工作",
        "知晓您在2025年学业情况，考试是否顺利，金榜题名",
        "列出2025年的注意事项，提前规避这一年的风险",
        "专业老师给出2025年全方面的建议，助您在这一年顺风顺水，万事如意"
        )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLifetimeMarriagePayIntroduceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count follows iconList only, which gives eight rows here.
        return iconList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Visibility is set in both branches so a recycled holder from row 0 gets its divider
        // back.
        if(position == 0){
            holder.binding.viewLine.visibility = View.GONE
        }else{
            holder.binding.viewLine.visibility = View.VISIBLE
        }
        holder.binding.imgIcon.setImageResource(iconList[position])
        holder.binding.tvTitle.text = titleList[position]
        holder.binding.tvContent.text = contentList[position]

    }
}
