/*
 * Shows a pyramid of stones in five rows, where row i holds i+1 image views, and fills them from
 * five per-row lists of RepentModel passed in through setRepentModelss. newInstance stores a page
 * number that relation() uses to choose which slice of each row list this fragment shows.
 * relation() is posted to rl_my so that it runs after layout, when view positions are known. Each
 * slot either shows its original drawable and opens a details dialog, or shows an empty stone that
 * opens DialogRepentEmpty for its row. Over the current user's own stones it adds a small "我"
 * label inside rl_my.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.FastClickUtil;

/**
 * 忏悔石
 */
public class FragmentRepentStone extends BaseFragment {

    /**
     * Page index read from the arguments; on this page, row i uses list items page*(i+1) through
     * page*(i+1)+i.
     */
    private int                          page;
    /**
     * Container that receives the "我" labels; relation() empties it first so that repeated calls
     * don't stack labels.
     */
    private RelativeLayout               rl_my;
    /**
     * Stone views per row, filled by initView: row 0 has one view and row 4 has five, fifteen in
     * all.
     */
    private ArrayList<ImageView>[]       imageViewss = new ArrayList[5];
    /**
     * Row data parallel to imageViewss; relation() reads indices 0 to 4, so it needs five non-null
     * lists.
     */
    private ArrayList<RepentModel>[]      repentModelss;
    /**
     * Vertical dp offset for each stone slot, used only to place the "我" label.
     */
    private float[][]                    marginTops  = new float[5][];

    public static FragmentRepentStone newInstance(int page) {

        FragmentRepentStone fragment = new FragmentRepentStone();
        Bundle args = new Bundle();
        // Keeping page in the arguments lets onCreate read it back when the framework recreates
        // the fragment.
        args.putInt("page", page);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            page = bundle.getInt("page");
        }
    }

    public void setRepentModelss(ArrayList<RepentModel>[] repentModelss) {
        this.repentModelss = repentModelss;
    }

    /**
     * Replaces the data and, when isUpdate is true, redraws through rl_my's message queue; it must
     * be called after onViewCreated, because rl_my is used directly.
     */
    public void setRepentModelss(ArrayList<RepentModel>[] repentModelss, boolean isUpdate) {
        this.repentModelss = repentModelss;
        if (isUpdate) {
            rl_my.post(new Runnable() {
                @Override
                public void run() {
                    relation();
                }
            });
        }
    }

    private void relation() {
        if (repentModelss == null) {
            return;
        }
        // Removes labels from an earlier pass so that only current matches are marked.
        rl_my.removeAllViews();
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        for (int i = 0; i < imageViewss.length; i++) {
            final int finalI = i;
            ArrayList<ImageView> imageViewses = imageViewss[i];
            final ArrayList<RepentModel> repentModels = repentModelss[i];
            float[] marginTop = marginTops[i];
            for (int j = 0; j < imageViewses.size(); j++) {
                final ImageView imageView = imageViewses.get(j);
                // Slot j of row i maps to item page*(i+1)+j; for example, page 2, row 3 (four
                // stones), j 1 gives index 9, which is shown only if the list holds at least 10
                // items.
                if (repentModels.size() >= page * (i + 1) + j + 1) {
                    final RepentModel repentModel = repentModels.get(page * (i + 1) + j);
                    // Restores the layout's original drawable, saved as the tag in initView, which
                    // undoes an empty image set on an earlier pass.
                    imageView.setImageDrawable((Drawable) imageView.getTag());
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ignores quick repeated taps so that the details dialog is not opened
                            // twice.
                            if (FastClickUtil.isFastClick()) {
                                return;
                            }
                            DialogRepentDetails.getInstance(repentModel).show(getFragmentManager(), "");
                        }
                    });
                    // mark the current user's own stone
                    if (userInfo != null && userInfo.User.equals(repentModel.UserCode)) {
                        TextView textView = getTextView();
                        rl_my.addView(textView);
                        // The cast holds because addView without params gives the child
                        // RelativeLayout default params.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        // Left edge is the stone's left inside its parent plus the parent's own
                        // left; both values are valid only after layout, which is why relation()
                        // is posted.
                        params.leftMargin = imageViewss[i].get(j).getLeft() + ((View) imageViewss[i].get(j).getParent()).getLeft();
                        // Top uses the slot's dp offset from marginTops instead of the stone's own
                        // top; for example, the middle stone of row 4 sits 10 dp below its
                        // parent's top.
                        params.topMargin = DisplayUtil.dip2px(mActivity, marginTop[j]) + ((View) imageViewss[i].get(j).getParent()).getTop();
                        textView.setLayoutParams(params);
                    }
                } else {
                    // Slots past the end of the list show the empty stone, and tapping one opens
                    // DialogRepentEmpty with the row index.
                    imageView.setImageResource(R.drawable.repent_stone_empty);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogRepentEmpty.getInstance(finalI).show(getFragmentManager(), "");
                        }
                    });
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repent_stone, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Posting waits until rl_my has been laid out, so getLeft and getTop in relation() return
        // real positions.
        rl_my.post(new Runnable() {
            @Override
            public void run() {
                relation();
            }
        });
    }

    private void initView(View view) {
        rl_my = (RelativeLayout) view.findViewById(R.id.rl_my);
        for (int i = 0; i < imageViewss.length; i++) {
            imageViewss[i] = new ArrayList<>();
            if (i == 0) {
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_1_1));
            } else if (i == 1) {
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_2_1));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_2_2));
            } else if (i == 2) {
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_3_1));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_3_2));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_3_3));
            } else if (i == 3) {
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_4_1));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_4_2));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_4_3));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_4_4));
            } else if (i == 4) {
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_5_1));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_5_2));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_5_3));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_5_4));
                imageViewss[i].add((ImageView) view.findViewById(R.id.stone_5_5));
            }
            for (ImageView imageView : imageViewss[i]) {
                // Saves each stone's layout drawable as its tag so that relation() can restore it
                // after the slot was shown empty.
                imageView.setTag(imageView.getDrawable());
            }
        }

        // Indexed like imageViewss, with one offset per stone in each row.
        marginTops[0] = new float[]{0};
        marginTops[1] = new float[]{0, 0};
        marginTops[2] = new float[]{0, 5, 0};
        marginTops[3] = new float[]{0, 5, 5, 0};
        marginTops[4] = new float[]{0, 5, 10, 5, 0};
    }

    /**
     * Builds the 20 dp square white "我" badge, with 12 sp text, that is laid over the user's own
     * stones.
     */
    private TextView getTextView() {
        TextView textView = new TextView(mActivity);
        textView.setText("我");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setHeight(DisplayUtil.dip2px(mActivity, 20));
        textView.setWidth(DisplayUtil.dip2px(mActivity, 20));
        textView.setBackgroundResource(R.drawable.shape_repent_mian_my);
        return textView;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
