/*
 * Serializable holder for one order preview; every property, PayAmount included, starts as null,
 * so readers must handle missing values.
 */
package predictor.calendar.ui.lifetime_comprehensive.model

import java.io.Serializable

class PreviewModel : Serializable {
    var PayAmount: Float? = null
    var CustomerOrderID: String? = null
    var Id: Int? = null
    var BirthDay: String? = null
    var CustomerPlace: String? = null
    var Gender: Int? = null
    var BirthdayString: String? = null
    var UserName: String? = null
}
