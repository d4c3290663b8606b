/*
 * Carries one person's name, gender and birth details along with an order id, place and pay
 * amount. Every field starts null, and the class is Serializable.
 */
package predictor.calendar.ui.lifetime_marriage.model

import java.io.Serializable

class PreviewModel : Serializable {
    var Id: Int? = null
    var CustomerOrderID: String? = null
    var UserName: String? = null
    var Gender: Int? = null
    var BirthDay: String? = null
    var BirthDayString: String? = null
    var CustomerPlace: String? = null
    var PayAmount: Float? = null
}
