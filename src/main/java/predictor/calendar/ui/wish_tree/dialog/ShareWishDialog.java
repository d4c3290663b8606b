/*
 * Shows a bitmap supplied through setBitmap in a full-screen dialog and closes the dialog when the
 * image is tapped. setBitmap must be called before the view is created: with no bitmap the image
 * stays empty and gets no click listener, so tapping it does not dismiss.
 */
package predictor.calendar.ui.wish_tree.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.DisplayUtil;

public class ShareWishDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView imageView;
    private Bitmap bitmap;
    private ScrollView scrollView;

    private DialogInterface.OnDismissListener mOnClickListener;

    /**
     * The bundle holds no data; the bitmap lives only in the field set by setBitmap.
     */
    public static ShareWishDialog newInstance() {
        ShareWishDialog f = new ShareWishDialog();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity)
                .inflate(R.layout.wish_tree_share_wish, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.img_share);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.setOnClickListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The height is the display height plus the status bar height, e.g. 1920 + 72 = 1992 px,
        // so with the translucent status flag the window also covers the area under the status
        // bar.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getDisplaySize(mActivity).height+DisplayUtil.getStatusHeight(mActivity));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }
}
