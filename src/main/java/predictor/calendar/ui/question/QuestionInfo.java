/*
 * Holds one question as public data: name, SKU, buyer count, image name, up to eight answer texts,
 * price and flags. isBuy starts false and is set after a purchase.
 */
package predictor.calendar.ui.question;

public class QuestionInfo {
    public int ID;
    public String TionsName;
    public String TionsSKU;
    public int TionsListNub;
    public String TionsListImg;
    public String ListX1;
    public String ListX2;
    public String Answer1;
    public String Answer2;
    public String Answer3;
    public String Answer4;
    public String Answer5;
    public String Answer6;
    public String Answer7;
    public String Answer8;
    public int TypeID;
    public int price;
    public int TionsListNewNub;
    public int TionsIsNew;
    public boolean isBuy = false;
}
