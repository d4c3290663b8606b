/*
 * Shows a list of face fans and a description from a ResultModel.FaceFansModel passed as a
 * serialized argument. init builds the adapter and text, and onResume turns on the adapter's
 * animation once.
 */
package predictor.calendar.ui.appearance.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import predictor.calendar.databinding.FansFragmentBinding
import predictor.calendar.ui.appearance.adapter.FansAdapter
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.kotlin_base.BaseFragment

class FansFragment : BaseFragment<FansFragmentBinding>() {
    var model : ResultModel.FaceFansModel? = null
    lateinit var fansAdapter : FansAdapter
    /**
     * Records that the animation has already been enabled, so later resumes skip it.
     */
    private var isResume : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            model = it.getSerializable("model") as ResultModel.FaceFansModel?
        }
    }

    override fun onResume() {
        super.onResume()
        // Relies on init having assigned the lateinit fansAdapter. That happens only when model is
        // non-null.
        if (isResume) return
        fansAdapter.setIsAnimation(true)
        isResume = true
    }

    override fun init() {
        model?:return
        binding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        // A null fans list throws here.
        fansAdapter = FansAdapter(mActivity,model!!.fans!!)
        binding.recycleView.adapter = fansAdapter
        binding.tvProposal.text = model!!.descript
    }
    companion object {
        /**
         * Packs the model into arguments for onCreate to read back.
         */
        fun getInstance(model : ResultModel.FaceFansModel) : FansFragment {
            val fragment = FansFragment()
            val bundle = Bundle()
            bundle.putSerializable("model",model)
            fragment.arguments = bundle
            fragment.arguments = bundle
            return fragment
        }
    }
}
