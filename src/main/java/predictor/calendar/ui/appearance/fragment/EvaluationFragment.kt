/*
 * Shows a face evaluation result from a ResultModel.EvaluationModel that arrives as a serialized
 * fragment argument and is read in onCreate. init then loads the face picture twice: once straight
 * into one image view, and once as a bitmap that feeds the landmark overlay. It also animates the
 * score panel, fills the score, age, gender and advice texts, and builds the score list. Finally
 * it labels the face regions from fixed entries of the details list.
 */
package predictor.calendar.ui.appearance.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.min
import predictor.calendar.R
import predictor.calendar.databinding.EvaluationFragmentBinding
import predictor.calendar.ui.appearance.adapter.ScoreAdapter
import predictor.calendar.ui.appearance.model.ResultModel
import predictor.kotlin_base.BaseFragment
import predictor.util.DisplayUtil

class EvaluationFragment : BaseFragment<EvaluationFragmentBinding>() {
    /**
     * Stays null unless the "model" argument was supplied, and init does nothing while it is null.
     */
    var model : ResultModel.EvaluationModel? = null
    var isExample : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is nullable, so a missing "model" key leaves model null rather than
            // throwing here.
            model = it.getSerializable("model") as ResultModel.EvaluationModel?
            isExample = it.getBoolean("isExample")
        }

    }

    override fun init() {
        // Every later model!! relies on this early return having ruled out null.
        model?:return
        Glide.with(mActivity).load(if (isExample) R.drawable.appearance_example else "https://api.appearance.example" + model!!.imageUrl).into(binding.imgPicture)
        // In example mode both loads use the bundled drawable. Otherwise they use the model's
        // imageUrl appended to a fixed base address.
        Glide.with(mActivity).asBitmap().load(if (isExample) R.drawable.appearance_example else "https://api.appearance.example" + model!!.imageUrl).into(object :
            CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.imgPicture2.setImageBitmap(resource)
                // The frown label is measured at exactly the screen width, with height capped at
                // the screen height, so measuredHeight is known before layout and can be passed to
                // the overlay.
                val width = View.MeasureSpec.makeMeasureSpec(DisplayUtil.getDisplaySize(mActivity).width,View.MeasureSpec.EXACTLY)
                val height = View.MeasureSpec.makeMeasureSpec(DisplayUtil.getDisplaySize(mActivity).height,View.MeasureSpec.AT_MOST)
                binding.tvFrown.measure(width,height)
                // The shorter bitmap side is passed, so an 800×600 bitmap gives 600f.
                binding.lineView.setFaceResultModel(model!!.landmark,DisplayUtil.dip2px(mActivity, 237f), min(resource.height.toFloat(),resource.width.toFloat()),
                    binding.tvFrown.measuredHeight,false)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })

        // Scales from nothing to full size about the view's centre over 1.5 s. The overshoot
        // interpolator briefly grows past full size before settling.
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1500
        scaleAnimation.interpolator = OvershootInterpolator()
        binding.llScore.startAnimation(scaleAnimation)
        binding.tvScore.text = model!!.score.toString()
        binding.tvExceedPeople.text = String.format("你的颜值超过了 %d%% 的人",model!!.rankRate)
        binding.tvAge.text = String.format("%d 岁",model!!.age)
        binding.tvGender.text = if (model!!.gender == 1) "男" else "女"
        binding.tvAge2.text = String.format("年龄：%d岁",model!!.age)
        binding.tvGender2.text = String.format("性别：%s",if (model!!.gender == 1) "男" else "女")
        binding.tvFaceTitle.text = model!!.faceTitle
        binding.tvProposal.text = model!!.adviseContent
        binding.tvAdviseContent.text = model!!.faceDescript
        binding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        // Sums every detail score and hands the total to ScoreAdapter, so scores of 80 and 90 give
        // 170. A null score or null details list throws.
        var allScore = 0
        for (item in model!!.details!!) {
            allScore += item.score!!
        }
        binding.recycleView.adapter = ScoreAdapter(mActivity,model!!.details!!,allScore)
        // The fixed indices up to 14 require details to hold at least 15 entries. Entry 3 labels
        // both eye bags.
        binding.tvFrown.text = "${model!!.details!![5].content}抬头纹"
        binding.tvLeftEyelid.text = "${model!!.details!![1].content}"
        binding.tvCrowFeet.text = "${model!!.details!![6].content}眼部细纹"
        binding.tvLeftEyeBag.text = "${model!!.details!![3].content}眼袋"
        binding.tvRightEyeBag.text = "${model!!.details!![3].content}眼袋"
        binding.tvLegalStripe.text = "${model!!.details!![9].content}法令纹"
        binding.tvRightEyelid.text = "${model!!.details!![2].content}"
        binding.tvRightPore.text = "右脸毛孔${model!!.details!![13].content}"
        binding.tvRightSkin.text = "${model!!.details!![10].content}"
        binding.tvBottomPore.text = "下巴毛孔${model!!.details!![14].content}"
    }
    companion object {
        /**
         * Preferred constructor: packs model and isExample into arguments so onCreate can restore
         * them.
         */
        fun getInstance(model : ResultModel.EvaluationModel, isExample : Boolean) : EvaluationFragment {
            val fragment = EvaluationFragment()
            val bundle = Bundle()
            bundle.putSerializable("model",model)
            bundle.putBoolean("isExample",isExample)
            fragment.arguments = bundle
            return fragment
        }
    }
}
