/*
 * Shows the myth text for one constellation from a serializable archives model passed through the
 * fragment arguments. newInstance puts the model into a Bundle and onCreate reads it back. init
 * then picks a banner drawable by the model's constellation name and writes the myth text.
 */
package predictor.calendar.ui.today_constellation.fragment

import android.os.Bundle

import predictor.calendar.R
import predictor.calendar.databinding.ConstellationMythFragmentBinding
import predictor.calendar.ui.today_constellation.model.ConstellationArchivesModel
import predictor.kotlin_base.BaseFragment

class ConstellationMythFragment : BaseFragment<ConstellationMythFragmentBinding>() {
    var constellationArchivesModel: ConstellationArchivesModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The nullable cast accepts a null model, which newInstance allows; init then returns
            // without touching the views.
            constellationArchivesModel = requireArguments().getSerializable("constellationArchivesModel") as ConstellationArchivesModel?
        }
    }

    override fun init() {
        if (constellationArchivesModel == null) {
            return
        }
        // Matches exact constellation names; a name outside these twelve falls to the empty else
        // branch and keeps whatever banner the layout already shows.
        when (constellationArchivesModel!!.constellation) {
            "双子座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_gemini)
            "双鱼座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_pisces)
            "处女座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_virgo)
            "天秤座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_libra)
            "天蝎座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_scorpio)
            "射手座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_sagittarius)
            "巨蟹座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_cancer)
            "摩羯座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_capricornus)
            "水瓶座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_aquarius)
            "狮子座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_leo)
            "白羊座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_aries)
            "金牛座" -> binding.imgBanner.setImageResource(R.drawable.constellation_myth_taurus)
            else -> {}
        }
        // Replaces each run of four ASCII spaces with two full-width ideographic spaces, so the
        // paragraph indents in the text are drawn in the wider form.
        binding.tvContent.text = constellationArchivesModel!!.mythos.replace("    ", "　　")
    }

    companion object {
        fun newInstance(constellationArchivesModel: ConstellationArchivesModel?): ConstellationMythFragment {
            val bundle = Bundle()
            val frag = ConstellationMythFragment()
            bundle.putSerializable("constellationArchivesModel", constellationArchivesModel)
            frag.arguments = bundle
            return frag
        }
    }
}
