/*
 * Holds text for one constellation and blood type pairing; unlike its sibling models, it is not
 * Serializable.
 */
package predictor.calendar.ui.today_constellation.model

class ConstellationBloodModel {
   var constellation: String = ""
   var blood_type: String = ""
   var character_quadrant: String = ""
   var character_describe: String = ""
   var social_characteristics: String = ""
   var secret_garden: String = ""
   var fortune: String = ""
}
