/*
 * Shows one wish-tree description page, with an optional title, a description and an image named
 * by imgName, all taken from the arguments given to newInstance. Views are bound in onCreateView
 * and filled in onViewCreated, where the title and description pass through MyUtil.TranslateChar
 * and Glide loads the image from the server's IMG path.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.util.MyUtil;

public class WishDescriptionFragment extends BaseFragment {
    @BindView(R.id.wish_desc_dialog_img)
    ImageView wishDescDialogImg;
    @BindView(R.id.wish_desc_dialog_title)
    TextView wishDescDialogTitle;
    @BindView(R.id.wish_desc_dialog_desc)
    TextView wishDescDialogDesc;

    /**
     * The argument key is spelled "descripe" in both newInstance and onCreate; renaming it in only
     * one place would leave this null.
     */
    private String descripe;
    private String imgName;
    private String title;

    public static WishDescriptionFragment newInstance(String title, String describe,String imgName) {
        WishDescriptionFragment fragment = new WishDescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("descripe", describe);
        bundle.putString("imgName", imgName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            descripe = bundle.getString("descripe");
            title = bundle.getString("title");
            imgName = bundle.getString("imgName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wish_tree_desc_fragment, container, false);
        // Binding here, before the view is returned, makes the three annotated fields usable by
        // the time onViewCreated runs.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty or null title hides the title view (GONE, so it takes no space) instead of
        // showing blank text.
        if(TextUtils.isEmpty(title)){//无标题时隐藏TextView
            wishDescDialogTitle.setVisibility(View.GONE);
        }else{
            wishDescDialogTitle.setText(MyUtil.TranslateChar(title,context));
        }
        wishDescDialogDesc.setText(MyUtil.TranslateChar(descripe,context));
        // The image name is appended directly to the server's IMG path, so imgName must already be
        // a file name usable in a URL.
        Glide.with(mActivity).load("http://wish.example:8099/IMG/"+imgName).into(wishDescDialogImg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }
}
