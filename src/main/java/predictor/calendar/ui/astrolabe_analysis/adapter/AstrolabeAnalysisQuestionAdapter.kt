/*
 * Shows a list of analysis question items between a fixed banner row at the top and a footer row
 * at the bottom, so adapter positions are offset by one from list indices. getItemViewType returns
 * the position itself, which lets onCreateViewHolder tell head, foot and body rows apart by
 * comparing the view type with 0 and with itemCount - 1. Body rows show each item's title, text,
 * coin price and icon, then reveal exactly one of four status labels based on VIP status, price
 * and purchase flag. Tapping a body row passes the matching list item to the OnClickListener
 * supplied in the constructor.
 */
package predictor.calendar.ui.astrolabe_analysis.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ItemAstrolabeAnalysisQuestionBinding
import predictor.calendar.databinding.ItemAstrolabeAnalysisQuestionFootBinding
import predictor.calendar.databinding.ItemAstrolabeAnalysisQuestionHeadBinding
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisResultModel
import predictor.calendar.ui.vip.VIPUtils

/**
 * The constructor's position picks the banner image and is not a row index; a null list leaves
 * only the head and foot rows.
 */
class AstrolabeAnalysisQuestionAdapter(
    val position: Int, val context: Context,
    var list: ArrayList<AnalysisResultModel.ItemModel>?,
    var onClickListener: OnClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This relies on view type equalling adapter position: type 0 is the head and type itemCount -
     * 1 is the foot. With a null or empty list itemCount is 2, so type 1 builds the foot.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding =
                ItemAstrolabeAnalysisQuestionHeadBinding.inflate(LayoutInflater.from(context))
            return ViewHolderHead(binding)
        } else if (viewType == itemCount - 1) {
            val binding =
                ItemAstrolabeAnalysisQuestionFootBinding.inflate(LayoutInflater.from(context))
            return ViewHolderFoot(binding)
        }
        val binding =
            ItemAstrolabeAnalysisQuestionBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    /**
     * The last position gets no binding here, because the footer sets its VIP icon once in its
     * init block.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            viewHolder as ViewHolderHead
            // Values 1 to 5 of this.position select a banner drawable; any other value gives
            // resource id 0, which leaves the banner without an image.
            val resId = when (this.position) {
                1 -> R.drawable.astrolabe_analysis_result_money
                2 -> R.drawable.astrolabe_analysis_result_family
                3 -> R.drawable.astrolabe_analysis_result_spouse
                4 -> R.drawable.astrolabe_analysis_result_job
                5 -> R.drawable.astrolabe_analysis_result_love
                else -> 0
            }
            viewHolder.binding.imgBanner.setImageResource(resId)
        } else if (position != itemCount - 1) {
            viewHolder as ViewHolder
            // One is subtracted to skip the head row, so adapter position 1 reads list index 0.
            val item = list?.get(position - 1)
            viewHolder.binding.tvTitle.text = item?.title
            viewHolder.binding.tvContent.text = item?.descript
            viewHolder.binding.tvCoin.text = "${item?.coin}"
            // All four status views are hidden first because holders can be reused; each branch
            // below then shows exactly one.
            viewHolder.binding.tvFree.visibility = View.GONE
            viewHolder.binding.llCoin.visibility = View.GONE
            viewHolder.binding.tvBuy.visibility = View.GONE
            viewHolder.binding.tvVipFree.visibility = View.GONE
            Glide.with(context).load("http://api.example" + item?.imageUrl)
                .into(viewHolder.binding.imgIcon)
            // Priority order: VIP users always see the VIP-free label, whatever the price;
            // otherwise a price of 0 shows the free label, and only priced items check isBuy to
            // show either the bought label or the coin price.
            if (VIPUtils.getInstance(context).ifVip) {
                viewHolder.binding.tvVipFree.visibility = View.VISIBLE
            } else if (item?.coin == 0) {
                viewHolder.binding.tvFree.visibility = View.VISIBLE
            } else {
                if (item?.isBuy!!) {
                    viewHolder.binding.tvBuy.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.llCoin.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // head and foot rows are always present
        return if (list == null) {
            2
        } else {
            // For example, a list of 3 items gives 5 rows: head, three items, foot.
            list!!.size + 2
        }

    }

    /**
     * Each position is its own view type, so a holder created for one position is never reused at
     * another. onCreateViewHolder depends on this to pick the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolderHead(var binding: ItemAstrolabeAnalysisQuestionHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderFoot(var binding: ItemAstrolabeAnalysisQuestionFootBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * VIP state is read only when the footer holder is created; non-VIP users get the icon
         * INVISIBLE, which keeps its space, while VIP users get it GONE.
         */
        init {
            if (!VIPUtils.getInstance(context).ifVip) {
                binding.imgVip.visibility = View.INVISIBLE
            } else {
                binding.imgVip.visibility = View.GONE
            }
        }
    }

    inner class ViewHolder(var binding: ItemAstrolabeAnalysisQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // layoutPosition - 1 turns the adapter position back into a list index; only body
            // holders set this listener, so taps on the head and foot do nothing.
            binding.root.setOnClickListener {
                if (onClickListener != null) {
                    onClickListener!!.onClick(list!![layoutPosition - 1])
                }
            }
        }
    }

    interface OnClickListener {
        fun onClick(item: AnalysisResultModel.ItemModel)
    }
}
