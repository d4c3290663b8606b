/*
 * Shows the palm reading result: the captured photo padded to a black square, with LineView
 * marking the detected hand parts over it, above a tabbed pager of three fragments built from the
 * PalmModel passed in the Intent. The photo comes from the static bitmap field rather than the
 * Intent, and the part locations come from the palmHashMap extra. Each fragment gets the same
 * share listener, which captures the result layout as an image and passes it to ShareUtils with
 * the model's share info.
 */
package predictor.calendar.ui.new_palm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import predictor.calendar.databinding.ActivityAcNewPalmResultBinding;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.new_face.util.ShareUtils;
import predictor.calendar.ui.new_palm.model.PalmCheckModel;
import predictor.util.ScreenCaptureUtil;

/**
 * 智能手相结果页：手相、掌纹、手指三页
 */
public class AcNewPalmResult extends BaseActivity {
    /**
     * Shared across instances and read in onCreate. When it is null, the hand image and the part
     * marks are skipped.
     */
    public static Bitmap bitmap;
    private ActivityAcNewPalmResultBinding binding;
    private PalmModel palmModel;

    public interface OnClickListener {
        void share();
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void share() {
            ShareUtils.share(AcNewPalmResult.this, ScreenCaptureUtil.convertViewToBitmap(binding.rlResult), null, palmModel.ShareInfo);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAcNewPalmResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setWindowStatusBarColor(Color.parseColor("#0689FF"));
        ShareUtils.init(this);

        // Both extras are read by key. palmModel must be present, because the fragments and the
        // share action are built from it.
        palmModel = (PalmModel) getIntent().getSerializableExtra("palmModel");
        final HashMap<String, PalmCheckModel> palmHashMap = (HashMap<String, PalmCheckModel>) getIntent().getSerializableExtra("palmHashMap");

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (bitmap != null) {
            binding.imgHand.setImageBitmap(getSquareBitmap(bitmap));
            // Posted so the marks are set after the image view has been laid out, since LineView
            // draws nothing while that view's width is 0. LineView gets the original bitmap and
            // repeats the square geometry itself.
            binding.imgHand.post(new Runnable() {
                @Override
                public void run() {
                    binding.lineView.setHashMap(palmHashMap, bitmap, binding.imgHand, false);
                }
            });
        }

        List<Fragment> fragments = new ArrayList<>();
        // The fragment order here matches the titles array below, because tab i is labelled
        // titles[i].
        fragments.add(FragmentHandShape.getInstance(palmModel).setOnClickListener(onClickListener));
        fragments.add(FragmentPalmPrints.getInstance(palmModel.Palmprint).setOnClickListener(onClickListener));
        fragments.add(FragmentFingerShape.getInstance(palmModel.Finger).setOnClickListener(onClickListener));
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.tablayout.setupWithViewPager(binding.viewPager);
        String[] titles = {"手相", "掌纹", "手指"};
        for (int i = 0; i < titles.length; i++) {
            // setupWithViewPager created one tab per adapter page, so tabs 0 to 2 exist for the
            // three fragments.
            binding.tablayout.getTabAt(i).setText(titles[i]);
        }
    }

    /** The photo centred on a black square, as the hand marks are placed on it. */
    private Bitmap getSquareBitmap(Bitmap bmp) {
        // The square's side is the longer edge and the photo is centred on it. For example, a 600
        // x 800 photo becomes an 800 x 800 bitmap with the photo drawn at x = 100, y = 0.
        int edge = Math.max(bmp.getWidth(), bmp.getHeight());
        Bitmap output = Bitmap.createBitmap(edge, edge, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bmp, (edge - bmp.getWidth()) / 2f, (edge - bmp.getHeight()) / 2f, null);
        return output;
    }
}
