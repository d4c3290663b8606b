/*
 * Serializable task entry. ParseTask fills the XML-backed fields, and the two flags start false
 * and decide TaskAdapter's button state.
 */
package predictor.calendar.ui.daily_practice.model;

import java.io.Serializable;

/**
 * 每日修行 任务
 */
public class EveryDayTask implements Serializable {
    public int id;

    public String image;
    public int imageId;

    public String title;
    public String explain;

    public String action;
    public int addvirtues;
    public int num;

    public boolean isComplete=false; // 是否完成
    public boolean isReceive=false; // 是否领取
}
