/*
 * Lists a fixed set of nine report sections, each row pairing a drawable with a title and a
 * description. The three lists are parallel and read at the same position, and only the icon list
 * sets the row count.
 */
package predictor.calendar.ui.money_2023.adapter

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
    * This order must match titleList and contentList; adding an icon without the matching title
    * and description makes binding throw at that position.
    */
   private val iconList = mutableListOf(
      R.drawable.money_2023_pay_introduce_1,
      R.drawable.money_2023_pay_introduce_2,
      R.drawable.money_2023_pay_introduce_3,
      R.drawable.money_2023_pay_introduce_4,
      R.drawable.money_2023_pay_introduce_5,
      R.drawable.money_2023_pay_introduce_6,
      R.drawable.money_2023_pay_introduce_7,
      R.drawable.money_2023_pay_introduce_8,
      R.drawable.money_2023_pay_introduce_9
   )

   /**
    * Section titles, one for each icon at the same index.
    */
   private val titleList = mutableListOf(
      "星盘分析",
      "今年投资财富概况",
      "今年工资财富概况",
      "今年债务情况分析",
      "今年买房买车分析",
      "今年财富行业分析",
      "今年财富机遇分析",
      "今年财富注意事项",
      "老师建议"
   )

   /**
    * Descriptions, one for each icon at the same index.
    */
   private val contentList = mutableListOf(
      "分析您今年的投资概况，了解您的收益情况",
      "分析您2025年的财富概况，了解财富变化趋势",
      "分析您今年的工资收入，了解相关财运情况",
      "分析您今年的债务情况，助您做好相关债务规划",
      "分析您今年买房买车的可能性，以及买什么样的房子和车",
      "分析您今年应该选择哪些行业，可以少走弯路发大财",
      "分析您今年如何抓住财富机遇，让自己更容易发财",
      "列出今年财富的注意事项，提前规避财富风险",
      "专业老师给出今年财富全方面的建议，助你早日提前做好规划"
   )

   inner class ViewHolder(var binding: ItemLifetimeMarriagePayIntroduceBinding) :
      RecyclerView.ViewHolder(binding.root)

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding = ItemLifetimeMarriagePayIntroduceBinding.inflate(
         LayoutInflater.from(context),
         parent,
         false
      )

      return ViewHolder(binding)
   }

   override fun getItemCount(): Int {
      // Nine rows, set by the icon count alone.
      return iconList.size
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The divider is hidden on the first row only, and both branches set it because holders are
      // recycled.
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
