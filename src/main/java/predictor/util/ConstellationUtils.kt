/*
 * Maps a birth month and day to one of twelve zodiac signs, and maps a sign name to its drawable.
 * The three arrays share one order starting with Aries, so the single index from getIndex selects
 * both the Chinese name and its date range.
 */
package predictor.util

import predictor.calendar.R
import predictor.calendar.model.ConstellationModel

class ConstellationUtils {//星座
    companion object {
        /**
         * First day of each sign, indexed like astro. Entry i is a day in month i+3, wrapping past
         * December; for example, arr[10]=20 is January 20.
         */
        var arr = intArrayOf(21, 20, 21, 22, 23, 23, 23, 24, 23, 22, 20, 19);

        var arrDate = arrayOf(
            "3.21—4.19", "4.20—5.20", "5.21—6.21", "6.22—7.22"
            , "7.23—8.22", "8.23—9.22", "9.23—10.23", "10.24—11.22"
            , "11.23—12.21", "12.22—1.19", "1.20—2.18", "2.19—3.20")
        var astro = arrayOf("白羊座", "金牛座", "双子座", "巨蟹座"
            , "狮子座", "处女座", "天秤座", "天蝎座"
            , "射手座", "摩羯座", "水瓶座", "双鱼座")

        fun getImageForName(constellation: String): Int {
            var avatar = 0
            // Names match exactly after trimming, in English or Chinese. Any other text, including
            // other letter casing, leaves the result at 0, which is not a valid resource id.
            when (constellation.trim()) {
                "Aries", "白羊座" -> {
                    avatar = R.drawable.aries
                }
                "Taurus", "金牛座" -> {
                    avatar = R.drawable.taurus
                }
                "Gemini", "双子座" -> {
                    avatar = R.drawable.gemini
                }
                "Cancer", "巨蟹座" -> {
                    avatar = R.drawable.cancer
                }
                "Leo", "狮子座" -> {
                    avatar = R.drawable.leo
                }
                "Virgo", "处女座" -> {
                    avatar = R.drawable.virgo
                }
                "Libra", "天秤座" -> {
                    avatar = R.drawable.libra
                }
                "Scorpio", "天蝎座" -> {
                    avatar = R.drawable.scorpio
                }
                "Sagittarius", "射手座" -> {
                    avatar = R.drawable.sagittarius
                }

                "Capricorn", "摩羯座" -> {
                    avatar = R.drawable.capricornus
                }

                "Aquarius", "水瓶座" -> {
                    avatar = R.drawable.aquarius
                }

                "Pisces", "双鱼座" -> {
                    avatar = R.drawable.pisces
                }
            }
            return avatar
        }

        private fun getIndex(month: Int, day: Int): Int {
            // Expects month 1..12, with month 3 mapping to index 0. January 10 gives -2, which
            // wraps to 10; day 10 is before arr[10]=20, so the index drops to 9, Capricorn. March
            // 5 drops from 0 to -1 and wraps again to 11, Pisces.
            var index = month - 3
            if (index < 0) {
                index += 12
            }
            if (day < arr[index]) {
                index--
            }
            if (index < 0) {
                index += 12
            }
            return index
        }

        fun getAstroName(month: Int, day: Int) = astro[getIndex(month, day)]

        fun getConstellationModel(month: Int, day: Int): ConstellationModel {
            val index = getIndex(month, day)
            return ConstellationModel(astro[index], arrDate[index])
        }

    }
}
