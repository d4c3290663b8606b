/*
 * Shows an astrolabe analysis result. getInstance stores the model in the arguments under
 * "astrolabe", onCreate reads it back under the same key, and init fills the bound views and sets
 * up the clicks. Every detail screen opened from here gets its extras from that one model at the
 * time of the click. Some clicks are lambdas; tvRealYou, llConstellation and imgConstellation2 are
 * routed to onClick.
 */
package predictor.calendar.ui.astrolabe_analysis

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat

import predictor.calendar.R
import predictor.calendar.databinding.AstrolabeAnalysisResultFragmentBinding
import predictor.calendar.online.OnLineUtils
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisResultModel
import predictor.calendar.ui.today_constellation.ConstellationIntroductionActivity
import predictor.kotlin_base.BaseFragment
import predictor.util.ConstellationUtils

class AstrolabeAnalysisResultFragment : BaseFragment<AstrolabeAnalysisResultFragmentBinding>(), View.OnClickListener {

    /**
     * Parses the model's birthday string, for example "1990-05-01 08:30:00".
     */
    val simpleDateFormat=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Formats the parsed date for display; the example above becomes "1990年05月01日08:30出生".
     */
    val simpleDateFormat2=SimpleDateFormat("yyyy年MM月dd日HH:mm出生")

