/*
 * Adapter that shows six fixed introduction rows, each pairing a drawable, a title and a block of
 * question text taken from three parallel arrays at the same position. onCreateViewHolder inflates
 * a view-binding item, and onBindViewHolder fills it from the arrays and hides the connecting line
 * on the first row.
 */
package predictor.calendar.ui.ceres.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import predictor.calendar.R
import predictor.calendar.databinding.ItemCeresMainIntroduceBinding

/**
 * context is used only to get the LayoutInflater for each row.
 */
class IntroduceAdapter(var context: Context) : RecyclerView.Adapter<IntroduceAdapter.ViewHolder> () {

    /**
     * The item count comes from this array, so titleList and contentList must keep the same length
     * and order; a shorter one would throw when its index is bound.
     */
    val imgList: Array<Int> = arrayOf(
        R.drawable.ceres_main_introduce_1,
        R.drawable.ceres_main_introduce_2,
        R.drawable.ceres_main_introduce_3,
        R.drawable.ceres_main_introduce_4,
        R.drawable.ceres_main_introduce_5,
        R.drawable.ceres_main_introduce_6,
    )



    val titleList: Array<String> = arrayOf(
        "财富优点", "财富弱点", "财富性质", "财富路径", "财富展望", "财富风险"
    )



    /**
     * Each entry holds three questions joined by newlines, so the content view shows them as three
     * lines.
     */
    val contentList: Array<String> = arrayOf(
        "性格上哪些优点可以让我暴富？\n身边有没有人能给我带来财富？\n什么行业和工作能让我财富暴涨？",

        "性格上有哪些缺点影响我致富？\n我身边哪些人会影响我财富暴涨？\n哪些事情会阻挡我的致富之路？",

        "我是靠主业致富还是副业致富？\n有没有什么意外之财？\n该如何把握利用它们？",

        "适合创业还是老老实实上班？\n适合投资理财还是钱存银行？\n还有没有其他获取财富的方法？",

        "我能否财富暴涨？\n财富积累最好能到什么阶段？\n买什么样的房子开什么样的车？",

        "会不会有破财消灾的情况？\n有没有财务危机？\n该如何提前规避它们？"
    )



    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    class ViewHolder(var binding: ItemCeresMainIntroduceBinding) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; passing parent
        // still applies the item layout's params.
        val binding = ItemCeresMainIntroduceBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }



    override fun getItemCount(): Int {
        return imgList.size
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first item has no connecting line above it
        if (position == 0) {
            holder.binding.viewLine.visibility = View.INVISIBLE
        } else {
            // Rows are recycled, so the line must be set back to visible, or a view reused from
            // position 0 would keep it hidden.
            holder.binding.viewLine.visibility = View.VISIBLE
        }

        holder.binding.imgPicture.setImageResource(imgList[position])
        holder.binding.tvTitle.text = titleList[position]
        holder.binding.tvContent.text = contentList[position]
    }

}
