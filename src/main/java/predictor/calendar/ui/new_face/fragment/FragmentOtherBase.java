/*
 * Shows a list of face-result content items in a RecyclerView tinted with a theme color, and
 * forwards the adapter's share taps to a listener supplied by the host. The theme color goes from
 * getInstance into the fragment arguments, and onCreate reads it back before the adapter is built.
 * Items can arrive through update before the view exists, so update always stores the list but
 * only pushes it to the adapter after onViewCreated has built the adapter and set isViewCreated.
 * onViewCreated then replays the stored list.
 */
package predictor.calendar.ui.new_face.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_face.activity.AcFaceResult;
import predictor.calendar.ui.new_face.adapter.OtherBaseAdapter;
import predictor.calendar.ui.new_face.model.FaceResultModel;

public class FragmentOtherBase extends BaseFragment {
    /**
     * Default tint, used only when no arguments are present. onCreate overwrites it from the
     * "themeColor" argument.
     */
    private int themeColor=Color.parseColor("#E84747");
    private RecyclerView recycle_view;
    private OtherBaseAdapter otherBaseAdapter;
    private List<FaceResultModel.Content> contents;
    private boolean isViewCreated;
    private AcFaceResult.OnClickListener onClickListener;

    public static FragmentOtherBase getInstance(int themeColor) {
        FragmentOtherBase fragmentFaceDetect = new FragmentOtherBase();
        Bundle args = new Bundle();
        args.putInt("themeColor",themeColor);
        fragmentFaceDetect.setArguments(args);
        return fragmentFaceDetect;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // onCreate runs before onViewCreated, so initVew builds the adapter with this argument
            // color.
            themeColor=args.getInt("themeColor");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_other_base, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVew(view);
        // The flag is set before the update call so that update does not return early. This lets a
        // list stored before the view existed reach the adapter.
        isViewCreated=true;
        update(contents);
    }

    private void initVew(View view) {
        recycle_view = view.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever list is stored, possibly null. Later lists reach it
        // through setContents in update.
        otherBaseAdapter=new OtherBaseAdapter(mActivity,contents,themeColor);
        otherBaseAdapter.setOnClickListener(new OtherBaseAdapter.OnClickListener() {
            @Override
            public void share() {
                // Delegates to the listener passed to setOnClickListener.
                onClickListener.share();
            }
        });
        recycle_view.setAdapter(otherBaseAdapter);
    }



    public void update(List<FaceResultModel.Content> contents) {
        this.contents=contents;
        // A null or empty list is still stored but not shown, so the adapter keeps its previous
        // items.
        if (contents == null || contents.size()==0 ) {
            return;
        }
        // Before onViewCreated the adapter is still null, so the list is only kept for
        // onViewCreated to replay.
        if (!isViewCreated) {
            return;
        }
        otherBaseAdapter.setContents(this.contents);
    }

    /**
     * Returns this so the host can chain it after getInstance.
     */
    public FragmentOtherBase setOnClickListener(AcFaceResult.OnClickListener onClickListener) {
        this.onClickListener=onClickListener;
        return this;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
