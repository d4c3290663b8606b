/*
 * Serializable fortune result with overall image, text, gender and age, plus two Item lists of the
 * type DecenniumAdapter binds.
 */
package predictor.calendar.ui.decennium;

import java.io.Serializable;
import java.util.List;

public class DecenniumResultModel implements Serializable {
    public String ImageUrl;
    public String Content;

    public String Body;

    public int Gender;
    public int Age;

    public List<Item> Details;
    public List<Item> Lines;

    /**
     * Non-static inner class, so each Item holds a reference to an enclosing model.
     */
    public class Item implements Serializable {
        public String AgeImageUrl;
        public String Content;
        public int Age;
        /**
         * 好运指数：对好运指数的描述
         * 普通（0-25），一般（26-50），好运（51-75），鸿运（76-100）
         */
        public String LuckTitle;
    }
}
