/*
 * Shows a queue of comments one at a time in five stacked text rows, cycling through the rows in
 * turn. A Handler message drives the loop: each message writes the item at the head of the list
 * into the next row, attaches a fade listener that hides the row after 3.3 seconds, removes the
 * item and schedules itself again after a random delay. The loop stops when the list empties, and
 * AddItemToList restarts it when no message is pending.
 */
package predictor.calendar.ui.custom.vertical_danmu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.custom.danmu.DanmuCommentBean;
import predictor.util.UiUtils;

/**
 * 竖向弹幕
 */
public class VerticalDanmuView extends RelativeLayout {
    private Context context;
    private View contentView;
    private TextView verticalTextOne, verticalTextTwo, verticalTextThree, verticalTextFour, verticalTextFive;
    private static final int MSG_WHAT_VERTICAL_INT = 1;
    /**
     * Last row filled, from 1 to 5; 0 means nothing has been shown yet.
     */
    private int position = 0;
    /**
     * Replaced by the constructor's list, which is then consumed in place: items are removed from
     * the caller's list as they are shown.
     */
    private List<DanmuCommentBean.CurrentCommentBean> lists = new ArrayList<>();

    public VerticalDanmuView(Context context, List<DanmuCommentBean.CurrentCommentBean> lists) {
        super(context);
        this.context = context;
        this.lists = lists;
        contentView = LayoutInflater.from(context).inflate(R.layout.vertical_danmu_custom_layout, null);
        addView(contentView);
        InitView(context);

    }

    // 初始化 绑定布局 开始执行任务

    private void InitView(Context context) {
        verticalTextOne = (TextView) contentView.findViewById(R.id.verticalTextOne);
        verticalTextTwo = (TextView) contentView.findViewById(R.id.verticalTextTwo);
        verticalTextThree = (TextView) contentView.findViewById(R.id.verticalTextThree);
        verticalTextFour = (TextView) contentView.findViewById(R.id.verticalTextFour);
        verticalTextFive = (TextView) contentView.findViewById(R.id.verticalTextFive);
        // The handler is a field initializer, so it already exists here; the first message is
        // queued on the handler's looper and processed after the constructor returns.
        handler.obtainMessage(MSG_WHAT_VERTICAL_INT).sendToTarget();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT_VERTICAL_INT) {
                // An empty list ends the loop without rescheduling; nothing more runs until
                // AddItemToList posts a new message.
                if (lists.size() > 0) {
                    position++;
                    // Wraps the row index so positions run 1, 2, 3, 4, 5, 1, 2 and so on.
                    if (position > 5) {
                        position = 1;
                    }
                    getTextView(position);
                    // Must come after getTextView, which reads the item at index 0.
                    lists.remove(0);
                    System.out.println("TAG_BARGAIN_INFOR" + position);
                    // 随机延时（2000毫秒以内）后处理下一条
                    handler.sendEmptyMessageDelayed(MSG_WHAT_VERTICAL_INT, new Random().nextInt(2000));
                }
            }
        }
    };

    // 获得当前显示的Text
    private TextView getTextView(int index) {
        TextView textView = verticalTextOne;
        switch (index) {
            case 1:
                textView.setVisibility(VISIBLE);
                // Each branch sets the row's text and color from the head item, resolving the
                // color from the item's color field through UiUtils.
                textView.setText(lists.get(0).getComment_Content());
                textView.setAnimation(getAlphaAnimation(textView));
                textView.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 2:
                verticalTextTwo.setVisibility(VISIBLE);
                verticalTextTwo.setText(lists.get(0).getComment_Content());
                verticalTextTwo.setAnimation(getAlphaAnimation(verticalTextTwo));
                verticalTextTwo.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 3:
                verticalTextThree.setVisibility(VISIBLE);
                verticalTextThree.setText(lists.get(0).getComment_Content());
                verticalTextThree.setAnimation(getAlphaAnimation(verticalTextThree));
                verticalTextThree.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 4:
                verticalTextFour.setVisibility(VISIBLE);
                verticalTextFour.setText(lists.get(0).getComment_Content());
                verticalTextFour.setAnimation(getAlphaAnimation(verticalTextFour));
                verticalTextFour.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 5:
                verticalTextFive.setVisibility(VISIBLE);
                verticalTextFive.setText(lists.get(0).getComment_Content());
                verticalTextFive.setAnimation(getAlphaAnimation(verticalTextFive));
                verticalTextFive.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
        }
        return textView;
    }

    // 渐变消失动画
    private AlphaAnimation getAlphaAnimation(final TextView tv) {
        // Alpha goes from 0.9 to 1.0 over 3300 ms; the end listener then makes the row invisible,
        // so each row stays visible about 3.3 seconds after being filled.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.9f, 1.0f);
        alphaAnimation.setDuration(3300L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return alphaAnimation;
    }

    // 向List中添加数据
    public void AddItemToList(DanmuCommentBean.CurrentCommentBean dialog) {
        // Inserting at index 0 puts the new item ahead of those already queued, so it is the next
        // one shown.
        lists.add(0, dialog);
        // A message is posted only when none is pending, so one loop runs at a time; if a delayed
        // message is waiting, the new item is picked up by it.
        if (!handler.hasMessages(MSG_WHAT_VERTICAL_INT)) {
            handler.obtainMessage(MSG_WHAT_VERTICAL_INT).sendToTarget();
        }
    }
}
