/*
 * Plain holder for a username, SKU and user date string.
 */
package predictor.calendar.ui.question;

/**
 * 问答订单。
 */

public class QuestionOrder {
    public String username;
    public String sku;
    public String userdate;
}
