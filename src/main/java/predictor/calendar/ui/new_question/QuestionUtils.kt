/*
 * Maps planet, sign and house names to drawable resource ids, and keeps the user's chosen gender
 * in a private preferences file. The three lookups are pure functions that match exact,
 * case-sensitive English names and return 0 for any other name. The gender pair reads and writes
 * one integer under the "gender" key, so a value saved by saveSelectGender is what getSelectGender
 * later returns.
 */
package predictor.calendar.ui.new_question

import android.content.Context
import predictor.calendar.AcApp
import predictor.calendar.R

class QuestionUtils {

    companion object {
        private const val CONFIG = "question_config"

        /**
         * Sedna has no icon of its own and shares the Pluto drawable. A name like "sun" misses
         * every branch because matching is case-sensitive, and it yields 0.
         */
        fun getPlanetIcon(name: String): Int {
            return when (name) {
                "Sun" -> R.drawable.question_sun
                "Moon" -> R.drawable.question_moon
                "Mercury" -> R.drawable.question_mercury
                "Venus" -> R.drawable.question_venus
                "Mars" -> R.drawable.question_mars
                "Jupiter" -> R.drawable.question_jupiter
                "Saturn" -> R.drawable.question_saturn
                "Uranus" -> R.drawable.question_uranus
                "Neptune" -> R.drawable.question_neptune
                "Pluto", "Sedna" -> R.drawable.question_pluto
                else -> 0
            }
        }

        /**
         * Returns 0 for any name that is not one of the twelve listed signs. Callers should treat
         * 0 as "no icon", since it is not a valid resource id.
         */
        fun getConstellationIcon(name: String): Int {
            return when (name) {
                "Aries" -> R.drawable.dice_aries
                "Taurus" -> R.drawable.dice_taurus
                "Gemini" -> R.drawable.dice_gemini
                "Cancer" -> R.drawable.dice_cancer
                "Leo" -> R.drawable.question_leo
                "Virgo" -> R.drawable.dice_virgo
                "Libra" -> R.drawable.dice_libra
                "Scorpio" -> R.drawable.dice_scorpio
                "Sagittarius" -> R.drawable.dice_sagittarius
                "Capricorn" -> R.drawable.dice_capricornus
                "Aquarius" -> R.drawable.dice_aquarius
                "Pisces" -> R.drawable.dice_pisces
                else -> 0
            }
        }

        /**
         * Expects the literal form "House" followed by a number from 1 to 12, with no space. For
         * example, "House7" maps to dice_house_7, while "House 7" or "House13" returns 0.
         */
        fun getHouseIcon(name: String): Int {
            return when (name) {
                "House1" -> R.drawable.dice_house_1
                "House2" -> R.drawable.dice_house_2
                "House3" -> R.drawable.dice_house_3
                "House4" -> R.drawable.dice_house_4
                "House5" -> R.drawable.dice_house_5
                "House6" -> R.drawable.dice_house_6
                "House7" -> R.drawable.dice_house_7
                "House8" -> R.drawable.dice_house_8
                "House9" -> R.drawable.dice_house_9
                "House10" -> R.drawable.dice_house_10
                "House11" -> R.drawable.dice_house_11
                "House12" -> R.drawable.dice_house_12
                else -> 0
            }
        }

        fun getSelectGender(): Int? {
            // The private preferences file is shared with saveSelectGender under the same
            // key.
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            // Never returns null despite the nullable type. When nothing has been saved yet, the
            // default of 0 is returned.
            return sharedPreferences.getInt("gender", 0)
        }

        fun saveSelectGender(gender: Int) {
            val sharedPreferences = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            edit.putInt("gender", gender)
            // apply() commits to memory at once and writes to disk in the background, so a
            // getSelectGender call right after this already sees the new value.
            edit.apply()
        }
    }
}
