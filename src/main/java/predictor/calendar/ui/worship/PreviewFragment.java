/*
 * Shows one remote preview image full-screen on a black background, loaded with Glide from a URL
 * built from the resID argument. A click listener can be attached before the view is created.
 */
package predictor.calendar.ui.worship;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import predictor.calendar.AcApp;
import predictor.calendar.R;

public class PreviewFragment extends Fragment {
    private ImageView imageView;

    /**
     * The id becomes the file name in the image URL, so a resID of "a1" loads a1.jpg from that
     * host.
     */
    public static PreviewFragment newInstance(String resID) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("resID", resID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView=new ImageView(inflater.getContext());
        imageView.setBackgroundResource(R.color.black);
        ViewGroup.LayoutParams xlp = new  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(xlp);
        imageView.setScaleType( ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = "http://images.example/images/%s.jpg";
        // getArguments() is null when the fragment was not built through newInstance, and this
        // line would then throw.
        url = String.format(url, getArguments().getString("resID"));
        // The load is tied to the application context rather than this fragment, so Glide does not
        // cancel it when the fragment's view goes away.
        Glide.with(AcApp.getAcApp()).load(url).into(imageView);
        if(onClickListener!=null){
            imageView.setOnClickListener(onClickListener);
        }
    }

    private      View.OnClickListener onClickListener;
    /**
     * Only takes effect if called before onViewCreated; a listener set later is never attached to
     * the image.
     */
    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }


}
