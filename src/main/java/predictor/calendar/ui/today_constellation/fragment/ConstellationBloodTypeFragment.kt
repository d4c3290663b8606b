/*
 * Shows blood-type readings for one constellation. newInstance stores the constellation name in
 * the arguments, onCreate reads it back, and init loads a map of models keyed by blood type. Each
 * of the four tab views marks itself as the only selected tab, then passes its model to
 * updateInfo. updateInfo fills four title and body pairs and moves the constellation image. init
 * ends by clicking the A tab, so the page has content before the user taps anything.
 */
package predictor.calendar.ui.today_constellation.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import predictor.calendar.R
import predictor.calendar.databinding.ConstellationBloodTypeFragmentBinding
import predictor.calendar.ui.today_constellation.TodayConstellationUtils
import predictor.calendar.ui.today_constellation.model.ConstellationBloodModel
import predictor.kotlin_base.BaseFragment
import predictor.util.ConstellationUtils

class ConstellationBloodTypeFragment : BaseFragment<ConstellationBloodTypeFragmentBinding>() {
    /**
     * Maps a blood-type label to its model and is filled once in init; every click listener reads
     * it, so it must be set before any tab is clicked.
     */
    var hashMap: HashMap<String, ConstellationBloodModel>? = null

    var constellation: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            constellation = requireArguments().getString("constellation")
        }
    }

    override fun init() {
        // Relies on onCreate having read the constellation argument, so the fragment is meant to
        // be created through newInstance.
        hashMap = TodayConstellationUtils.getBloodType(constellation!!)

        binding.tvA.setOnClickListener { v: View ->
            setSelected(v)
            // Keys are the literal labels A, B, AB and O; a label missing from the map yields
            // null, which updateInfo ignores, so the tab becomes selected while the previous text
            // stays on screen.
            updateInfo(hashMap!!["A"])
        }
        binding.tvB.setOnClickListener { v: View ->
            setSelected(v)
            updateInfo(hashMap!!["B"])
        }
        binding.tvAb.setOnClickListener { v: View ->
            setSelected(v)
            updateInfo(hashMap!!["AB"])
        }
        binding.tvO.setOnClickListener { v: View ->
            setSelected(v)
            updateInfo(hashMap!!["O"])
        }
        // Selects A by default and fills the page through the same listener path that a user tap
        // takes.
        binding.tvA.performClick()
    }

    /**
     * Clears all four tabs before marking the tapped one, so exactly one stays selected whatever
     * was selected before.
     */
    fun setSelected(view: View) {
        binding.tvA.isSelected = false
        binding.tvB.isSelected = false
        binding.tvAb.isSelected = false
        binding.tvO.isSelected = false
        view.isSelected = true
    }

    fun updateInfo(constellationBloodModel: ConstellationBloodModel?) {
        if (constellationBloodModel == null) {
            return
        }
        binding.imgConstellation.setImageResource(
            ConstellationUtils.getImageForName(constellationBloodModel.constellation)
        )

        // Each title fits the blood type and the constellation into a fixed template, and each
        // body is trimmed of surrounding whitespace before display.
        binding.tvCharacterTitle.text = String.format(
            "%s型血%s的性格",
            constellationBloodModel.blood_type,
            constellationBloodModel.constellation
        )
        binding.tvCharacterDescribe.text =
            constellationBloodModel.character_describe.trim()
        binding.tvSocialTitle.text = String.format(
            "%s型血%s处世特点",
            constellationBloodModel.blood_type,
            constellationBloodModel.constellation
        )
        binding.tvSocialCharacteristics.text =
            constellationBloodModel.social_characteristics.trim()
        binding.tvSecretTitle.text = String.format(
            "%s型血%s秘密花园",
            constellationBloodModel.blood_type,
            constellationBloodModel.constellation
        )
        binding.tvSecretGarden.text = constellationBloodModel.secret_garden.trim()
        binding.tvFortuneTitle.text = String.format(
            "%s型血%s星运走向",
            constellationBloodModel.blood_type,
            constellationBloodModel.constellation
        )
        binding.tvFortune.text = constellationBloodModel.fortune.trim()

        // Move the constellation image into the corner of the background that matches its quadrant
        val layoutParams = binding.imgConstellation.layoutParams as RelativeLayout.LayoutParams
        // Clears every alignment left by the previous call; updateInfo runs on each tab tap, so
        // without this a move from quadrant P to C would keep ALIGN_TOP and ALIGN_LEFT alongside
        // the new ALIGN_BOTTOM and ALIGN_RIGHT.
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0)

        // P, S, M and C align the image to the top-left, top-right, bottom-left and bottom-right
        // of the background image; any other value leaves it with no alignment rules.
        if (constellationBloodModel.character_quadrant == "P") {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.img_constellation_bg)
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.img_constellation_bg)
        } else if (constellationBloodModel.character_quadrant == "S") {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.img_constellation_bg)
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.img_constellation_bg)
        } else if (constellationBloodModel.character_quadrant == "M") {
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_constellation_bg)
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.img_constellation_bg)
        } else if (constellationBloodModel.character_quadrant == "C") {
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.img_constellation_bg)
            layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.img_constellation_bg)
        }
        // Assigning the params back makes the view lay itself out again with the changed rules.
        binding.imgConstellation.layoutParams = layoutParams
    }

    companion object {
        fun newInstance(constellation: String): ConstellationBloodTypeFragment {
            val bundle = Bundle()
            val frag = ConstellationBloodTypeFragment()
            bundle.putString("constellation", constellation)
            frag.arguments = bundle
            return frag
        }
    }
}
