/*
 * Builds the views used on the tarot screens: category lists, numbered card placeholders, keyword
 * tags, face-down card images, position labels and compass letters. It also offers a random index
 * and a rotation snap helper. It is a lazily created singleton holding the application context,
 * which every factory method uses to create views, read resources and convert dip sizes through
 * DisplayUtil. Most returned views already carry LinearLayout or FrameLayout layout params, and no
 * state is kept between calls.
 */
package predictor.calendar.ui.tarot.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.model.TarotCardsItem;
import predictor.calendar.ui.tarot.view.tarotItemView;
import predictor.util.DisplayUtil;

public class Data {
    private Context context;
    /**
     * Set on the first call to getInstance. Later calls ignore their Context argument and return
     * this same object.
     */
    private static Data utils;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test under the class lock stops two threads from both creating one.
     */
    public static Data getInstance(Context context) {
        if (null == utils) {
            synchronized (Data.class) {
                if (null == utils) {
                    utils = new Data(context);
                }
            }
        }
        return utils;
    }

    private Data(Context context) {
        // Keeps the application context instead of the caller's, so the long-lived singleton does
        // not hold on to an Activity or other short-lived Context.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns three containers in fixed order: index 0 built from the love arrays, 1 from the live
     * arrays and 2 from the work arrays, matching getTarotItem's model values.
     */
    public List<View> getViewList(List<TarotCardsItem> list) {
        List<View> viewList = new ArrayList<>();
        viewList.add(getTarotItem(0, list));
        viewList.add(getTarotItem(1, list));
        viewList.add(getTarotItem(2, list));
        return viewList;
    }

    public View getTarotItem(int model, List<TarotCardsItem> list) {
        String[] names = null;
        String[] strings = null;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // Only models 0, 1 and 2 select a pair of resource arrays. The name array and the string
        // array are then indexed in step below.
        switch (model) {
            case 0:
                names = context.getResources().getStringArray(R.array.tarot_type_love);
                strings = context.getResources().getStringArray(R.array.tarot_type_love_string);
                break;
            case 1:
                names = context.getResources().getStringArray(R.array.tarot_type_live);
                strings = context.getResources().getStringArray(R.array.tarot_type_live_strings);
                break;
            case 2:
                names = context.getResources().getStringArray(R.array.tarot_type_work);
                strings = context.getResources().getStringArray(R.array.tarot_type_work_strings);
                break;
        }
        // Each strings[i] must hold at least two '#'-separated parts, and strings must be at least
        // as long as names. For "a#b" the view gets "a" and "b", and every view receives the same
        // list.
        for (int i = 0; i < names.length; i++) {
            tarotItemView itemView = new tarotItemView(context, names[i], strings[i].split("#")[0], strings[i].split("#")[1], list);
            container.addView(itemView);
        }
        return container;
    }

    /**
     * 随机数字
     *
     * @return 0 到 max - 1
     */
    public int getRandom(int max) {
        // A new Random is made on every call. max must be positive, since nextInt throws
        // IllegalArgumentException for zero or less.
        Random random = new Random();
        return random.nextInt(max);
    }

    /**
     * Builds a numbered card placeholder showing index + 1, so index 0 shows "1".
     */
    public TextView getCheckCardsTextView(int index) {
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.tarot_arrays_shape);
        textView.setWidth(DisplayUtil.dip2px(context, 58));
        textView.setHeight(DisplayUtil.dip2px(context, 101));
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setText((index + 1) + "");
        textView.setTextSize(24);
        textView.setGravity(Gravity.CENTER);
        // 设置左右边距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The first placeholder sits flush left and every later one gets an 18 pixel gap. The gap
        // is in raw pixels because it is not passed through dip2px.
        params.leftMargin = (index == 0) ? 0 : 18;
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * 例子塔罗牌详情页的显示左右边距
     *
     * @param index 位置，决定左边距
     */
    public TextView getKeywordsTextView(int index, int resource, final String name) {
        // Creates a keyword tag on the given background resource. Its width grows from a 48 dip
        // minimum to fit the text.
        TextView textView = new TextView(context);
        textView.setBackgroundResource(resource);
        textView.setHeight(DisplayUtil.dip2px(context, 20));
        textView.setMinWidth(DisplayUtil.dip2px(context, 48));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setTextSize(12);
        // 设置左右边距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Indexes 0, 2 and 5 get no left margin, and every other index gets a 12 dip gap. For
        // example, index 1 gets 12 dip and index 2 none.
        if (index == 0 || index == 2 || index == 5)
            params.leftMargin = 0;
        else params.leftMargin = DisplayUtil.dip2px(context, 12);
        // Names longer than three characters get 6 dip of padding on the left and right; shorter
        // names get none.
        if (name.length() > 3)
            textView.setPadding(DisplayUtil.dip2px(context, 6), 0, DisplayUtil.dip2px(context, 6), 0);
        textView.setLayoutParams(params);
        textView.setText(name);
        return textView;
    }


    /**
     * Creates a 58 by 101 dip face-down card that starts fully transparent, so it stays hidden
     * until an alpha animation such as ObjectAnim.alphaAnimation raises it to 1.
     */
    public ImageView getCheckImageViewCards(int index, boolean isHorizon) {
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.width = DisplayUtil.dip2px(context, 58);
        params.height = DisplayUtil.dip2px(context, 101);
        // In horizontal mode the left margin grows by 14 dip per index, so index 3 sits 42 dip
        // from the left edge. Since each card is 58 dip wide, neighbouring cards overlap. Without
        // horizontal mode every card starts at the left edge.
        if (isHorizon) {
            // 设置横向左右边距
            params.leftMargin = (index == 0) ? 0 : (index * DisplayUtil.dip2px(context, 14));
        }
        // Every card gets a 10 dip top margin, horizontal or not.
        params.topMargin = DisplayUtil.dip2px(context, 10);
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.drawable.tarot_img_back);
        imageView.setAlpha(0f);
        return imageView;
    }

