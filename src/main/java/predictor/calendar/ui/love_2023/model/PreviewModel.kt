/*
 * A mutable, Serializable record of a person's birth details plus order fields CustomerOrderID and
 * PayAmount; every property is nullable and starts null.
 */
package predictor.calendar.ui.love_2023.model

import java.io.Serializable

class PreviewModel() : Serializable {
    var Id: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var Year: Int? = null
    var BirthDay: String? = null
    var CustomerPlace: String? = null
    var BirthDayString: String? = null
    var CustomerOrderID: String? = null
    var PayAmount: Float? = null
}
