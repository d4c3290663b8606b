/*
 * Serializable set of eight suggestion entries, each a Suggestion holding brf and txt strings.
 */
package predictor.calendar.ui.weather.newWeather.model;

import java.io.Serializable;

public class SuggestionModel implements Serializable {

    public Suggestion comf;//舒适
    public Suggestion cw;//洗车
    public Suggestion drsg;//穿衣
    public Suggestion flu;//感冒
    public Suggestion sport;//运动
    public Suggestion trav;//旅游
    public Suggestion uv;//紫外线
    public Suggestion brf;//综合

    /**
     * As a non-static inner class, each Suggestion references and serializes its enclosing
     * SuggestionModel.
     */
    public class  Suggestion implements Serializable{
        public String txt;
        public String brf;
    }


}
