/*
 * Reads and writes the inputs of the year-fortune form in one private SharedPreferences file, one
 * key per value. Getters for location, coordinate, birthday and gender fall back to the profile
 * read through UserLocal when nothing is saved. That fallback is returned but never written back.
 * History is kept as a JSON string and parsed with Gson.
 */
package predictor.calendar.ui.year_fortune

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import predictor.calendar.AcApp
import predictor.calendar.ui.astrolabe_analysis.model.AnalysisHistoryModel
import predictor.calendar.ui.dialog.AreaSelectDialog
import predictor.user.UserLocal

class YearFortuneUtils {
    companion object{

        private const val CONFIG = "year_fortune_config";
        /**
         * The hour is kept and minutes and seconds are zeroed, e.g. 1990-05-03 14:37:12 formats as
         * "1990-05-03 14:00:00".
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:00:00");

        fun getLocation():String?{
            val config = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
            // An empty stored value triggers the fallback to the profile address. With no user or
            // an empty address, the empty string is returned.
            var location =  config.getString("location","");
            if (TextUtils.isEmpty(location)){
                val userInfo = UserLocal.ReadUser(AcApp.getInstance())?:return location;
                if (!TextUtils.isEmpty(userInfo.Address))
                    location = userInfo.Address;
            }
            return location;
        }
        fun saveLocation(location:String){
            val config = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
            // The core-ktx edit defaults to commit=false, so the write is applied asynchronously.
            config.edit{
                putString("location", location)
            }
        }

        /**
         * This returns false until a value has been saved.
         */
        fun isUnknownHour():Boolean{
            return AcApp.getInstance().getSharedPreferences(CONFIG,Context.MODE_PRIVATE).getBoolean("isUnknownHour",false);
        }

        fun saveIsUnknownHour(isUnknownHour:Boolean){
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit{
                putBoolean("isUnknownHour", isUnknownHour)
            }
        }

        fun getCoordinate():String?{
            var coordinate =  AcApp.getInstance()
                .getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("coordinate","");
            if (TextUtils.isEmpty(coordinate)){
                val userInfo = UserLocal.ReadUser(AcApp.getInstance())?:return coordinate;
                if (TextUtils.isEmpty(userInfo.Address))
                    return coordinate;
                // The profile address is looked up as an area. If no area matches, the empty
                // stored value is returned.
                val areaModel = AreaSelectDialog.getAreaModel(userInfo.Address)
                if (null != areaModel)
                    // Longitude comes first, e.g. Longitude 116.4 and Latitude 39.9 give
                    // "116.4,39.9".
                    coordinate = "${areaModel.Longitude},${areaModel.Latitude}"
            }
            return coordinate;
        }

        fun saveCoordinate(location:String){
            AcApp.getInstance()
                .getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit{
                putString("coordinate", location)
            }
        }
        fun getBirthday():String?{
            // The default here is null, unlike location, so with nothing saved and no user the
            // result is null.
            var birthday =  AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("birthday",null);
            if (TextUtils.isEmpty(birthday)){
                val userInfo = UserLocal.ReadUser(AcApp.getInstance())?:return birthday;
                if (userInfo.solarBirthday != null){
                    // The profile birthday is formatted with the hour-only pattern above.
                    birthday = simpleDateFormat.format(userInfo.solarBirthday);
                }
            }
            return birthday;
        }
        fun saveBirthday(birthday:String){
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit{
                putString("birthday", birthday);
            }
        }
        fun isLunar():Boolean{
            return AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getBoolean("isLunar", false);
        }
        fun saveIsLunar(isLunar:Boolean){
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit{
                putBoolean("isLunar", isLunar)
            }
        }
        fun getGender():Int{
            val config = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
            val userInfo = UserLocal.ReadUser(AcApp.getInstance());
            // A saved gender wins. Otherwise the profile Gender is used, else 2. The profile is
            // read on every call, even when a value is saved.
            return config.getInt("gender", userInfo?.Gender ?: 2);
        }
        fun saveGender(gender:Int){
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit{
                putInt("gender", gender)
            }
        }


        fun getHistory():ArrayList<AnalysisHistoryModel>?{
            val str = AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString("history","");
            try {
                // An empty stored string makes Gson return null. Malformed JSON throws and falls
                // through to the null below.
                return Gson().fromJson(str, object : TypeToken<ArrayList<AnalysisHistoryModel>>() {}.type)
            }catch (e:Exception){
                // unreadable stored history is treated as no history
            }
            return null;

        }

        /**
         * The caller passes JSON already serialized. It must have the shape of a list of
         * AnalysisHistoryModel for getHistory to parse it.
         */
        fun saveHistory(history:String){
            AcApp.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE).edit{
                putString("history", history)
            }
        }

    }

}
