package predictor.calendar.ui.marks_chart

import com.google.gson.reflect.TypeToken

import predictor.calendar.ui.marks_chart.model.HistoryModel

// Gson type token for parsing a list of history records
class HistoryListType : TypeToken<ArrayList<HistoryModel>>()
