/*
 * Shows a fixed list of eight feature rows, each with an icon, title and description. All three
 * values for a row come from three parallel lists at the same index. The row count is taken from
 * iconList, so titleList and contentList must hold at least as many entries, or binding throws
 * IndexOutOfBoundsException.
 */
package predictor.calendar.ui.lifetime_marriage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.R
import predictor.calendar.databinding.ItemLifetimeMarriagePayIntroduceBinding

class IntroduceAdapter(val context: Context) : RecyclerView.Adapter<IntroduceAdapter.ViewHolder>() {

    /**
     * Order matters: entry i here pairs with entry i of titleList and contentList.
     */
    private val iconList = mutableListOf(
        R.drawable.lifetime_marriage_pay_introduce_1,
        R.drawable.lifetime_marriage_pay_introduce_2,
        R.drawable.lifetime_marriage_pay_introduce_3,
        R.drawable.lifetime_marriage_pay_introduce_4,
        R.drawable.lifetime_marriage_pay_introduce_5,
        R.drawable.lifetime_marriage_pay_introduce_6,
        R.drawable.lifetime_marriage_pay_introduce_7,
        R.drawable.lifetime_marriage_pay_introduce_8
    )

    private val titleList = mutableListOf(
        "你的星盘",
        "对象的外貌",
        "对象经济情况",
        "什么时候遇到真爱",
        "您的结婚年龄",
        "您的孩子个数",
        "婚后经济情况",
        "老师建议"
    )

    private val contentList = mutableListOf(
        "分析您的星盘，知道一生的婚姻基本情况，更好把握幸福婚姻",
        "知晓自己的对象长的怎么样，性格如何，找到真爱",
        "知晓您的对象经济情况，对象是否在婚前就有车有房有存款",
        "知晓自己未来在什么时候会遇到您的对象，认识契机",
        "知晓自己未来适合结婚的年龄，以及对方的年龄和健康情况",
        "知晓自己结婚之后，会生多少个孩子，一胎是男孩还是女孩",
        "知晓自己结婚之后的经济情况，婚后是否财富自由，存款百万",
        "专业老师给出在婚恋方面需要注意细节，助您婚姻幸福美满"
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLifetimeMarriagePayIntroduceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only iconList sets the count, so adding an icon without a matching title and content breaks
     * binding at that position.
     */
    override fun getItemCount(): Int {
        return iconList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first row has no divider above it and every later row shows one; both branches are
        // set because holders are recycled.
        if (position == 0) {
            holder.binding.viewLine.visibility = View.GONE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }

        holder.binding.imgIcon.setImageResource(iconList[position])
        holder.binding.tvTitle.text = titleList[position]
        holder.binding.tvContent.text = contentList[position]
    }

    inner class ViewHolder(var binding: ItemLifetimeMarriagePayIntroduceBinding) : RecyclerView.ViewHolder(binding.root)
}
