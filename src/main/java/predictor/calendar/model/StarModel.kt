/*
 * Serializable description of one grid tile: its icon resource, label, string key, the activity
 * class to open and whether login is required.
 */
package predictor.calendar.model

import java.io.Serializable

class StarModel : Serializable {
    var name: String
    var icon: Int
    var umengString: String
    /**
     * Nullable; StarFragment opens nothing for a tile whose key has no special branch and whose
     * class is null.
     */
    var startClass: Class<*>?
    var isNeedLogin: Boolean
    /**
     * The five-argument constructor leaves this false; only the six-argument one sets it.
     */
    var isNew = false

    constructor(icon: Int, name: String, umengString: String, startClass: Class<*>?, isNeedLogin: Boolean) {
        this.icon = icon
        this.name = name
        this.umengString = umengString
        this.startClass = startClass
        this.isNeedLogin = isNeedLogin
    }

    constructor(icon: Int, name: String, umengString: String, startClass: Class<*>?, isNeedLogin: Boolean, isNew: Boolean) {
        this.icon = icon
        this.name = name
        this.umengString = umengString
        this.startClass = startClass
        this.isNeedLogin = isNeedLogin
        this.isNew = isNew
    }
}