    /**
     * Assigned only in onCreate from the arguments; stays null when the fragment has no arguments.
     */
    var astrolabe: AnalysisResultModel.AstrolabeModel?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments!=null){
            // The cast is to a nullable type, so a bundle without the key yields null here instead
            // of failing the cast.
            astrolabe=requireArguments().getSerializable("astrolabe") as AnalysisResultModel.AstrolabeModel?
        }
    }

    override fun init() {
        // Without a model, init sets no view text and no listener, so the screen keeps its layout
        // defaults.
        if(astrolabe==null){
            return
        }

        binding.tvRealYou.setOnClickListener(this)

        Glide.with(mActivity).load("http://api.service.example"+astrolabe?.imageUrl).into(binding.imgAstrolabe)

        binding.tvConstellation.text=astrolabe?.signName
        // signName must be non-null because of the !!; the same sign image is shown in two places.
        binding.imgConstellation.setImageResource(ConstellationUtils.getImageForName(astrolabe?.signName!!))
        binding.imgConstellation2.setImageResource(ConstellationUtils.getImageForName(astrolabe?.signName!!))

        // Only gender 1 maps to 男; any other value, including null, shows 女.
        binding.tvGender.text=if(astrolabe?.gender==1)"男" else "女"

        try {
            // If the birthday is missing or not in the expected pattern, the exception is
            // swallowed and tvBirthday keeps its previous text.
            binding.tvBirthday.text=simpleDateFormat2.format(simpleDateFormat.parse(astrolabe?.birthday))
        }catch ( e:Exception){

        }

        binding.tvFamilyValue.text=astrolabe?.familyScore.toString()
        binding.tvWisdomValue.text=astrolabe?.wisdomScore.toString()
        binding.tvLoveValue.text=astrolabe?.blossomScore.toString()
        binding.tvMoneyValue.text=astrolabe?.fortuneScore.toString()
        binding.tvEnterpriseValue.text=astrolabe?.careerScore.toString()
        binding.tvLuckValue.text=astrolabe?.luckScore.toString()
        // The six scores go in the same order as the text views above: family, wisdom, blossom,
        // fortune, career, luck. Each must be non-null.
        binding.viewSix.setValues(intArrayOf(astrolabe?.familyScore!!,
            astrolabe?.wisdomScore!!,
            astrolabe?.blossomScore!!,
            astrolabe?.fortuneScore!!,
            astrolabe?.careerScore!!,
            astrolabe?.luckScore!!))
        binding.tvContent.text=astrolabe?.content


        binding.tvSunConstellation.text=astrolabe?.sun?.signName
        binding.tvTrait.text=astrolabe?.sun?.trait

        binding.tvRuler.text=astrolabe?.sun?.guardianStar
        binding.tvAttribute.text=astrolabe?.sun?.attribute
        binding.tvForm.text=astrolabe?.sun?.shapes

        binding.tvRealYou.text=astrolabe?.temperament?.title
        // The ascendant name is inserted into the fixed sentence at %s.
        binding.tvRisingConstellation.text=String.format("你的上升星座是%s，代表着你在社会上给别人的印象，往往你给别人的印象和真正的你是不一致的。",astrolabe?.asc?.name)
        // Both the ascendant and moon names are forced non-null, so the model must carry both.
        binding.imgConstellationUp.setImageResource(ConstellationUtils.getImageForName(astrolabe?.asc?.name!!))
        binding.tvUpConstellation.text=astrolabe?.asc?.name!!
        binding.imgConstellationMonth.setImageResource(ConstellationUtils.getImageForName(astrolabe?.moon?.name!!))
        binding.tvMonthConstellation.text=astrolabe?.moon?.name!!

        // The index extra tells AnalysisConstellationActivity which section opened it: 1 for
        // temperament with the sun sign, 2 for ascendant, 3 for moon.
        binding.tvRealMore.setOnClickListener {
            val intent=Intent(mActivity,AnalysisConstellationActivity::class.java)
            intent.putExtra("content",astrolabe?.temperament?.content)
            intent.putExtra("constellation",astrolabe?.sun?.signName)
            intent.putExtra("index",1)
            startActivity(intent)
        }

        binding.tvUpMore.setOnClickListener {
            val intent=Intent(mActivity,AnalysisConstellationActivity::class.java)
            intent.putExtra("content",astrolabe?.asc?.content)
            intent.putExtra("constellation",astrolabe?.asc?.name)
            intent.putExtra("index",2)
            startActivity(intent)
        }

        binding.tvMonthMore.setOnClickListener {
            val intent=Intent(mActivity,AnalysisConstellationActivity::class.java)
            intent.putExtra("content",astrolabe?.moon?.content)
            intent.putExtra("constellation",astrolabe?.moon?.name)
            intent.putExtra("index",3)
            startActivity(intent)
        }

        // Opens the same screen with the same extras as the tv_real_you branch in onClick.
        binding.btnRealYou.setOnClickListener {
            val intent=Intent(mActivity,AnalysisRealYouActivity::class.java)
            intent.putExtra("title",astrolabe?.temperament?.title)
            intent.putExtra("content",astrolabe?.temperament?.content)
            startActivity(intent)
        }

        binding.tvOtherYou.text=astrolabe?.asc?.title

        // The same activity is reused for the ascendant text; isOtherYou = true marks this case.
        binding.btnOtherYou.setOnClickListener {
            val intent=Intent(mActivity,AnalysisRealYouActivity::class.java)
            intent.putExtra("title",astrolabe?.asc?.title)
            intent.putExtra("content",astrolabe?.asc?.content)
            intent.putExtra("isOtherYou",true)
            startActivity(intent)
        }

        // Life and destiny share AnalysisFateActivity; only btnFate adds isFate = true.
        binding.btnLife.setOnClickListener {
            val intent=Intent(mActivity,AnalysisFateActivity::class.java)
            intent.putExtra("content",astrolabe?.lifeContent)
            startActivity(intent)
        }

        binding.btnFate.setOnClickListener {
            val intent=Intent(mActivity,AnalysisFateActivity::class.java)
            intent.putExtra("content",astrolabe?.destinyContent)
            intent.putExtra("isFate",true)
            startActivity(intent)
        }
        // The name is read again at click time, so the !! applies to the model's state then.
        binding.imgConstellationUp.setOnClickListener {
            val intent=Intent(mActivity,ConstellationIntroductionActivity::class.java)
            intent.putExtra("constellation",astrolabe?.asc?.name!!)
            startActivity(intent)
        }

        binding.imgConstellationMonth.setOnClickListener {
            val intent=Intent(mActivity,ConstellationIntroductionActivity::class.java)
            intent.putExtra("constellation",astrolabe?.moon?.name!!)
            startActivity(intent)
        }

        // These two views have no lambda and are handled by the ll_constellation branch of
        // onClick.
        binding.llConstellation.setOnClickListener(this)
        binding.imgConstellation2.setOnClickListener(this)

        // When content is not open, the score block and life section are hidden, but their views
        // have already been filled above.
        if(!OnLineUtils.isOpenContent()){

            binding.rlScore.visibility=View.GONE
            binding.llLife.visibility=View.GONE
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Like btnRealYou, this click passes the title and content extras.
            R.id.tv_real_you->{
                val intent=Intent(mActivity,AnalysisRealYouActivity::class.java)
                intent.putExtra("title",astrolabe?.temperament?.title)
                intent.putExtra("content",astrolabe?.temperament?.content)
                startActivity(intent)
            }
            // Both ids open the introduction for the main sign, not for the ascendant or moon.
            R.id.ll_constellation,R.id.img_constellation2->{
                val intent=Intent(mActivity,ConstellationIntroductionActivity::class.java)
                intent.putExtra("constellation",astrolabe?.signName)
                startActivity(intent)
            }
        }
    }

    companion object{
        /**
         * A null model is accepted; the fragment then shows nothing because init returns early.
         */
        fun getInstance(astrolabe: AnalysisResultModel.AstrolabeModel?): AstrolabeAnalysisResultFragment {
            val fragment=AstrolabeAnalysisResultFragment()
            val bundle=Bundle()
            bundle.putSerializable("astrolabe",astrolabe)
            fragment.arguments=bundle
            return fragment
        }
    }
}
