/*
 * Holds the generic type ArrayList<HistoryModel> so that Gson can deserialize a JSON array into
 * history rows.
 */
package predictor.calendar.ui.new_question

import com.google.gson.reflect.TypeToken
import predictor.calendar.ui.new_question.model.HistoryModel

class HistoryListTypeToken : TypeToken<ArrayList<HistoryModel>>()
