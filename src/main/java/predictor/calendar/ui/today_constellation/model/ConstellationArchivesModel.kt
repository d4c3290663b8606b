/*
 * Holds one constellation's full profile as mutable text properties: who it is and when, its
 * symbolic attributes, lucky items, paired trait keywords and descriptions, famous person, topical
 * readings and myth. Because it is Serializable, a filled instance can pass whole through Java
 * serialization.
 */
package predictor.calendar.ui.today_constellation.model

import java.io.Serializable

/**
 * Every property starts as an empty string and none is nullable, so a field that was never set
 * reads as empty, not null.
 */
class ConstellationArchivesModel : Serializable {
   var constellation: String = ""
   var date: String = ""
   var keyword: String = ""
   var summary: String = ""
   var symbol: String = ""
   var yin_yang: String = ""
   var house: String = ""
   var guardian_star: String = ""
   var metal: String = ""
   var EQ: String = ""
   var four_symbols: String = ""
   var body: String = ""
   var lucky_jewelry: String = ""
   var lucky_color: String = ""
   var lucky_number: String = ""
   var good_character: String = ""
   var bad_character: String = ""
   /**
    * Each keyword field pairs with the description field after it, such as merits_keyword with
    * merits_describ.
    */
   var merits_keyword: String = ""
   var merits_describ: String = ""
   var demerits_keyword: String = ""
   var demerits_describe: String = ""
   var courtship_handbook: String = ""
   var prejudice_keyword: String = ""
   var prejudice_describe: String = ""
   var interpersonal_relation_keyword: String = ""
   var interpersonal_relation_describe: String = ""
   var savior: String = ""
   var famous_person_name: String = ""
   var famous_person_image: String = ""
   var love: String = ""
   var money: String = ""
   var job: String = ""
   var diet: String = ""
   var consume: String = ""
   var sports: String = ""
   var study: String = ""
   var clothes: String = ""
   var travel: String = ""
   var mythos: String = ""
}
