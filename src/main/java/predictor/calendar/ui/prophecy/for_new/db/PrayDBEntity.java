/*
 * Holds one pray record as plain strings, one field per column of ask_sign_table_local. DBPrayDao
 * builds it from query rows and writes it back through insert and update, and ResultPrayEntity
 * carries a list of it from the server. It has only getters and setters, and it can be written
 * with Java serialization.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import java.io.Serializable;

public class PrayDBEntity implements Serializable {
    /**
     * Primary key of the local table, and DBPrayDao uses it to find the row for update and delete,
     * so it must be set before those calls.
     */
    private String UUID;
    private String prayNumber;
    private String prayGod;
    private String prayQuestion;
    private String prayWorshipStates;
    private String prayDate;
    /**
     * DBPrayDao.getPrayList filters on this key, and a record with an empty string is listed under
     * any key.
     */
    private String UserKey;
    private String prayReserve1;
    private String prayReserve2;

    public PrayDBEntity() {
    }

    /**
     * The parameters follow the column order DBPrayDao.getPrayList reads, with userKey seventh and
     * the two reserve fields last.
     */
    public PrayDBEntity(String UUID, String prayNumber, String prayGod, String prayQuestion, String prayWorshipStates, String prayDate, String userKey, String prayReserve1, String prayReserve2) {
        this.UUID = UUID;
        this.prayNumber = prayNumber;
        this.prayGod = prayGod;
        this.prayQuestion = prayQuestion;
        this.prayWorshipStates = prayWorshipStates;
        this.prayDate = prayDate;
        this.UserKey = userKey;
        this.prayReserve1 = prayReserve1;
        this.prayReserve2 = prayReserve2;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String UserKey) {
        this.UserKey = UserKey;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getPrayNumber() {
        return prayNumber;
    }

    public void setPrayNumber(String prayNumber) {
        this.prayNumber = prayNumber;
    }

    public String getPrayGod() {
        return prayGod;
    }

    public void setPrayGod(String prayGod) {
        this.prayGod = prayGod;
    }

    public String getPrayQuestion() {
        return prayQuestion;
    }

    public void setPrayQuestion(String prayQuestion) {
        this.prayQuestion = prayQuestion;
    }

    public String getPrayWorshipStates() {
        return prayWorshipStates;
    }

    public void setPrayWorshipStates(String prayWorshipStates) {
        this.prayWorshipStates = prayWorshipStates;
    }

    public String getPrayDate() {
        return prayDate;
    }

    public void setPrayDate(String prayDate) {
        this.prayDate = prayDate;
    }

    public String getPrayReserve1() {
        return prayReserve1;
    }

    public void setPrayReserve1(String prayReserve1) {
        this.prayReserve1 = prayReserve1;
    }

    public String getPrayReserve2() {
        return prayReserve2;
    }

    public void setPrayReserve2(String prayReserve2) {
        this.prayReserve2 = prayReserve2;
    }
}
