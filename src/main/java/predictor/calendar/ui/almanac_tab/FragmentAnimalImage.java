/*
 * A single clickable image page. getInstance stores an image resource and a position index in the
 * fragment's arguments, onCreate reads them back, and initView applies the image once the view
 * exists. Tapping the image reports the index to the host activity through setCurrent. The host
 * must be AcAnimalsChongSha or AcConstellation.
 */
package predictor.calendar.ui.almanac_tab;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;

public class FragmentAnimalImage extends BaseFragment implements View.OnClickListener {

    /**
     * Drawable resource id, read from the arguments in onCreate. It stays 0 if no arguments were
     * set.
     */
    private int imgRes;
    /**
     * Position reported back through the host's setCurrent when the image is tapped. It also
     * selects a branch of the switch in initView.
     */
    private int index;

    private ImageView img_animal;

    private LinearLayout ll_root;

    /**
     * The values travel in a Bundle, so a fragment the system recreates still finds them in
     * getArguments. The parameter order is index then imgRes.
     */
    public static FragmentAnimalImage getInstance(int index,int imgRes) {
        FragmentAnimalImage fragment = new FragmentAnimalImage();
        Bundle bundle = new Bundle();
        bundle.putInt("imgRes", imgRes);
        bundle.putInt("index",index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both ints stay 0, so the image resource is 0 and a tap reports index
        // 0.
        if (arguments != null) {
            imgRes = arguments.getInt("imgRes");
            index=arguments.getInt("index");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_animal_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        img_animal = view.findViewById(R.id.img_animal);
        img_animal.setOnClickListener(this);
        // onCreate runs before onViewCreated, so imgRes has already been read from the arguments
        // here.
        img_animal.setImageResource(imgRes);
        ll_root=view.findViewById(R.id.ll_root);
        switch (index)
        {
            case 0:
                Color.parseColor("#000000");
                break;
            case 1:
                Color.parseColor("#111111");
                break;
            case 2:
                Color.parseColor("#222222");
                break;
            case 3:
                Color.parseColor("#333333");
                break;
            case 4:
                Color.parseColor("#444444");
                break;
            case 5:
                Color.parseColor("#555555");
                break;
            case 6:
                Color.parseColor("#666666");
                break;
            case 7:
                Color.parseColor("#777777");
                break;
            case 8:
                Color.parseColor("#888888");
                break;
            case 9:
                Color.parseColor("#AAAAAA");
                break;
            case 10:
                Color.parseColor("#BBBBBB");
                break;
            case 11:
                Color.parseColor("#CCCCCC");
                break;
            case 12:
                Color.parseColor("#DDDDDD");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_animal:
                // Any host that is not AcAnimalsChongSha is cast to AcConstellation, so placing
                // this fragment in any other activity throws ClassCastException on a tap.
                if (mActivity instanceof AcAnimalsChongSha)
                {
                    ((AcAnimalsChongSha) mActivity).setCurrent(index);
                }
                else
                {
                    ((AcConstellation) mActivity).setCurrent(index);
                }
                break;
        }
    }

    /**
     * Deliberately empty; new intents do not change this page.
     */
    @Override
    public void onNewIntent(Intent newIntent) {

    }
}
