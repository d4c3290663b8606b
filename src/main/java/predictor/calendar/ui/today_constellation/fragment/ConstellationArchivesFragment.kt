/*
 * Fills a profile screen from one ConstellationArchivesModel: twelve short attributes go into a
 * three-column grid, and the longer fields go into separate text views. The model travels from
 * newInstance to onCreate through the arguments bundle under the key "constellationArchivesModel".
 * init then reads it, so init depends on onCreate having run first. The famous-person section
 * splits two '#'-separated fields and expects at least four parts in each, with names and drawable
 * names paired by index.
 */
package predictor.calendar.ui.today_constellation.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import predictor.calendar.databinding.ConstellationArchivesFragmentBinding
import predictor.calendar.ui.today_constellation.adapter.ConstellationArchivesAdapter
import predictor.calendar.ui.today_constellation.model.ConstellationArchivesModel
import predictor.kotlin_base.BaseFragment

class ConstellationArchivesFragment : BaseFragment<ConstellationArchivesFragmentBinding>() {
    /**
     * Stays null when the fragment has no arguments or the bundle holds a null model; init then
     * populates nothing.
     */
    var constellationArchivesModel: ConstellationArchivesModel? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) constellationArchivesModel =
            requireArguments().getSerializable("constellationArchivesModel") as ConstellationArchivesModel?
    }

    override fun init() {
        if (constellationArchivesModel == null)
            return
        // Twelve entries are added in a fixed order, and the adapter maps them by position, so
        // keyword is the first grid cell and lucky_number the last.
        val datas = ArrayList<String>()
        datas.add(constellationArchivesModel!!.keyword)
        datas.add(constellationArchivesModel!!.symbol)
        datas.add(constellationArchivesModel!!.yin_yang)
        datas.add(constellationArchivesModel!!.house)
        datas.add(constellationArchivesModel!!.guardian_star)
        datas.add(constellationArchivesModel!!.metal)
        datas.add(constellationArchivesModel!!.EQ)
        datas.add(constellationArchivesModel!!.four_symbols)
        datas.add(constellationArchivesModel!!.body)
        datas.add(constellationArchivesModel!!.lucky_jewelry)
        datas.add(constellationArchivesModel!!.lucky_color)
        datas.add(constellationArchivesModel!!.lucky_number)
        // Three columns with twelve items give four full rows of three.
        binding!!.recyclerView
            .setLayoutManager(GridLayoutManager(mActivity, 3))
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        binding!!.recyclerView
            .setAdapter(ConstellationArchivesAdapter(mActivity, datas))

        // Each section title is the constellation value with a fixed suffix appended, so every
        // title changes together with the model.
        binding!!.tvCharacterTitle
            .setText(constellationArchivesModel!!.constellation + "性格")
        // Long descriptive fields are trimmed of leading and trailing whitespace before display,
        // while the keyword fields are shown exactly as stored.
        binding!!.tvGoodCharacter
            .setText(constellationArchivesModel!!.good_character.trim())
        binding!!.tvBadCharacter
            .setText(constellationArchivesModel!!.bad_character.trim())
        binding!!.tvMeritsDemerits
            .setText(constellationArchivesModel!!.constellation + "优缺点")
        binding!!.tvMeritsKeyword
            .setText("优点：" + constellationArchivesModel!!.merits_keyword)
        binding!!.tvMeritsDescribe
            .setText(constellationArchivesModel!!.merits_describ.trim())
        binding!!.tvDemeritsKeyword
            .setText("缺点：" + constellationArchivesModel!!.demerits_keyword)
        binding!!.tvDemeritsDescribe
            .setText(constellationArchivesModel!!.demerits_describe.trim())
        binding!!.tvCourtshipTitle
            .setText(constellationArchivesModel!!.constellation + "求爱手册")
        binding!!.tvCourtshipHandbook
            .setText(constellationArchivesModel!!.courtship_handbook.trim())
        binding!!.tvPrejudiceTitle
            .setText(constellationArchivesModel!!.constellation + "的偏见")
        binding!!.tvPrejudiceKeyword.setText(constellationArchivesModel!!.prejudice_keyword)
        binding!!.tvPrejudiceDescribe
            .setText(constellationArchivesModel!!.prejudice_describe.trim())
        binding!!.tvInterpersonalTitle
            .setText(constellationArchivesModel!!.constellation + "的人际关系")
        binding!!.tvInterpersonalRelationKeyword
            .setText(constellationArchivesModel!!.interpersonal_relation_keyword)
        binding!!.tvInterpersonalRelationDescribe
            .setText(constellationArchivesModel!!.interpersonal_relation_describe.trim())
        binding!!.tvSaviorTitle
            .setText(constellationArchivesModel!!.constellation + "的救世主")
        binding!!.tvSaviorContent
            .setText(constellationArchivesModel!!.savior.trim())
        binding!!.tvFamousPersonTitle
            .setText(constellationArchivesModel!!.constellation + "的名人")
        // Names and drawable names of the famous persons are stored '#'-separated
        val names =
            constellationArchivesModel!!.famous_person_name.split("#").toTypedArray()
        // Indexes 0 to 3 are read without a size check. For example, "A#B#C#D" yields four names,
        // but "A#B#C" yields three and names[3] throws ArrayIndexOutOfBoundsException. Any parts
        // beyond the fourth are ignored.
        binding!!.tvFamousPerson1.setText(names[0])
        binding!!.tvFamousPerson2.setText(names[1])
        binding!!.tvFamousPerson3.setText(names[2])
        binding!!.tvFamousPerson4.setText(names[3])
        // Image i must correspond to name i, because both arrays are read by the same index, and
        // this one also needs at least four parts.
        val images =
            constellationArchivesModel!!.famous_person_image.split("#").toTypedArray()
        // getIdentifier resolves the string to a drawable id in this app's package at runtime and
        // returns 0 when no drawable of that name exists.
        binding!!.imgFamousPerson1.setImageResource(
            resources.getIdentifier(
                images[0],
                "drawable",
                mActivity!!.packageName
            )
        )
        binding!!.imgFamousPerson2.setImageResource(
            resources.getIdentifier(
                images[1],
                "drawable",
                mActivity!!.packageName
            )
        )
        binding!!.imgFamousPerson3.setImageResource(
            resources.getIdentifier(
                images[2],
                "drawable",
                mActivity!!.packageName
            )
        )
        binding!!.imgFamousPerson4.setImageResource(
            resources.getIdentifier(
                images[3],
                "drawable",
                mActivity!!.packageName
            )
        )
        // The first %s receives the constellation and the next four receive the names in order, so
        // this sentence reuses the same four parts shown above.
        binding!!.tvFamousPersonContent
            .setText(String.format("历史中的%s名人有：%s、%s、%s、%s。", constellationArchivesModel!!.constellation, names[0],names[1],names[2],names[3]))
    }

    companion object {
        /**
         * Accepts null and stores it as is, so the resulting fragment shows none of the model's
         * data.
         */
        fun newInstance(constellationArchivesModel: ConstellationArchivesModel?): ConstellationArchivesFragment {
            val resultFragment = ConstellationArchivesFragment()
            val bundle = Bundle()
            bundle.putSerializable("constellationArchivesModel", constellationArchivesModel)
            resultFragment.setArguments(bundle)
            return resultFragment
        }
    }
}
