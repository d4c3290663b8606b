/*
 * Turns each danmu entry into a single recycled TextView row. The entry's color name picks a color
 * resource, its content becomes the text, and a shared alpha is applied. Row height comes from
 * measuring a freshly inflated item layout, and a ViewHolder in each row's tag lets a recycled
 * view skip the TextView lookup.
 */
package predictor.calendar.ui.custom.danmu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import predictor.calendar.R;

public class MyDanmuAdapter extends DanmuAdapter<DanmuCommentBean.CurrentCommentBean> {

    private Context context;
    //所有的弹幕的默认字号为15
    private int textSize=15;
    /**
     * 根据实际情况，修改透明度，范围0.0f到1.0f
     */
    private float alpha=1.0f;

    public MyDanmuAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int[] getViewTypeArray() {
        // Five type ids, 0 through 4; a new array is built on every call.
        return new int[]{0,1,2,3,4};
    }

    @Override
    public int getSingleLineHeight() {
        // Inflates a throwaway copy of the row layout just to measure it, so each call costs one
        // inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.comment_danmu_item_layout, null);
        // Both specs of 0 mean UNSPECIFIED, so the result is the layout's natural height with no
        // parent limit.
        view.measure(0,0);
        int measuredHeight = view.getMeasuredHeight();
        return measuredHeight;
    }

    @Override
    public View getView(DanmuCommentBean.CurrentCommentBean currentCommentBean, View convertView) {
        // A null color is turned into the text "null" before the switch, so it falls back to
        // white.
        ViewHolder holder=null;
        if(null==convertView){
            // Because convertView is null here, the root is null and inflate returns the new row
            // view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_danmu_item_layout, (ViewGroup) convertView,true);
            holder=new ViewHolder();
            holder.danmu_tv_item=(TextView)convertView.findViewById(R.id.danmu_tv_item);
            convertView.setTag(holder);
        }else{
            // A reused convertView must have come from this method, since its tag is cast to
            // ViewHolder.
            holder=(ViewHolder)convertView.getTag();
        }
        //根据颜色来做相关的变化
        switch (currentCommentBean.getComment_Color()+""){
            //紫色
            case "purple":
            case "Purple":
                holder.danmu_tv_item.setTextColor(context.getResources().getColor(R.color.comment_set_purple_corner));
                break;
            //黄色
            case "Yellow":
            case "yellow":
                holder.danmu_tv_item.setTextColor(context.getResources().getColor(R.color.comment_set_yell_corner));
                break;
            //red
            case "Red":
            case "red":
                holder.danmu_tv_item.setTextColor(context.getResources().getColor(R.color.comment_set_red_corner));
                break;
            //Blue
            case "Blue":
            case "blue":
                holder.danmu_tv_item.setTextColor(context.getResources().getColor(R.color.comment_set_blue_corner));
                break;
            //Green
            case "Green":
            case "green":
                holder.danmu_tv_item.setTextColor(context.getResources().getColor(R.color.comment_set_green_corner));
                break;
            //white
            case "White":
            case "white":
            default:
                holder.danmu_tv_item.setTextColor(context.getResources().getColor(R.color.white));
                break;
        }
        holder.danmu_tv_item.setText(currentCommentBean.getComment_Content()+"");
        // Alpha is reapplied on every bind, so a setAlpha call affects only rows bound after it.
        holder.danmu_tv_item.setAlpha(alpha);
        return convertView;
    }


    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }


    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Caches the row's TextView lookup and is stored as the row view's tag.
     */
    class ViewHolder{
        TextView danmu_tv_item;
    }
}
