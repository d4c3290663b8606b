/*
 * Shows nine text fields of a ConstellationArchivesModel as a vertical list, passing the model's
 * constellation value to the adapter alongside them. newInstance stores the model in the arguments
 * bundle under the key "constellationArchivesModel", and onCreate reads it back under the same
 * key, so the two key strings must stay identical. init depends on the field that onCreate fills
 * and does nothing when it is still null.
 */
package predictor.calendar.ui.today_constellation.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import predictor.calendar.databinding.ConstellationAnalysisFragmentBinding
import predictor.calendar.ui.today_constellation.adapter.ConstellationAnalysisAdapter
import predictor.calendar.ui.today_constellation.model.ConstellationArchivesModel
import predictor.kotlin_base.BaseFragment

class ConstellationAnalysisFragment : BaseFragment<ConstellationAnalysisFragmentBinding>() {
    /**
     * Stays null when the fragment has no arguments or the bundle holds a null model.
     */
    var constellationArchivesModel: ConstellationArchivesModel? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a nullable type, so a missing key passes through as null, while a stored
        // object of another type would throw ClassCastException.
        if (arguments != null) constellationArchivesModel =
            requireArguments().getSerializable("constellationArchivesModel") as ConstellationArchivesModel?
    }

    override fun init() {
        if (constellationArchivesModel == null)
            return
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        // Entries are added in a fixed order (love first, travel last), and the adapter receives
        // them by position, so reordering these lines reorders the list.
        val datas = ArrayList<String>()
        datas.add(constellationArchivesModel!!.love)
        datas.add(constellationArchivesModel!!.money)
        datas.add(constellationArchivesModel!!.job)
        datas.add(constellationArchivesModel!!.diet)
        datas.add(constellationArchivesModel!!.consume)
        datas.add(constellationArchivesModel!!.sports)
        datas.add(constellationArchivesModel!!.study)
        datas.add(constellationArchivesModel!!.clothes)
        datas.add(constellationArchivesModel!!.travel)
        binding!!.recyclerView.setAdapter(
            ConstellationAnalysisAdapter(
                mActivity,
                datas,
                constellationArchivesModel!!.constellation
            )
        )
    }

    companion object {
        /**
         * A null model is accepted and stored as null, which leaves the fragment's list unset.
         */
        fun newInstance(constellationArchivesModel: ConstellationArchivesModel?): ConstellationAnalysisFragment {
            val resultFragment = ConstellationAnalysisFragment()
            val bundle = Bundle()
            bundle.putSerializable("constellationArchivesModel", constellationArchivesModel)
            resultFragment.setArguments(bundle)
            return resultFragment
        }
    }
}
