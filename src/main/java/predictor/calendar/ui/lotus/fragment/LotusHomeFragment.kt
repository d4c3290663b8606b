/*
 * Draws the home lotus screen from an optional HistoryModel passed through the fragment arguments.
 * onCreate restores the model, and init picks one of three looks. With no model, only the add
 * prompt shows. Otherwise the name and flower show, open with seed and snowfall while days remain,
 * closed once they run out. The host activity must be a LotusMainActivity for the add prompt's
 * click to work.
 */
package predictor.calendar.ui.lotus.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import predictor.calendar.R
import predictor.calendar.databinding.LotusHomeFragmentBinding
import predictor.calendar.ui.lotus.LotusMainActivity
import predictor.calendar.ui.lotus.model.HistoryModel
import predictor.kotlin_base.BaseFragment
import predictor.util.DisplayUtil

class LotusHomeFragment : BaseFragment<LotusHomeFragmentBinding>() {

    private var historyModel: HistoryModel? = null
    var onAddListener: OnAddListener? = null

    companion object {
        fun newInstance(historyModel: HistoryModel?): LotusHomeFragment {
            val fragment = LotusHomeFragment()
            val bundle = Bundle()
            bundle.putSerializable("historyModel", historyModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            historyModel = arguments?.getSerializable("historyModel") as HistoryModel?
        }
    }

    override fun init() {
        if (historyModel==null){
            binding.tvAdd.visibility = View.VISIBLE
            // The click is forwarded by simulating a tap on the activity's own tvAdd view, so the
            // activity's existing add handler runs.
            binding.tvAdd.setOnClickListener { (mActivity as LotusMainActivity).binding.tvAdd.performClick() }
            binding.snowfallView.visibility = View.GONE
            binding.imgSeed.visibility = View.GONE
            binding.imgFlower.visibility = View.GONE
            binding.tvLotusName.visibility = View.GONE
        }else{
            // Never show more days than the lotus lasts
            if (historyModel?.currentDays!! > historyModel?.expireDays!!){
                // Both counts are asserted non-null here, so a model missing either value throws
                // before any view is set.
                historyModel?.currentDays = historyModel?.expireDays
            }
            val layoutParams = binding.imgFlower.layoutParams as RelativeLayout.LayoutParams
            // Places the flower below the status bar by its height plus 220dp converted to pixels
            // for this screen's density.
            layoutParams.topMargin = DisplayUtil.getStatusHeight(mActivity) + DisplayUtil.dip2px(mActivity, 220f)
            binding.tvLotusName.text = historyModel?.lotusSeedName
            Glide.with(this).load("http://api.seed-images.example" + historyModel?.imageUrl)
                .into(binding.imgSeed)

            // Days left is expireDays minus currentDays, never negative after the clamp above. For
            // example, 30 and 12 gives 18, so the open lotus with seed and snowfall shows. 30 and
            // 30, or 35 clamped to 30, gives 0, so the closed image shows.
            if (historyModel?.expireDays!! - historyModel?.currentDays!! > 0) {
                binding.tvLotusName.isSelected = true
                binding.imgSeed.visibility = View.VISIBLE
                binding.snowfallView.visibility = View.VISIBLE
                binding.imgFlower.setImageResource(R.drawable.lotus_main_lotus)
            }else{
                binding.imgFlower.setImageResource(R.drawable.lotus_main_lotus_close)
                binding.tvLotusName.isSelected = false
                binding.imgSeed.visibility = View.GONE
                binding.snowfallView.visibility = View.GONE
            }
        }
    }

    interface OnAddListener {
        fun onAdd()
    }
}