    /**
     * Creates a face-down card centred in its FrameLayout parent, the same 58 by 101 dip size as
     * the other card views.
     */
    public ImageView getShuffleImageViewCards() {
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.width = DisplayUtil.dip2px(context, 58);
        params.height = DisplayUtil.dip2px(context, 101);
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.drawable.tarot_img_back);
        return imageView;
    }


    /**
     * 塔罗牌布阵卡牌
     *
     * @param index        位置
     * @param isOrientSize 是否使用较小的固定长宽
     */
    public ImageView getArraysImageViewCards(int index, boolean isOrientSize) {
        // Cards start disabled. ObjectAnim.startAnimation enables a view again when its move ends.
        ImageView imageView = new ImageView(context);
        imageView.setEnabled(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // isOrientSize picks 48 by 84 dip instead of 58 by 101 dip.
        params.width = DisplayUtil.dip2px(context, isOrientSize ? 48 : 58);
        params.height = DisplayUtil.dip2px(context, isOrientSize ? 84 : 101);
        // 设置横向左右边距
        params.leftMargin = (index != 0) ? DisplayUtil.dip2px(context, 5) : 0;
        imageView.setLayoutParams(params);
        imageView.setTransitionName("tarotsResultImg");
        imageView.setImageResource(R.drawable.tarot_img_back);
        return imageView;
    }

    /**
     * Places a label over a spread position given as a point, scaled into the displayed image
     * size. With isArrays it makes a 12 sp caption pushed below the point. Otherwise it makes a
     * centred 24 sp number on a card-sized background whose top edge is at the point.
     */
    public TextView getArraysTextViewByPosition(String text, int[] img_position, float imageWidth, float imageHeight, boolean isArrays, boolean isShuffle, boolean isOrientSize) {
        // dp is the dip value DisplayUtil gives for 24 sp. It is used only in the shuffle,
        // full-size caption offset.
        int sp = DisplayUtil.sp2px(context, 24);
        int dp = DisplayUtil.px2dip(context, sp);
        TextView textView = new TextView(context);
        // 文字背景
        if (!isArrays)
            textView.setBackgroundResource(R.drawable.tarot_arrays_shape);
        textView.setWidth(DisplayUtil.dip2px(context, isOrientSize ? 48 : 58));
        if (!isArrays)
            textView.setHeight(DisplayUtil.dip2px(context, isOrientSize ? 84 : 101));
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setText(text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The x value is divided by 720 and multiplied by the image width. For example, x 360 on
        // an image 1080 pixels wide gives a 540 pixel left margin.
        params.leftMargin = (int) (img_position[0] / 720f * imageWidth);
        System.out.println("arrays\tparams\tX值\t\t\t" + params.leftMargin + "\n\n");
        if (isArrays) {
            textView.setTextSize(12);
            int topAddLength;
            // Extra top offset in dip. With shuffle it is 116 for small cards and dp + 123 for
            // full cards; without shuffle it is 90 for small and 108 for full cards.
            if (isShuffle) {
                if (isOrientSize)
                    topAddLength = 116;
                else topAddLength = dp + 123;
            } else {
                if (isOrientSize)
                    topAddLength = 90;
                else topAddLength = 108;
            }
            // The y value is scaled by the image height over 1280, so y 640 on a 1920 pixel tall
            // image gives 960. The chosen offset is then added below that point.
            params.topMargin = (int) (img_position[1] / 1280f * imageHeight) + DisplayUtil.dip2px(context, topAddLength);
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        } else {
            textView.setTextSize(24);
            textView.setGravity(Gravity.CENTER);
            // Without a caption offset, the card-sized label's top edge sits exactly on the scaled
            // point.
            params.topMargin = (int) (img_position[1] / 1280f * imageHeight);
        }
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Places one compass letter around a position scaled the same way as in
     * getArraysTextViewByPosition, then shifts it by letter: N goes above, E to the right, S below
     * and W to the left.
     */
    public TextView getWestWindText(int[] img_position, float imageWidth, float imageHeight, String wind) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setTextSize(24);
        textView.setText(wind);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // dp is the dip value DisplayUtil gives for 12 sp, and the per-letter offsets below are
        // built from it.
        int sp = DisplayUtil.sp2px(context, 12);
        int dp = DisplayUtil.px2dip(context, sp);
        // Any string other than these four letters leaves both margins at zero, so the letter
        // lands at the parent's top-left corner.
        switch (wind) {
            case "N":
                params.leftMargin = (int) (img_position[0] / 720f * imageWidth) + DisplayUtil.dip2px(context, dp);
                params.topMargin = (int) (img_position[1] / 1280f * imageHeight) - DisplayUtil.dip2px(context, (dp * 2) + 16);
                break;
            case "E":
                // For example, x 100 on a 720 pixel wide image gives the E letter a left margin of
                // 100 pixels plus 64 dip.
                params.leftMargin = (int) (img_position[0] / 720f * imageWidth) + DisplayUtil.dip2px(context, 64);
                params.topMargin = (int) (img_position[1] / 1280f * imageHeight) + DisplayUtil.dip2px(context, 42 - (dp / 2));
                break;
            case "S":
                params.leftMargin = (int) (img_position[0] / 720f * imageWidth) + DisplayUtil.dip2px(context, dp);
                params.topMargin = (int) (img_position[1] / 1280f * imageHeight) + DisplayUtil.dip2px(context, 84);
                break;
            case "W":
                params.leftMargin = (int) (img_position[0] / 720f * imageWidth) - DisplayUtil.dip2px(context, (dp * 2) + 16);
                params.topMargin = (int) (img_position[1] / 1280f * imageHeight) + DisplayUtil.dip2px(context, 42 - (dp / 2));
                break;
        }
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Returns the signed degrees to add so that rotation lands on a fixed stop. Positive input
     * goes to 90, 450, 810 or 1170; zero and negative input go to the matching negative stops. For
     * example, 100 gives 350, which ends at 450. From 810 upward the result goes on to 1170.
     */
    public int getRotation(int rotation) {
        if (rotation > 0) {
            if (rotation < 90)
                return 90 - rotation;
            else if (rotation < 450)
                return 450 - rotation;
            else if (rotation < 810)
                return 810 - rotation;
            else return 1170 - rotation;
        } else {
            // Zero takes this branch and returns -90. For -500, which lies between -450 and -810,
            // it returns -310, so the rotation ends at -810.
            if (rotation > -90)
                return -90 - rotation;
            else if (rotation > -450)
                return -450 - rotation;
            else if (rotation > -810)
                return -810 - rotation;
            else return -1170 - rotation;
        }
    }
}
