/*
 * Binds ranking entries to rows showing an avatar loaded through Glide, a water count, a user name
 * and a rank marker. Ranks up to 3 show a medal drawable in place of the number text. Higher ranks
 * show zero-padded text, capped at "100+". Rows have no click handling.
 */
package predictor.calendar.ui.lotus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.ItemLotusRankingListBinding
import predictor.calendar.ui.lotus.model.RankingItemModel

class LotusRankingListAdapter(
    var context: Context,
    var list: ArrayList<RankingItemModel>?
) : RecyclerView.Adapter<LotusRankingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLotusRankingListBinding.inflate(LayoutInflater.from(context), parent, false);
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list?.get(position)
        Glide.with(context)
            .load(model?.userImage)
            .into(holder.binding.imgHead)
        // Kotlin's toString on a null value yields "null", so a null waterNum or model shows that
        // text.
        holder.binding.tvWater.text = model?.waterNum.toString()
        holder.binding.tvName.text = model?.userName
        // A null model or rank throws. Any rank of 3 or less takes the image branch, and the when
        // below sets a drawable only for 1, 2 or 3.
        if (model!!.no!! <= 3) {
            holder.binding.imgNumber.visibility = View.VISIBLE
            holder.binding.tvNumber.visibility = View.GONE
            when (model.no) {
                1 -> {
                    holder.binding.imgNumber.setImageResource(R.drawable.lotus_ranking_list_1)
                }

                2 -> {
                    holder.binding.imgNumber.setImageResource(R.drawable.lotus_ranking_list_2)
                }

                3 -> {
                    holder.binding.imgNumber.setImageResource(R.drawable.lotus_ranking_list_3)
                }
            }
        } else {
            holder.binding.imgNumber.visibility = View.GONE
            holder.binding.tvNumber.visibility = View.VISIBLE
            // For example, rank 7 shows "07", 42 shows "42", 100 shows "100" and 101 shows "100+".
            if (model.no!! < 10) {
                holder.binding.tvNumber.text = "0${model.no}"
            } else if (model.no!! <= 100) {
                holder.binding.tvNumber.text = "${model.no}"
            } else {
                holder.binding.tvNumber.text = "100+"
            }
        }
    }

    /**
     * A plain holder that only keeps the binding.
     */
    class ViewHolder(var binding: ItemLotusRankingListBinding) :
        RecyclerView.ViewHolder(binding.root) {}
}
