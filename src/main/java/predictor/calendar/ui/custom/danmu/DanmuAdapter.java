/*
 * Abstract contract a danmu view relies on: view type ids, one row height, and item views built
 * with recycling.
 */
package predictor.calendar.ui.custom.danmu;

import android.view.View;

public abstract class DanmuAdapter<M> {


    // 定义弹幕View的类型
    public abstract int[] getViewTypeArray();

    // 返回每行弹幕View的高度
    public abstract int getSingleLineHeight();

    //获取弹幕的View
    public abstract View getView(M Model, View convertView);

}
