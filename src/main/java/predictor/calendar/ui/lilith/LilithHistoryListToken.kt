/*
 * Carries the generic list type Gson needs to parse history records.
 */
package predictor.calendar.ui.lilith

import com.google.gson.reflect.TypeToken
import predictor.calendar.ui.lilith.model.LilithHistoryModel

class LilithHistoryListToken : TypeToken<ArrayList<LilithHistoryModel>>()
