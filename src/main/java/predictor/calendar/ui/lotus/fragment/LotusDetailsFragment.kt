/*
 * Shows a single lotus seed. The factory stores the seed model in the fragment arguments under
 * "lotusSeedModel", onCreate reads it back into a field, and init then fills the name text and
 * loads the seed image with Glide.
 */
package predictor.calendar.ui.lotus.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import predictor.calendar.databinding.LotusDetailsFragmentBinding
import predictor.calendar.ui.lotus.model.SeedModel.LotusSeedModel
import predictor.kotlin_base.BaseFragment

class LotusDetailsFragment : BaseFragment<LotusDetailsFragmentBinding>() {

    private var lotusSeedModel: LotusSeedModel?= null

    companion object{
        fun newInstance(lotusSeedModel : LotusSeedModel) : LotusDetailsFragment{
            val fragment = LotusDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("lotusSeedModel",lotusSeedModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lotusSeedModel = arguments?.getSerializable("lotusSeedModel") as LotusSeedModel
    }

    override fun init() {
        binding.tvSeedName.text = lotusSeedModel?.name
        // The model's imageUrl holds a path that is appended to a fixed host prefix before
        // loading.
        Glide.with(this).load("http://api.seed-images.example" + lotusSeedModel?.imageUrl)
            .into(binding.imgSeed)

    }
}
