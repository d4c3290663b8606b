/*
 * Loads constellation data from three raw JSON resources with Gson and answers lookups by
 * constellation name. Each list is parsed on the first call of its getter and then kept in a
 * companion field, so later calls only filter the cached list. Matching is exact string equality
 * on each model's constellation field.
 */
package predictor.calendar.ui.today_constellation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import predictor.calendar.AcApp
import predictor.calendar.R
import predictor.calendar.ui.today_constellation.model.ConstellationArchivesModel
import predictor.calendar.ui.today_constellation.model.ConstellationBloodModel
import predictor.calendar.ui.today_constellation.model.ConstellationFateModel
import predictor.util.IOUtils

class TodayConstellationUtils {

    companion object {

        /**
         * Null until first use. No shown code resets them to null, so once parsed the data stays
         * cached in the companion object.
         */
        private var archivesList: ArrayList<ConstellationArchivesModel>? = null
        private var fateList: ArrayList<ConstellationFateModel>? = null
        private var bloodList: ArrayList<ConstellationBloodModel>? = null

        fun getArchives(constellation: String): ConstellationArchivesModel? {
            if (archivesList == null) {
                val json = IOUtils.inputStreamToString(AcApp.getInstance().getResources().openRawResource(R.raw.archives))
                archivesList = Gson().fromJson<ArrayList<ConstellationArchivesModel>>(json, object : TypeToken<ArrayList<ConstellationArchivesModel>>() {

                }.type)
            }
            // Returns the first matching entry, or null when the name is not in the file.
            return archivesList!!.filter { constellation == it.constellation }.firstOrNull()
        }

        fun getFate(constellation: String): ArrayList<ConstellationFateModel> {
            if (fateList == null) {
                val json = IOUtils.inputStreamToString(AcApp.getInstance().getResources().openRawResource(R.raw.fate))
                fateList = Gson().fromJson<ArrayList<ConstellationFateModel>>(json, object : TypeToken<ArrayList<ConstellationFateModel>>() {

                }.type)
            }
            val list = ArrayList<ConstellationFateModel>()
            // Collects every match in file order. An unknown name gives an empty list rather than
            // null.
            fateList!!.filter { constellation == it.constellation }.forEach {
                list.add(it)
            }
            return list
        }

        fun getBloodType(constellation: String): HashMap<String, ConstellationBloodModel> {
            if (bloodList == null) {
                val json = IOUtils.inputStreamToString(AcApp.getInstance().getResources().openRawResource(R.raw.blood_type))
                bloodList = Gson().fromJson<ArrayList<ConstellationBloodModel>>(json, object : TypeToken<ArrayList<ConstellationBloodModel>>() {

                }.type)
            }
            val map = HashMap<String, ConstellationBloodModel>()
            bloodList!!.filter { constellation == it.constellation }.forEach {
                // Keyed by blood_type. If two entries share a blood type, the later one in the
                // file replaces the earlier one.
                map.put(it.blood_type, it)
            }
            return map
        }
    }

}
