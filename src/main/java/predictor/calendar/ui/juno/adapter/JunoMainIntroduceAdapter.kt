/*
 * Feeds a RecyclerView with eight fixed introduction rows, each an image, a title and a three-line
 * block of questions, all taken by position from parallel arrays. The block comes from one of two
 * lists chosen by the gender field, which updateInfoForGender changes before rebinding every row.
 */
package predictor.calendar.ui.juno.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.R
import predictor.calendar.databinding.ItemJunoMainIntroduceBinding

class JunoMainIntroduceAdapter(
    var context: Context,
    var gender: Int
) : RecyclerView.Adapter<JunoMainIntroduceAdapter.ViewHolder>() {
    /**
     * Its size sets getItemCount, so titleList and both content lists need at least as many
     * entries. A shorter array throws ArrayIndexOutOfBoundsException in onBindViewHolder.
     */
    val imgList = arrayOf(
        R.drawable.juno_main_introduce_1, R.drawable.juno_main_introduce_2,
        R.drawable.juno_main_introduce_3, R.drawable.juno_main_introduce_4,
        R.drawable.juno_main_introduce_5, R.drawable.juno_main_introduce_6,
        R.drawable.juno_main_introduce_7, R.drawable.juno_main_introduce_8
    )
    val titleList = arrayOf("身材相貌", "性格特点", "情绪价值", "经济条件", "恋爱历史", "邂逅方式", "结婚情况", "婚后生活")

    val maleContentList = arrayOf(
        "她的身材相貌如何？\n是婀娜多姿还是小巧玲珑？\n是貌若天仙还是精致耐看？",
        "她有什么样的性格特点？\n是大大咧咧还是小鸟依人？\n会做家务，会照顾人么？",
        "给我提供足够的情绪价值？\n不开心时会不会哄我开心？\n闹矛盾时会不会不依不饶？",
        "她是“旺夫”的吗？\n在事业上对我有帮助吗？\n与她在一起能实现什么自由？",
        "她经历过几段恋情？\n分手的原因是什么？\n我是不是她的初恋？",
        "与她通过什么方式遇见？\n是在哪里？\n大概又是什么时候？",
        "与她是奉子成婚吗？\n还是在某个特定年龄？\n结婚有房子车子彩礼的阻碍吗？",
        "我们婚后情况怎么样？\n有多少个小孩？\n住什么样的房子开什么样的车？"
    )

    val femaleContentList = arrayOf(
        "他的身材相貌如何？\n是高大威猛还是文弱书生？\n是貌似潘安还是颜如宋玉？",
        "他有什么样的性格特点？\n是开朗大方还是谦虚低调？\n“直男”或者“妈宝男”？",
        "给我提供足够的情绪价值？\n擅不擅长处理压力和挑战？\n闹矛盾时会不会先道歉？",
        "他的经济条件怎么样？\n是经济独立还是“月光族”？\n与他在一起能实现什么自由？",
        "他经历过几段恋情？\n分手的原因是什么？\n我是不是他的初恋？",
        "与他通过什么方式遇见？\n是在哪里？\n大概又是什么时候？",
        "与他是奉子成婚吗？\n还是在某个特定年龄？\n结婚有房子车子吗？彩礼多少？",
        "我们婚后情况怎么样？\n有多少个小孩？\n住什么样的房子开什么样的车？"
    )

    class ViewHolder(var binding: ItemJunoMainIntroduceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every row's text depends on gender, so all rows are rebound rather than a single item.
     */
    fun updateInfoForGender(gender: Int) {
        this.gender = gender
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemJunoMainIntroduceBinding =
            ItemJunoMainIntroduceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The divider is hidden only on the first row. The else branch is needed because holders
        // are recycled, so a holder that once showed row 0 would otherwise keep its line hidden.
        // INVISIBLE still reserves the line's space.
        if (position == 0) {
            holder.binding.viewLine.visibility = View.INVISIBLE
        } else {
            holder.binding.viewLine.visibility = View.VISIBLE
        }
        holder.binding.imgPicture.setImageResource(imgList[position])
        holder.binding.tvTitle.text = titleList[position]

        // gender 1: the user is male, so the texts describe a female partner
        if (gender == 1) {
            holder.binding.tvContent.text = maleContentList[position]
        } else {
            // Any value other than 1, such as 0 or 2, lands here.
            holder.binding.tvContent.text = femaleContentList[position]
        }
    }
}
