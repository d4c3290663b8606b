/*
 * Lists extra fortune items. getInstance puts the item list into the fragment's arguments under
 * "model", onCreate reads it back, and init shows it in a vertical RecyclerView through
 * YearFortuneOtherAdapter.
 */
package predictor.calendar.ui.year_fortune.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import predictor.calendar.databinding.YearFortuneOtherFragmentBinding
import predictor.calendar.ui.year_fortune.adapter.YearFortuneOtherAdapter
import predictor.calendar.ui.year_fortune.model.YearFortuneResultModel
import predictor.kotlin_base.BaseFragment

class YearFortuneOtherFragment : BaseFragment<YearFortuneOtherFragmentBinding>() {
    /**
     * This stays null until onCreate finds arguments, and init skips all setup while it is null.
     */
    var model: ArrayList<YearFortuneResultModel.Item>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            model = requireArguments().getSerializable("model") as ArrayList<YearFortuneResultModel.Item>?
        }
    }

    override fun init() {
        if (model == null) {
            return
        }
        // RecyclerView lays out no rows until a layout manager is set, so it is assigned here
        // along with the adapter.
        binding.recycleView.layoutManager = LinearLayoutManager(mActivity as Context?)
        binding.recycleView.adapter = YearFortuneOtherAdapter(mActivity as Context, model!!)
    }

    companion object {
        /**
         * A null list is still stored, and init then leaves the RecyclerView without a layout
         * manager or adapter.
         */
        fun getInstance(model: ArrayList<YearFortuneResultModel.Item>?): YearFortuneOtherFragment {
            val fragment = YearFortuneOtherFragment()
            val bundle = Bundle()
            bundle.putSerializable("model", model)
            fragment.arguments = bundle
            return fragment
        }
    }
}
