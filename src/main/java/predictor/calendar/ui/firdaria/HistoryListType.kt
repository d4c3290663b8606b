/*
 * Captures the full generic list type so that Gson in getHistory can build FirdariaHistoryModel
 * elements.
 */
package predictor.calendar.ui.firdaria

import com.google.gson.reflect.TypeToken
import predictor.calendar.ui.firdaria.model.FirdariaHistoryModel

class HistoryListType : TypeToken<java.util.ArrayList<FirdariaHistoryModel>>()
