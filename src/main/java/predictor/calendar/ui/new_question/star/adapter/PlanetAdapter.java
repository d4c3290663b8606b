/*
 * Abstract data source for planet views: subclasses report the item count, build a view for each
 * position, supply a popularity value, and restyle a view when the theme color changes. The base
 * class holds one change listener and forwards notifyDataSetChanged to it.
 */
package predictor.calendar.ui.new_question.star.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 星球的适配器
 */
public abstract class PlanetAdapter {

    /**
     * Only one listener is kept, so setting a new one replaces the previous one.
     */
    private OnDataSetChangeListener onDataSetChangeListener;

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View getView(Context context, final int position, ViewGroup parent);

    public final void notifyDataSetChanged() {
        // Before any listener is set, notifying does nothing.
        if (onDataSetChangeListener == null){
            return;
        }
        onDataSetChangeListener.onChange();
    }

    public void setOnDataSetChangeListener(OnDataSetChangeListener onDataSetChangeListener) {
        this.onDataSetChangeListener = onDataSetChangeListener;
    }

    public interface OnDataSetChangeListener{
        void onChange();
    }

    /**
     * 当主题颜色改变了时
     */
    public abstract void onThemeColorChanged(View theView, int color);

    /**
     * 受欢迎程度
     * @param position 所在的位置
     */
    public abstract int getPopularity(int position);
}
