/*
 * The three values go into the arguments Bundle under "title", "description" and "resId", are read
 * back in onCreate and are written into the views in onViewCreated. Glide loads the image from the
 * int resource id. The public no-argument constructor lets the framework recreate the fragment. An
 * instance built with it and given no arguments keeps title and description null and resId 0.
 */
package predictor.calendar.ui.lamp;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;

/**
 * Shows one lamp's title, description and image. All three come from the constructor, through the
 * arguments, and are never changed afterwards.
 */
public class LampDescriptionFragment extends BaseFragment {

    @BindView(R.id.lamp_desc_dialog_img)
    ImageView lampDescDialogImg;
    @BindView(R.id.lamp_desc_dialog_title)
    TextView lampDescDialogTitle;
    @BindView(R.id.lamp_desc_dialog_desc)
    TextView lampDescDialogDesc;
    private String descripe;
    private String title;
    private int resId;
    public LampDescriptionFragment(){
    }

    /**
     * The fields are not set here; onCreate reads them back from this Bundle.
     */
    public LampDescriptionFragment(String title,String description,int resId){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putInt("resId", resId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The values come back from the arguments, so a page the system rebuilds keeps them.
        Bundle bundle = getArguments();
        // The bundle is null for an instance made with the no-argument constructor and no
        // arguments set, and the fields then keep their defaults.
        if (bundle != null) {
            descripe = bundle.getString("description");
            title = bundle.getString("title");
            // getInt returns 0 when the key is absent.
            resId = bundle.getInt("resId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_lamp_desc_fragment,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // TextView shows a null text as empty, so a missing title or description leaves a blank
        // line rather than failing.
        lampDescDialogTitle.setText(title);
        lampDescDialogDesc.setText(descripe);
        // Glide's request is tied to the activity's lifecycle, and the int overload loads the
        // drawable resource with that id.
        Glide.with(mActivity).load(resId).into(lampDescDialogImg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
