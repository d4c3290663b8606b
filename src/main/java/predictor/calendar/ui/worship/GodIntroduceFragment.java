/*
 * Fragment page that shows one god's image, with a glow image positioned behind the god's head.
 * The god and the page info arrive as serialized arguments. After layout, a posted task moves the
 * glow using the god's godHeadY. A group item helper can build text views that open a
 * GodGroupDialog for a group on tap.
 */
package predictor.calendar.ui.worship;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.util.MyUtil;

/**
 * 神明介绍界面
 *
 */
public class GodIntroduceFragment extends BaseFragment {

    private View mainView;

    private GodInfo godInfo;
    private WorshipPageInfo pageInfo;

    private ImageView iv_god,iv_foguang;

    /**
     * Only the god and the page info go into the arguments; the group list passed in is not
     * stored.
     */
    public static GodIntroduceFragment newInstance(GodInfo info, List<GodGroupInfo> groupInfos, WorshipPageInfo pageInfo) {
        GodIntroduceFragment fragment = new GodIntroduceFragment();
        Bundle args = new Bundle();
        args.putSerializable("godInfo", info);
        args.putSerializable("pageInfo", pageInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public GodIntroduceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments godInfo stays null, and onViewCreated then fails when it reads the
        // image name.
        if (getArguments() != null) {
            godInfo = (GodInfo) getArguments().getSerializable("godInfo");
            pageInfo = (WorshipPageInfo) getArguments().getSerializable("pageInfo");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.god_introduce_viewpager_item_new, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainView = view;

        iv_god=(ImageView)view.findViewById(R.id.iv_god);
        iv_god.setImageBitmap(GodInfo.getGodImageBitmap(context, godInfo.image));

        iv_foguang=(ImageView)mainView.findViewById(R.id.iv_foguang);
        // Posting to the view defers the measurement until after layout; heights read directly in
        // onViewCreated would still be zero.
        mainView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int godHeight=iv_god.getHeight();
                    int fogHeight=iv_foguang.getHeight();
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv_foguang.getLayoutParams();

                    // The glow's centre is placed at the head height. For example, a god 400 px
                    // tall with godHeadY 70 and a glow 100 px tall gives 400 * 0.7 - 100 * 0.5 =
                    // 230 px of bottom margin.
                    lp.bottomMargin=(int)(godHeight*(godInfo.godHeadY*0.01f)-fogHeight*0.5f);
                    iv_foguang.setLayoutParams(lp);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Inflated with attachToRoot false, so the caller must add the returned view to the parent
     * itself.
     */
    private TextView getGroupItem(GodGroupInfo info, ViewGroup parnet) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.god_introduce_group_item, parnet, false);
        textView.setText(MyUtil.TranslateChar(info.name, context));
        textView.setOnClickListener(new OnClickGodGroupListener(info, pageInfo));
        return textView;
    }

    private class OnClickGodGroupListener implements View.OnClickListener {

        private GodGroupInfo godGroupInfo;
        private WorshipPageInfo pageInfo;

        public OnClickGodGroupListener(GodGroupInfo godGroupInfo, WorshipPageInfo pageInfo) {
            this.godGroupInfo = godGroupInfo;
            this.pageInfo = pageInfo;
        }

        @Override
        public void onClick(View v) {
            // Each tap creates and shows a new dialog for the group bound to this listener.
            GodGroupDialog dialog = new GodGroupDialog(mActivity, godGroupInfo, pageInfo);
            dialog.show();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the host's default handling.
        return false;
    }
}
