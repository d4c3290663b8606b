/*
 * Holds one calendar day cell: its date, its display state, its row and column, and whether it is
 * drawn as selected.
 */
package predictor.myview;

import java.io.Serializable;

import predictor.calendar.ui.CalendarFragment;
import predictor.util.CustomDate;

public class MyCell implements Serializable{

    public CustomDate date;
    public CalendarFragment.State state;
    public int r; // 行
    public int c; // 列
    public boolean isSelect = false;
    
    public MyCell(CustomDate date, CalendarFragment.State state, int row, int col) {
        this.date = date;
        this.state = state;
        this.r = row;
        this.c = col;
    }
}
