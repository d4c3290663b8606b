/*
 * Serializable fate text linking constellation to other_constellation; every field defaults to an
 * empty string.
 */
package predictor.calendar.ui.today_constellation.model

import java.io.Serializable

class ConstellationFateModel : Serializable {
   var constellation: String = ""
   var other_constellation: String = ""
   var fate: String = ""
}
