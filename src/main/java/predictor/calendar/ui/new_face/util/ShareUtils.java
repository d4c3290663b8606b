/*
 * Builds a share image for face, palm and plum-blossom readings from one off-screen layout, then
 * opens the share screen with it. init inflates the layout and keeps its widgets in static fields,
 * so it must run before share. init also starts loading the user's avatar asynchronously. share
 * fills in the header, label and text, lays out the detached view at screen size, captures it into
 * a bitmap handed over through a static field on AcShareDialog, and then starts that activity.
 */
package predictor.calendar.ui.new_face.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import predictor.calendar.R;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;

public class ShareUtils {

    private static ImageView share_top_bg, img_erweima;
    private static TextView tv_content, tv_type;
    private static CircleImageView img_user_head;
    /**
     * Shared by every share call, so values set by one call, such as the QR image, stay on the
     * view for later shares.
     */
    private static View view;

    public static void init(Activity activity) {
        view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.activity_ac_face_share, null);
        img_erweima = (ImageView) view.findViewById(R.id.img_erweima);
        img_user_head = (CircleImageView) view.findViewById(R.id.img_user_head);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
        // The avatar loads asynchronously and appears only in captures taken after it has finished
        // loading.
        Glide.with(activity).asBitmap().load(UserLocal.ReadUser(activity).PortraitUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                img_user_head.setImageBitmap(resource);
            }
        });
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        share_top_bg = (ImageView) view.findViewById(R.id.share_top_bg);
    }

    public static void share(Activity activity, Bitmap bitmap, FaceTestTypeModel model, String content) {
        share(activity, bitmap, model, content, false);
    }

    /**
     * A null model selects the palm label with a fixed blue gradient; otherwise the type's theme
     * colour to startColor2 and the QR image are used. isPlumBlossom is checked afterwards, so its
     * label overrides either choice.
     */
    public static void share(Activity activity, Bitmap bitmap, FaceTestTypeModel model, String content, boolean isPlumBlossom) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        float dip = DisplayUtil.dip2px(activity, 5);
        // Corner radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the top two corners are rounded by 5dp and the bottom two stay square.
        gradientDrawable.setCornerRadii(new float[]{dip, dip, dip, dip, 0, 0, 0, 0});
        if (model == null) {
            //智能手相分析
            tv_type.setText("智能手相分析");
            gradientDrawable.setColors(new int[]{Color.parseColor("#0689FF"), Color.parseColor("#74BDFF")});
        } else {
            //智能面相分析
            tv_type.setText("智能面相分析");
            img_erweima.setImageResource(R.drawable.new_face_erweima);
            gradientDrawable.setColors(new int[]{model.themeColor, model.startColor2});
        }
        if (isPlumBlossom) {
            tv_type.setText("梅花易数算命");
            share_top_bg.setScaleType(ImageView.ScaleType.FIT_XY);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) share_top_bg.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            share_top_bg.setLayoutParams(layoutParams);
        }
        tv_content.setText(content);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        share_top_bg.setBackground(gradientDrawable);
        share_top_bg.setImageBitmap(bitmap);
        RelativeLayout rlLayout = (RelativeLayout) view.findViewById(R.id.rl_share);
        // The view is never attached to a window, so it gets a size only from the explicit measure
        // and layout here, before it is drawn into a bitmap.
        layoutView(activity, view);

        // The bitmap is passed to the next screen through a static field rather than through the
        // Intent.
        AcShareDialog.srcBitmap = ScreenCaptureUtil.convertViewToBitmap(rlLayout);

        Intent intent = new Intent(activity, AcShareDialog.class);
        intent.setAction("action_image");
        intent.putExtra("isPNG", true);
        intent.putExtra("new_face", true);
        activity.startActivity(intent);
    }


    /**
     * Lays the view out at full screen width, with its own measured height capped at the screen
     * height. On a 1080x1920 screen the width is exactly 1080, and a layout that wants 2400 pixels
     * gets at most 1920.
     */
    public static void layoutView(Activity activity, View dialogView) {
        DisplayUtil.Size size = DisplayUtil.getDisplaySize(activity);
        int dialogWidth = size.width;
        int dialogHeight = size.height;
        dialogView.layout(0, 0, dialogWidth, dialogHeight);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(dialogWidth,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(dialogHeight,
                View.MeasureSpec.AT_MOST);
        dialogView.measure(widthSpec, heightSpec);// 确认子布局显示的宽高
        dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
    }
}
