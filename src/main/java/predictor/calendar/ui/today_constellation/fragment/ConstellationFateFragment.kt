/*
 * Lists the fate entries for one constellation: newInstance stores the name in the arguments,
 * onCreate reads it, and init builds the list from TodayConstellationUtils.getFate.
 */
package predictor.calendar.ui.today_constellation.fragment

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import predictor.calendar.databinding.ConstellationFateFragmentBinding
import predictor.calendar.ui.today_constellation.TodayConstellationUtils
import predictor.calendar.ui.today_constellation.adapter.ConstellationFateAdapter
import predictor.kotlin_base.BaseFragment

class ConstellationFateFragment : BaseFragment<ConstellationFateFragmentBinding>() {
    var constellation: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            constellation = requireArguments().getString("constellation")
        }
    }

    override fun init() {
        // TextUtils.isEmpty covers both a null name and an empty one, and in either case the list
        // is left without an adapter.
        if (TextUtils.isEmpty(constellation)) {
            return
        }
        val fate = TodayConstellationUtils.getFate(constellation!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Turns off nested scrolling on the list, so it does not take part in nested scroll
        // dispatch with its parents.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = ConstellationFateAdapter(mActivity, fate)
    }

    companion object {
        fun newInstance(constellation: String): ConstellationFateFragment {
            val bundle = Bundle()
            val frag = ConstellationFateFragment()
            bundle.putString("constellation", constellation)
            frag.arguments = bundle
            return frag
        }
    }
}
