/*
 * Shows a ranking list plus the current user's own entry. The factory serializes the list and that
 * entry into the arguments, and onCreate reads both back. init hides the user row when there is no
 * entry, otherwise fills avatar, water count and rank. It then hands the list to
 * LotusRankingListAdapter in a vertical RecyclerView.
 */
package predictor.calendar.ui.lotus.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.FragmentLotusRankingListBinding
import predictor.calendar.ui.lotus.adapter.LotusRankingListAdapter
import predictor.calendar.ui.lotus.model.RankingItemModel
import predictor.kotlin_base.BaseFragment

class LotusRankingListFragment : BaseFragment<FragmentLotusRankingListBinding>() {

    private var list: ArrayList<RankingItemModel>? = null
    private var current: RankingItemModel? = null

    companion object {
        fun newInstance(
            list: ArrayList<RankingItemModel>?,
            current: RankingItemModel?
        ): LotusRankingListFragment {
            val fragment = LotusRankingListFragment()
            val bundle = Bundle()
            bundle.putSerializable("list", list)
            bundle.putSerializable("current", current)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing "list" argument leaves the field null, and that null is passed on to the
            // adapter in init.
            list = arguments?.getSerializable("list") as ArrayList<RankingItemModel>?
            current = arguments?.getSerializable("current") as RankingItemModel?
        }
    }


    override fun init() {
        if (current == null) {
            binding.llCurrent.visibility = View.GONE
        } else {
            binding.llCurrent.visibility = View.VISIBLE
            Glide.with(this).load(current?.userImage).into(binding.imgHead)
            binding.tvWater.text = current?.waterNum.toString()
            // Ranks up to 3 show a medal image instead of text; the rank must be set, since it is
            // asserted non-null here.
            if (current?.no!! <= 3) {
                binding.imgNumber.visibility = View.VISIBLE
                binding.tvNumber.visibility = View.GONE
                if (current?.no == 1) {
                    binding.imgNumber.setImageResource(R.drawable.lotus_ranking_list_1)
                } else if (current?.no == 2) {
                    binding.imgNumber.setImageResource(R.drawable.lotus_ranking_list_2)
                } else if (current?.no == 3) {
                    binding.imgNumber.setImageResource(R.drawable.lotus_ranking_list_3)
                }
            } else {
                binding.imgNumber.visibility = View.GONE
                binding.tvNumber.visibility = View.VISIBLE
                // Ranks above 3 show as text. Below 10 they get a leading zero, so 7 becomes "07".
                // From 10 to 100 they show as is, so 42 stays "42". Anything over 100 collapses to
                // "100+".
                if (current?.no!! < 10) {
                    binding.tvNumber.text = "0" + current?.no
                } else if (current?.no!! <= 100) {
                    binding.tvNumber.text = current?.no.toString()
                } else {
                    binding.tvNumber.text = "100+"
                }
            }
        }
        // The list is set up whether or not the current user's row is shown.
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        val rankingListAdapter = LotusRankingListAdapter(mActivity, list)
        binding.recyclerView.adapter = rankingListAdapter
    }

}
