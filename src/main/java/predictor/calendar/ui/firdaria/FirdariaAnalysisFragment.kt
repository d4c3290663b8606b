/*
 * Fragment that shows one chart analysis. newInstance puts a BaseInfoModel into the arguments,
 * onCreate reads it back, and init fills the image, text views and question list from it; the
 * button hands control to the host activity.
 */
package predictor.calendar.ui.firdaria

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import predictor.calendar.databinding.FirdariaAnalysisFragmentBinding
import predictor.calendar.ui.firdaria.adapter.FirdariaAnalysisAdapter
import predictor.calendar.ui.firdaria.model.FirdariaResultModel
import predictor.kotlin_base.BaseFragment
import java.text.SimpleDateFormat

class FirdariaAnalysisFragment :
    BaseFragment<FirdariaAnalysisFragmentBinding>() {
    var model: FirdariaResultModel.BaseInfoModel? = null
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Read only when arguments exist, so a fragment built without them keeps a null model
            // and init returns at once.
            model = requireArguments().getSerializable("model") as FirdariaResultModel.BaseInfoModel?
        }
    }

    override fun init() {
        if (model == null) return
        // imageUrl is used as a path relative to BaseUrl.
        Glide.with(this).load(FirdariaAPI.BaseUrl + model!!.imageUrl).into(binding.imgAstrolabe)
        binding.tvConstellation.text = model!!.constellation
        // Any gender other than 1, null included, shows as female; likewise any starType other
        // than 1 shows as a night chart.
        binding.tvGender.text = if (model!!.gender == 1) "男" else "女"
        binding.tvStarType.text = if (model!!.starType == 1) "日生盘" else "夜生盘"
        binding.tvBirthday.text = model!!.birthdayString
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter =
            FirdariaAnalysisAdapter(mActivity, model!!.questions!!)
        binding.tvCheckFortune.setOnClickListener {
            // The cast needs the host activity to be a FirdariaResultActivity.
            val firdariaResultActivity = mActivity as FirdariaResultActivity
            firdariaResultActivity.gotoFortune()
        }
    }

    companion object {
        fun newInstance(model: FirdariaResultModel.BaseInfoModel?): FirdariaAnalysisFragment {
            val args = Bundle()
            args.putSerializable("model", model)
            val fragment = FirdariaAnalysisFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
