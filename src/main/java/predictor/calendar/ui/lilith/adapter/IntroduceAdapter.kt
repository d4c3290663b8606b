/*
 * Shows five fixed introduction rows, each built from the image, title and text at the same index
 * of three parallel arrays. The row count comes from imgList alone, so titleList and contentList
 * must keep at least as many entries or binding will index past their ends.
 */
package predictor.calendar.ui.lilith.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.R
import predictor.calendar.databinding.ItemLilithMainIntroduceBinding

class IntroduceAdapter(
    var context: Context
) : RecyclerView.Adapter<IntroduceAdapter.ViewHolder>() {
    val imgList: Array<Int> = arrayOf(
        R.drawable.lilith_main_introduce_1,
        R.drawable.lilith_main_introduce_2,
        R.drawable.lilith_main_introduce_3,
        R.drawable.lilith_main_introduce_4,
        R.drawable.lilith_main_introduce_5
    )
    val titleList: Array<String> = arrayOf(
        "生理欲望",
        "安全欲望",
        "社交欲望",
        "尊重欲望",
        "自我实现"
    )
    /**
     * Each entry joins three questions with newlines, so tvContent shows them as three separate
     * lines.
     */
    val contentList: Array<String> = arrayOf(
        "我适合用什么方式释放自己的欲望？\n" +
                "对方有喜欢的人了，我该怎么介入？\n" +
                "娶(嫁)个什么样的人会让我少奋斗十年？",
        "怎么样让对象为我多花钱？\n" +
                "要赚多少钱才能让我感觉安心？\n" +
                "什么样的感情能让我最有安全感？",
        "怎么样看起来有一个好的人设？\n" +
                "如何让多个异性同时喜欢我？\n" +
                "如何总是成为人群中的焦点？",
        "怎样能让别人对我产生崇拜和尊重？\n" +
                "如何让对方对我死心塌地百依百顺？\n" +
                "如何悄无声息地排挤掉我讨厌的同事？",
        "我有哪些我不知道的才华和潜能？\n" +
                "我有哪些不为人知的人性光芒？\n" +
                "我最终能成就什么独一无二的大事？"
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemLilithMainIntroduceBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )

    override fun getItemCount() = imgList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The divider is hidden only for the first row. It is set back to visible for every other
        // row because a recycled holder keeps the visibility from its last bind.
        if (position == 0) holder.binding.viewLine.visibility = View.INVISIBLE else holder.binding.viewLine.visibility = View.VISIBLE
        holder.binding.imgPicture.setImageResource(imgList[position])
        holder.binding.tvTitle.text = titleList[position]
        holder.binding.tvContent.text = contentList[position]
    }

    class ViewHolder(var binding: ItemLilithMainIntroduceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
