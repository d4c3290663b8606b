/*
 * Shows a score breakdown as one header row, one row per detail entry and a footer row with the
 * total. getItemViewType returns the position itself, so onCreateViewHolder chooses the layout
 * from the position: index 0 gets the header, the last index the footer, and every index between
 * them a content row. onBindViewHolder repeats the same position split, reading details from list
 * one index back.
 */
package predictor.calendar.ui.appearance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import predictor.calendar.databinding.ItemAppearanceScoreContentBinding
import predictor.calendar.databinding.ItemAppearanceScoreFootBinding
import predictor.calendar.databinding.ItemAppearanceScoreHeadBinding
import predictor.calendar.ui.appearance.model.ResultModel

class ScoreAdapter(
    var context: Context,
    var list: ArrayList<ResultModel.DetailsModel>,
    var totalScore: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType here equals the adapter position, because getItemViewType returns the position
        // unchanged.
        if (viewType == 0) {
            val binding = ItemAppearanceScoreHeadBinding.inflate(
                LayoutInflater.from(context), parent, false
            )

            return HeadViewHolder(binding)
        } else if (viewType == itemCount - 1) {

            // With three details itemCount is 5, so only viewType 4 gets the footer layout.
            val binding = ItemAppearanceScoreFootBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return FootViewHolder(binding)
        } else {
            val binding = ItemAppearanceScoreContentBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ContentViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row shows no data from list or totalScore, so nothing is bound.
        if (position == 0) {
        } else if (position == itemCount - 1) {
            val holder = holder as FootViewHolder
            holder.binding.tvScore.text = String.format("%d 分", totalScore)

        } else {
            val holder = holder as ContentViewHolder
            // The header occupies index 0, so position 1 maps to list[0] and position 3 to
            // list[2].
            val model = list[position - 1]
            holder.binding.tvPosition.text = model.title
            holder.binding.tvResult.text = model.content
            // Only positive scores get a "+" prefix: 5 shows as "+5", while 0 and -3 show as "0"
            // and "-3".
            holder.binding.tvScore.text = ((if ((model.score ?: 0) > 0) "+" else "") + model.score)
        }
    }

    override fun getItemCount(): Int {

        // Adds two rows, the header and the footer, so an empty list still shows both.
        return list.size + 2

    }

    override fun getItemViewType(position: Int): Int {

        return position
    }

    class HeadViewHolder(var binding: ItemAppearanceScoreHeadBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    class FootViewHolder(var binding: ItemAppearanceScoreFootBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    class ContentViewHolder(var binding: ItemAppearanceScoreContentBinding) :
        RecyclerView.ViewHolder(binding.root) {}


}
