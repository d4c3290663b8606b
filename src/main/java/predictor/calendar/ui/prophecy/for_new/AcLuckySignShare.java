/*
 * Shows a drawn sign as a shareable card and lets the user share it or save an image of it.
 * onCreate picks one of two layouts from the islLuck extra. loadData then fills the blessing
 * lines, sign level, title and poem from the MyMarkInfo extra and, for a logged-in user, loads the
 * portrait. Each click captures ll_content as a bitmap: share hands it to AcShareDialog through a
 * static field, while save passes through an optional explanation dialog and a permission request
 * before writing it to the album.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import predictor.calendar.R;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.prophecy.MyMarkInfo;
import predictor.calendar.ui.prophecy.PoemView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.IOUtils;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

public class AcLuckySignShare extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_content;

    private TextView tv_blessing;
    private TextView tv_blessing2;
    private TextView tv_title;
    private CircleImageView img_portrait;
    private TextView tv_level;
    private TextView tv_poem;
    private TextView tv_share;
    private TextView tv_save;
    private MyMarkInfo myMarkInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to true, so callers that omit it get the lucky-sign layout; both
        // layouts must contain every view id looked up in initView.
        boolean islLuck = getIntent().getBooleanExtra("islLuck", true);
        if (islLuck) {
            setContentView(R.layout.activity_ac_lucky_sign_share);
        }else {
            setContentView(R.layout.activity_ac_sign_share);
        }
        // May be null when the extra is missing; loadData then fills only the portrait.
        myMarkInfo = (MyMarkInfo) getIntent().getSerializableExtra("myMarkInfo");
        initTitle();
        initView();
        loadData();
    }

    private void loadData() {
        if (UserLocal.IsLogin(this)) {
            UserInfo user = UserLocal.ReadUser(this);
            // Loads the portrait, with one host replaced in its URL, into a custom target rather
            // than straight into the view. onLoadCleared does nothing, so the last bitmap stays on
            // img_portrait.
            Glide.with(this)
                    .asBitmap()
                    .load(user.PortraitUrl.replace("old-portrait.example:2048", "portrait.example"))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            img_portrait.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
        if (myMarkInfo == null) {
            return;
        }
        String tvBlessing = "恭喜您求得" + myMarkInfo.level + "签，保佑你在新年好运连连";
        SpannableString spannableString = new SpannableString(tvBlessing);
        // The first span colours the opening two characters of the prefix.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF99")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span starts right after the five-character prefix and ends one past the
        // level, so it also covers the 签 that follows. For a two-character level such as 上上 this
        // gives indices 5 to 8.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF99")), 5, 6 + String.valueOf(myMarkInfo.level).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_blessing.setText(spannableString);

        tv_blessing2.setText("求得" + myMarkInfo.level + "签，普降吉祥");


        // Made visible first, then hidden for a null or empty level; the text is set either way,
        // with the number passed to PoemView.transition as a string.
        tv_level.setVisibility(View.VISIBLE);
        if (myMarkInfo.level == null || myMarkInfo.level.equals("")) {
            tv_level.setVisibility(View.GONE);
        }
        tv_level.setText("第" + PoemView.transition(myMarkInfo.number + "") + "签·" + myMarkInfo.level + "签");
        tv_title.setVisibility(View.VISIBLE);
        if (myMarkInfo.name == null || myMarkInfo.name.equals("")) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(myMarkInfo.name);
        }
        String poem = myMarkInfo.poem;
        // Normalises the poem: outer whitespace is trimmed, every full-width and ASCII space is
        // removed, and each # becomes two spaces before PoemView.converString formats it.
        poem = poem.trim();
        poem = poem.replaceAll("　| ", "");
        poem = poem.replaceAll("#", "  ");
        tv_poem.setText(PoemView.converString(poem));
    }

    private void initView() {
        ll_content = findViewById(R.id.ll_content);
        tv_blessing = findViewById(R.id.tv_blessing);
        tv_blessing2 = findViewById(R.id.tv_blessing2);
        tv_title = findViewById(R.id.tv_title);
        img_portrait = findViewById(R.id.img_portrait);
        tv_level = findViewById(R.id.tv_level);
        tv_poem = findViewById(R.id.tv_poem);
        tv_share = findViewById(R.id.tv_share);
        tv_save = findViewById(R.id.tv_save);

        //设置点击监听
        tv_share.setOnClickListener(this);
        tv_save.setOnClickListener(this);

    }

    private void initTitle() {
        getTitleBar().setTitle(R.drawable.title_lucky_sign_share);
    }

    @Override
    public void onClick(View v) {
        // The capture runs before the switch, so both buttons use the card as currently drawn,
        // which includes the portrait only if it has already loaded.
        final Bitmap bitmap = ScreenCaptureUtil.convertViewToBitmap(ll_content);
        switch (v.getId()) {
            case R.id.tv_share:
                Intent intent = new Intent("action_image");
                intent.setClass(this, AcShareDialog.class);
                intent.putExtra("isPNG", true);
                // The bitmap travels through a static field, not the intent; the intent carries
                // only the action and the isPNG flag.
                AcShareDialog.srcBitmap = bitmap;
                startActivity(intent);
                break;
            case R.id.tv_save:
                // When the explanation dialog is due, saving waits for the user to confirm in it;
                // a refusal ends the save with no message.
                if (DialogFragmentPermissions.getIsShow(this, "storage")) {
                    DialogFragmentPermissions dialog = DialogFragmentPermissions.getInstance("storage");
                    dialog.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                        @Override
                        public void onClick(boolean isOK) {
                            if (isOK) {
                                getPermissionSave(bitmap);
                            }
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                } else {
                    getPermissionSave(bitmap);
                }
                break;
        }
    }

    /**
     * Returns early, without requesting anything, if IsShowPermissions is false for either storage
     * permission. Otherwise it requests both, and on completion writes the bitmap to the album and
     * shows a success or failure toast.
     */
    private void getPermissionSave(final Bitmap bitmap) {
        for (String permission : permissions) {
            if (!PermissionUtils.IsShowPermissions(this, permission)) {
                return;
            }
        }
        PermissionUtils.requestPermissions(this, permissions, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean isCompleted) {
                try {
                    IOUtils.addBitmapToAlbum(AcLuckySignShare.this, bitmap);
                    ToastUtil.makeText("保存成功");
                } catch (Exception e) {
                    ToastUtil.makeText("保存失败");
                }
            }
        });
    }

    /**
     * Both storage permissions, checked and requested together by getPermissionSave.
     */
    private static String[] permissions={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
}
