/*
 * Declares TodayTopModel as an empty class with no properties or behavior.
 */
package predictor.calendar.ui.today_constellation.model

class TodayTopModel
