/*
 * Runs a vertical comment feed over five stacked text rows, filling one row at a time from a
 * shared list. The constructor inflates the layout, and InitView finds the rows and posts the
 * first message. Each time the handler runs, it picks the next row in turn and shows the list's
 * first comment there. It then removes that comment and schedules itself again. A fading animation
 * hides each row about 3.3 s after it is filled. AddItemToList puts a comment at the head of the
 * list and restarts the loop if it had stopped on an empty list.
 */
package predictor.calendar.ui.worship.util;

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

public class VerticalDanmuView extends RelativeLayout {
    private static final int MSG_WHAT_VERTICAL_INT = 0x01;

    private TextView verticalTextOne, verticalTextTwo, verticalTextThree, verticalTextFour, verticalTextFive;
    private Context context;
    private View v;
    /**
     * Row filled last, from 1 to 5. Starting at 0 sends the first comment to row one.
     */
    private int position = 0;

    /**
     * Queue of comments waiting to be shown. The constructor replaces it with the caller's list,
     * so the removals and insertions here change that same list object.
     */
    private List<DanmuCommentBean.CurrentCommentBean> lists = new ArrayList<>();

    public VerticalDanmuView(Context context, List<DanmuCommentBean.CurrentCommentBean> list) {
        super(context);
        this.context = context;
        this.lists = list;
        v = LayoutInflater.from(context).inflate(R.layout.vertical_danmu_custom_layout, null);
        this.addView(v);
        InitView(context);
    }

    private void InitView(final Context context) {
        verticalTextOne = (TextView) v.findViewById(R.id.verticalTextOne);
        verticalTextTwo = (TextView) v.findViewById(R.id.verticalTextTwo);
        verticalTextThree = (TextView) v.findViewById(R.id.verticalTextThree);
        verticalTextFour = (TextView) v.findViewById(R.id.verticalTextFour);
        verticalTextFive = (TextView) v.findViewById(R.id.verticalTextFive);
        // Starts the display loop at once. The handler field is already set here, because field
        // initializers run before the constructor body.
        handler.obtainMessage(MSG_WHAT_VERTICAL_INT).sendToTarget();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the view, so the list
     * is read and changed on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_WHAT_VERTICAL_INT:
                    // An empty list ends the chain of messages, and AddItemToList starts it again.
                    if (lists.size() > 0) {
                        //依次轮换五行显示
                        position += 1;
                        // Example: after row 5 the counter becomes 6 and wraps to 1, so rows are
                        // filled 1, 2, 3, 4, 5, 1 and so on.
                        if (position > 5) {
                            position = 1;
                        }
                        getTextView(position);

                        // The head is dropped only after getTextView has read its text and color.
                        lists.remove(0);
                        System.out.println(("TAG_BARGAIN_INFOR" + position));

                        // The next comment follows after a random 0–1999 ms. Every message that
                        // finds the list non-empty schedules another.
                        handler.sendEmptyMessageDelayed(MSG_WHAT_VERTICAL_INT, new Random().nextInt(2000));
                    }
                    break;
            }
        }
    };

    //动画结束后隐藏该行
    private AlphaAnimation getAlphaAnimation(final TextView TextView) {
        // The alpha barely changes. The 3300 ms duration mainly decides how long the row stays
        // visible before onAnimationEnd hides it.
        AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.9f, 1.0f);
        mAlphaAnimation.setDuration(3300);
        mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TextView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return mAlphaAnimation;
    }

    //添加数据源
    public void AddItemToList(DanmuCommentBean.CurrentCommentBean item) {
        // New items go to the head, which is the element shown next, so the latest comment goes
        // ahead of older ones still in the queue.
        lists.add(0, item);
        // Posts a message only when none is pending, which avoids starting a second chain that
        // would empty the list twice as fast.
        if (!handler.hasMessages(MSG_WHAT_VERTICAL_INT)) {
            handler.obtainMessage(MSG_WHAT_VERTICAL_INT).sendToTarget();
        }
    }

    //为每个textView添加数据
    private TextView getTextView(int position) {
        // A position outside 1–5 returns row one untouched. Every case reads lists.get(0), so the
        // list must not be empty when this is called.
        TextView textView = verticalTextOne;
        switch (position) {
            case 1:
                textView = verticalTextOne;
                textView.setVisibility(View.VISIBLE);
                textView.setText(lists.get(0).getComment_Content());
                textView.setAnimation(getAlphaAnimation(textView));
                textView.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 2:
                textView = verticalTextTwo;
                textView.setVisibility(View.VISIBLE);
                textView.setText(lists.get(0).getComment_Content());
                textView.setAnimation(getAlphaAnimation(textView));
                textView.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 3:
                textView = verticalTextThree;
                textView.setVisibility(View.VISIBLE);
                textView.setText(lists.get(0).getComment_Content());
                textView.setAnimation(getAlphaAnimation(textView));
                textView.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 4:
                textView = verticalTextFour;
                textView.setVisibility(View.VISIBLE);
                textView.setText(lists.get(0).getComment_Content());
                textView.setAnimation(getAlphaAnimation(textView));
                textView.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;
            case 5:
                textView = verticalTextFive;
                textView.setVisibility(View.VISIBLE);
                textView.setText(lists.get(0).getComment_Content());
                textView.setAnimation(getAlphaAnimation(textView));
                textView.setTextColor(UiUtils.getInstance().getTextColor(context, lists.get(0).getComment_Color()));
                break;

        }
        return textView;
    }
}
