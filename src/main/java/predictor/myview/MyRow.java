/*
 * One week row: seven cell slots indexed by column, plus its row index.
 */
package predictor.myview;

import java.io.Serializable;

public class MyRow implements Serializable{

    public MyCell[] cells = new MyCell[7];
    public int r; // 行
    
    public MyRow(int row) {
        this.r = row;
    }
}
