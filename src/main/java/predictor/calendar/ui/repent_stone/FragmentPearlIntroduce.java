/*
 * Shows one introduction page: an image, a title and a text passed to newInstance as arguments.
 * onCreate reads the arguments into fields, and initView applies only the ones that are set, so
 * the layout's defaults remain for a missing value. DialogRepentIntroduce builds one of these for
 * each of its pager pages.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;

/**
 * 放生珍珠介绍(悔过石介绍)
 */
public class FragmentPearlIntroduce extends BaseFragment {

    /**
     * 0 means no image; it is also what getInt returns when the key is absent.
     */
    private int imgRes;
    private String title;
    private String content;

    private TextView tv_title;//标题
    private ImageView img_center;//图片
    private TextView tv_content;//介绍

    /**
     * Keeps the values in the arguments Bundle so they are restored when the pager re-creates the
     * fragment.
     */
    public static FragmentPearlIntroduce newInstance(int imgRes, String title, String content) {
        FragmentPearlIntroduce fragment = new FragmentPearlIntroduce();
        Bundle args = new Bundle();
        args.putInt("imgRes",imgRes);
        args.putString("title",title);
        args.putString("content",content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle argumentsBundle = getArguments();
        if (argumentsBundle != null) {
            imgRes = argumentsBundle.getInt("imgRes");
            title = argumentsBundle.getString("title");
            content=argumentsBundle.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pearl_introduce, container, false);

        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View v) {
        tv_title=v.findViewById(R.id.tv_title);
        img_center=v.findViewById(R.id.img_center);
        tv_content=v.findViewById(R.id.tv_content);

        // An empty or null title leaves the layout's default text in place.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        // Android resource IDs are never 0, so 0 safely marks "no image" and the layout's default
        // picture is kept.
        if(imgRes!=0){
            img_center.setImageResource(imgRes);
        }

        if(!TextUtils.isEmpty(content)){
            tv_content.setText(content);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key event unhandled by this page.
        return false;
    }

    @Override
    public void onNewIntent(Intent newIntent) {

    }
}
