/*
 * Serializable pair holding a constellation name and its date text.
 */
package predictor.calendar.model

import java.io.Serializable

class ConstellationModel(var name: String, var date: String) : Serializable
