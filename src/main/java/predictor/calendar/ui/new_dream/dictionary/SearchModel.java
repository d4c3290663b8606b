/*
 * Plain holder pairing a dream search Key string with an int Value.
 */
package predictor.calendar.ui.new_dream.dictionary;

public class SearchModel {
    //解梦关键词
    public String Key;
    public int Value;
}
