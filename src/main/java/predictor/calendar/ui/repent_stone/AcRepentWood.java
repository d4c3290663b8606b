/*
 * Lets the user pick a wood board. Six images are placed by scaling fixed positions and sizes,
 * given for a 720-pixel-wide screen, to the real display width. Tapping one stores a wood type
 * through RepentUtils and closes the screen, and AcRepentStoneMore picks up the new type when its
 * onResume rereads it.
 */
package predictor.calendar.ui.repent_stone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;

public class AcRepentWood extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private ImageView[] imageViews = new ImageView[6];//木牌
    /**
     * These four arrays are in 720-wide units and indexed like imageViews, so entry i belongs to
     * img_(i+1).
     */
    private int[] marginLefts = new int[]{35, 0, 0, 0, 62, 0};
    private int[] marginTops = new int[]{58, 26, 338, 338, 719, 631};
    private int[] widths = new int[]{312, 303, 194, 212, 135, 126};
    private int[] hights = new int[]{254, 445, 364, 294, 281, 270};
    private float scale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_repent_wood);
        initView();
    }

    private void initView() {
        // On a 1080-pixel-wide display scale is 1.5, so img_1 gets width 468 and left margin 52,
        // since 52.5 is truncated by the int cast.
        scale = DisplayUtil.getDisplaySize(this).width / 720f;
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imageViews[0] = (ImageView) findViewById(R.id.img_1);
        imageViews[1] = (ImageView) findViewById(R.id.img_2);
        imageViews[2] = (ImageView) findViewById(R.id.img_3);
        imageViews[3] = (ImageView) findViewById(R.id.img_4);
        imageViews[4] = (ImageView) findViewById(R.id.img_5);
        imageViews[5] = (ImageView) findViewById(R.id.img_6);
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = imageViews[i];
            imageView.setOnClickListener(this);
            // The cast requires each image's parent to be a RelativeLayout; any other parent would
            // throw ClassCastException here.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            lp.leftMargin = (int) (marginLefts[i] * scale);
            lp.topMargin = (int) (marginTops[i] * scale);
            lp.width = (int) (widths[i] * scale);
            lp.height = (int) (hights[i] * scale);
            imageView.setLayoutParams(lp);
        }
    }

    @Override
    public void onClick(View v) {
        // Views do not map to types in order: img_1 stores 1, img_2 stores 0, and img_3 to img_6
        // store 2, 3, 4 and 4.
        switch (v.getId()) {
            case R.id.img_1:
                RepentUtils.saveWoodType(1);
                break;
            case R.id.img_2:
                RepentUtils.saveWoodType(0);
                break;
            case R.id.img_3:
                RepentUtils.saveWoodType(2);
                break;
            case R.id.img_4:
                RepentUtils.saveWoodType(3);
                break;
            case R.id.img_5:
                RepentUtils.saveWoodType(4);
                break;
            case R.id.img_6:
                RepentUtils.saveWoodType(4);
                break;
        }
        // Every tap closes the picker, whichever board was chosen.
        finish();
    }
}
