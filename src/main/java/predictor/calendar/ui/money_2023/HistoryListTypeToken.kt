/*
 * Gives Gson the full generic type ArrayList<HistoryModel?> for parsing history lists.
 */
package predictor.calendar.ui.money_2023

import com.google.gson.reflect.TypeToken

import predictor.calendar.ui.money_2023.model.HistoryModel

class HistoryListTypeToken : TypeToken<ArrayList<HistoryModel?>?>()
