/*
 * Holds one cup record as plain strings, one field per column of ask_cup_table_local. It is the
 * row type DBCupDao reads and writes, and the element type of ResultCupEntity's list. It has no
 * logic beyond getters and setters, and it can be written with Java serialization.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import java.io.Serializable;

public class CupDBEntity implements Serializable {
    /**
     * This is the primary key of the local table, and DBCupDao matches on it for update and
     * delete, so it must be set before those calls.
     */
    private String UUID;
    private String cupNumber;
    private String cupQuestion;
    private String cupPayStates;
    private String cupDate;
    /**
     * DBCupDao.getCupList filters on this key, and an empty string makes the record appear for
     * every key.
     */
    private String UserKey;
    private String cupReserve1;
    private String cupReserve2;

    public CupDBEntity() {
    }

    /**
     * The argument order matches the order in which DBCupDao.getCupList reads the columns, with
     * the two reserve fields last.
     */
    public CupDBEntity(String UUID, String cupNumber, String cupQuestion, String cupPayStates, String cupDate, String userKey, String cupReserve1, String cupReserve2) {
        this.UUID = UUID;
        this.cupNumber = cupNumber;
        this.cupQuestion = cupQuestion;
        this.cupPayStates = cupPayStates;
        this.cupDate = cupDate;
        this.UserKey = userKey;
        this.cupReserve1 = cupReserve1;
        this.cupReserve2 = cupReserve2;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getCupNumber() {
        return cupNumber;
    }

    public void setCupNumber(String cupNumber) {
        this.cupNumber = cupNumber;
    }

    public String getCupQuestion() {
        return cupQuestion;
    }

    public void setCupQuestion(String cupQuestion) {
        this.cupQuestion = cupQuestion;
    }

    public String getCupPayStates() {
        return cupPayStates;
    }

    public void setCupPayStates(String cupPayStates) {
        this.cupPayStates = cupPayStates;
    }

    public String getCupDate() {
        return cupDate;
    }

    public void setCupDate(String cupDate) {
        this.cupDate = cupDate;
    }

    public String getCupReserve1() {
        return cupReserve1;
    }

    public void setCupReserve1(String cupReserve1) {
        this.cupReserve1 = cupReserve1;
    }

    public String getCupReserve2() {
        return cupReserve2;
    }

    public void setCupReserve2(String cupReserve2) {
        this.cupReserve2 = cupReserve2;
    }
}
