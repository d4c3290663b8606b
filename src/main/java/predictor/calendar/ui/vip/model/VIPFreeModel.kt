/*
 * Holds a name, a description and an image resource id, which defaults to 0.
 */
package predictor.calendar.ui.vip.model

class VIPFreeModel(var name: String, var imgRes: Int, var describe: String) {
    constructor(name: String, describe: String) : this(name, 0, describe) {
    }
}
