/*
 * Shows the card for one wish level, picking a shadow drawable and a server image from the
 * WishType passed to newInstance. Level 1 uses imgFree, level 2 imgRespectable and level 3
 * imgSplendid, each with its own shadow and a local placeholder shown while Glide loads. Any other
 * level, including the default 0 when no arguments were given, sets neither image and leaves the
 * layout's own content.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.wish_tree.model.WishType;

/**
 * 祈愿树--显示心愿等级
 */
public class WishLevelFragment extends BaseFragment {
    private int level;
    private WishType wishType;
    private ImageView img_shadow;
    private ImageView img_level;

    public static WishLevelFragment newInstance(WishType wishType,int level) {
        WishLevelFragment fragment = new WishLevelFragment();
        Bundle args = new Bundle();
        args.putInt("level", level);
        // WishType is stored as a Serializable, so it must implement Serializable and is read back
        // with a cast in onCreate.
        args.putSerializable("wishType",wishType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            level = getArguments().getInt("level");
            wishType = (WishType) getArguments().getSerializable("wishType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wish_level, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        img_shadow = view.findViewById(R.id.img_shadow);
        img_level = view.findViewById(R.id.img_level);
        // Without a WishType there is no image name to build a URL from, so both views keep
        // whatever the layout defines.
        if(wishType==null){
            return;
        }
        // Level 3 uses the unnumbered shadow and default drawables, while levels 1 and 2 use the
        // numbered ones.
        switch (level){
            case 1:
                img_shadow.setImageResource(R.drawable.wish_wishcard_shadow1);
                Glide.with(mActivity)
                        .load("http://wish.example:8099/IMG/"+wishType.imgFree)
                        .placeholder(R.drawable.wish_wishcard_default_1)
                        .into(img_level);
                break;
            case 2:
                img_shadow.setImageResource(R.drawable.wish_wishcard_shadow2);
                Glide.with(mActivity)
                        .load("http://wish.example:8099/IMG/"+wishType.imgRespectable)
                        .placeholder(R.drawable.wish_wishcard_default_2)
                        .into(img_level);
                break;
            case 3:
                img_shadow.setImageResource(R.drawable.wish_wishcard_shadow);
                Glide.with(mActivity)
                        .load("http://wish.example:8099/IMG/"+wishType.imgSplendid)
                        .placeholder(R.drawable.wish_wishcard_default)
                        .into(img_level);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
