/*
 * Shows one finished prediction. It reads a DecenniumResultModel and an example flag from the
 * launching Intent, fills the header with the photo, age, gender, body and text, plots each Lines
 * entry's score on a LineView with the highest point tagged, and lists Details in a RecyclerView
 * whose items open an enlarged image dialog. It also builds an off-screen share card at creation,
 * loading the current photo and one future-age photo into it. Tapping share snapshots the chart
 * into that card, renders the card to a rounded bitmap and hands it to AcShareDialog. In example
 * mode image names are local drawable names; otherwise they are paths relative to
 * DecenniumAPI.BaseUrl.
 */
package predictor.calendar.ui.decennium;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.BabyScaleDialog;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.ScreenCaptureUtil;

/**
 * 测算结果页
 */
public class AcDecenniumResult extends BaseActivity implements View.OnClickListener {

    /**
     * Chart of luck scores by age, filled by randomSet and captured as a bitmap when sharing.
     */
    private LineView lineView;
    private TextView tv_content, tv_shape, tv_gender, tv_age, tv_share;
    private CircleImageView img_head;
    private DecenniumResultModel decenniumResultModel;
    private ImageView img_back;
    private RecyclerView recycle_view;
    private DecenniumAdapter decenniumAdapter;
    /**
     * True when the screen shows bundled sample data; it switches every image lookup from network
     * paths to drawable resource names.
     */
    private boolean isExample;
    /**
     * Share card inflated without a parent and never attached to the screen; it exists only to be
     * rendered into the shared bitmap.
     */
    private View shareView;
    /**
     * Chart slot inside shareView, filled with a snapshot of lineView at share time.
     */
    private ImageView img_chart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_decennium_result);
        setWindowStatusBarColor(Color.parseColor("#0079FF"));
        // The model arrives as a Serializable extra, so every sender must put this class under the
        // "decenniumResultModel" key.
        decenniumResultModel = (DecenniumResultModel) getIntent().getSerializableExtra("decenniumResultModel");
        isExample = getIntent().getBooleanExtra("isExample", false);
        // Without a model nothing is bound: initView is skipped, so no click listeners exist and
        // the layout stays empty.
        if (decenniumResultModel == null) return;
        // Order matters: initView creates the views and adapter that loadData fills, and initShare
        // reads the model and isExample set above.
        initView();
        loadData();
        initShare();
    }

    private void loadData() {
        if (isExample) {
            // getIdentifier maps the stored name to a drawable id and returns 0 when no such
            // resource exists.
            int id = context.getResources().getIdentifier(decenniumResultModel.ImageUrl, "drawable", context.getPackageName());
            img_head.setImageResource(id);
        } else {
            // For real results ImageUrl is a server-relative path, so it is joined to BaseUrl
            // before Glide loads it.
            Glide.with(this).load(DecenniumAPI.BaseUrl + decenniumResultModel.ImageUrl).into(img_head);
        }
        tv_age.setText(decenniumResultModel.Age + "");
        // Gender 0 shows female; any other value shows male.
        tv_gender.setText(decenniumResultModel.Gender == 0 ? "女" : "男");
        tv_shape.setText(decenniumResultModel.Body);
        tv_content.setText(decenniumResultModel.Content);
        // 设置图表中的数据
        randomSet(lineView);
    }

    /**
     * Builds the chart from decenniumResultModel.Lines: one bottom label per entry ("<Age>岁"), one
     * integer point per LuckTitle, and a pop-up array that is null everywhere except at the
     * highest score.
     */
    private void randomSet(LineView lineView) {
        // x坐标轴底部文字描述集合
        ArrayList<String> axisBottom = new ArrayList<>();
        for (int j = 0; j < decenniumResultModel.Lines.size(); j++) {
            axisBottom.add(decenniumResultModel.Lines.get(j).Age + "岁");
        }

        // 设置坐标轴
        lineView.setBottomTextList(axisBottom);

        // 数据集合
        ArrayList<Integer> xValues = new ArrayList<>();
        for (int j = 0; j < decenniumResultModel.Lines.size(); j++) {
            // LuckTitle holds the score as text; Integer.parseInt throws NumberFormatException if
            // it is not a plain integer.
            xValues.add(Integer.parseInt(decenniumResultModel.Lines.get(j).LuckTitle));
        }

        // 设置关键点
        String[] stringArr = new String[decenniumResultModel.Lines.size()];
        // max starts at 0 and the comparison is strict, so the first of several equal maxima wins,
        // and if no score exceeds 0 the tag falls on index 0. For scores 60, 85, 85, 70 it lands
        // on index 1.
        int max = 0, index = 0;
        for (int i = 0; i < decenniumResultModel.Lines.size(); i++) {
            DecenniumResultModel.Item item = decenniumResultModel.Lines.get(i);
            if (Integer.parseInt(item.LuckTitle) > max) {
                max = Integer.parseInt(item.LuckTitle);
                index = i;
            }
        }
        // The single non-null entry labels the peak point; all other pop-ups stay null.
        stringArr[index] = "颜值巅峰";
        lineView.setPopList(stringArr);

        // 更新数据
        lineView.setDataList(xValues);
    }

    private String getTagForAge(int year) {
        for (DecenniumResultModel.Item item : decenniumResultModel.Lines) {
            if (year == item.Age && !TextUtils.isEmpty(item.Content)) {
                return item.Age + "岁" + item.Content;
            }
        }
        return "";
    }

    private void initView() {
        lineView = (LineView) findViewById(R.id.line_view);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_shape = (TextView) findViewById(R.id.tv_shape);
        tv_gender = (TextView) findViewById(R.id.tv_gender);
        tv_age = (TextView) findViewById(R.id.tv_age);
        img_head = (CircleImageView) findViewById(R.id.img_head);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        // The adapter gets Details and isExample; its scaleImage callback below builds the full
        // image address the same way loadData does.
        decenniumAdapter = new DecenniumAdapter(this, decenniumResultModel.Details,isExample);
        decenniumAdapter.setOnClickListener(new DecenniumAdapter.OnClickListener() {
            @Override
            public void scaleImage(DecenniumResultModel.Item item) {
                String url = item.AgeImageUrl;
                if (!isExample) {
                    url = DecenniumAPI.BaseUrl + url;
                }
                // Example mode passes the drawable name unchanged; otherwise BaseUrl is prepended
                // before the dialog opens.
                BabyScaleDialog.getInstance(url,isExample).show(getSupportFragmentManager(),"");
            }
        });
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(decenniumAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_share:
                // Posting queues the capture behind work already waiting on the UI thread instead
                // of running it inside the click.
                lineView.post(new Runnable() {
                    @Override
                    public void run() {
                        //将view转换为图片展示
                        Bitmap chartBitmap = ScreenCaptureUtil.convertViewToBitmap(lineView);
                        // The chart snapshot must be in img_chart before shareView itself is
                        // rendered, or the card would be captured without it.
                        img_chart.setImageBitmap(chartBitmap);
                        //将分享的布局转换为图片
                        ScreenCaptureUtil.layoutView(AcDecenniumResult.this, shareView);
                        Bitmap shareBitmap = ScreenCaptureUtil.convertViewToBitmap(shareView);
                        // The rounded bitmap is handed over through the static
                        // AcShareDialog.srcBitmap field rather than the Intent, so it must be set
                        // before startActivity.
                        AcShareDialog.srcBitmap = ImageUtil.getRoundedBitmap(DisplayUtil.dip2px(AcDecenniumResult.this, 6), AcDecenniumResult.this, shareBitmap);
                        Intent intent = new Intent(activity, AcShareDialog.class);
                        intent.setAction("action_image");
                        intent.putExtra("new_face", true);
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Prepares the share card once at creation: it inflates the card, loads the current photo into
     * img_now and, for ages under 80, a photo about 30 years ahead into img_ten. The loads finish
     * asynchronously and only write bitmaps into these views.
     */
    private void initShare() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        shareView = inflater.inflate(R.layout.activity_ac_decennium_share, null);
        img_chart = shareView.findViewById(R.id.img_chart);
        final LinearLayout ll_30 = shareView.findViewById(R.id.ll_30);
        final View view_space = shareView.findViewById(R.id.view_space);
        final ImageView img_now = shareView.findViewById(R.id.img_now);
        final ImageView img_ten = shareView.findViewById(R.id.img_ten);
        if (isExample) {
            int id = context.getResources().getIdentifier(decenniumResultModel.ImageUrl, "drawable", context.getPackageName());
            img_now.setImageResource(id);
        } else {
            // Glide decodes to a Bitmap so ImageUtil can reshape it; the sizes 90dp, 90dp and 3dp
            // are converted to pixels first.
            Glide.with(activity).asBitmap().load(DecenniumAPI.BaseUrl + decenniumResultModel.ImageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap roundBitmapByShader = ImageUtil.getRoundBitmapByShader(resource, DisplayUtil.dip2px(AcDecenniumResult.this, 90),
                            DisplayUtil.dip2px(AcDecenniumResult.this, 90), DisplayUtil.dip2px(AcDecenniumResult.this, 3), 0, 0);
                    img_now.setImageBitmap(roundBitmapByShader);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        // 如果是80岁以上，隐藏30岁扫描图片
        if (decenniumResultModel.Age >= 80) {
            // At 80 or more the future-photo block and its spacer are removed, and no future image
            // is loaded.
            view_space.setVisibility(View.GONE);
            ll_30.setVisibility(View.GONE);
        } else {
            // 取30年后最接近的整十岁的形象数据
            int nextAge = 10 * (Math.round((float) (30 + decenniumResultModel.Age) / 10.0f));
            DecenniumResultModel.Item item = null;
            // The loop does not break, so if several Details entries share nextAge the last one is
            // used.
            for (DecenniumResultModel.Item item1 : decenniumResultModel.Details) {
                if (item1.Age == nextAge) {
                    item = item1;
                }
            }
            // When no entry matches, as with age 79 giving 110, the last Details entry is used
            // instead; Details must not be empty here.
            if (item == null) {
                item = decenniumResultModel.Details.get(decenniumResultModel.Details.size() - 1);
            }
            // In example mode the fourth Details entry is always used, whatever nextAge found.
            final String ageImageUrl = isExample ? decenniumResultModel.Details.get(3).AgeImageUrl : item.AgeImageUrl;
            // Glide receives an int drawable id in example mode and a full URL string otherwise.
            Glide.with(activity).asBitmap().load(isExample ? context.getResources().getIdentifier(ageImageUrl, "drawable", context.getPackageName()) : DecenniumAPI.BaseUrl + ageImageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap roundBitmapByShader = ImageUtil.getRoundBitmapByShader(resource, DisplayUtil.dip2px(AcDecenniumResult.this, 90),
                            DisplayUtil.dip2px(AcDecenniumResult.this, 90), DisplayUtil.dip2px(AcDecenniumResult.this, 3), 0, 0);
                    img_ten.setImageBitmap(roundBitmapByShader);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }
}
