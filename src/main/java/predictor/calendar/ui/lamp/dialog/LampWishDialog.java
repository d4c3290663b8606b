/*
 * Dialog built on BaseDialog that shows a stored wish: lamp image, title, user name, wish text and
 * lunar birth date, with a close icon and a change button. initView finds the views and attaches a
 * click listener to both buttons. loadData sizes the dialog to the screen width less 56dp and
 * fills the views from a MyLampItemEntity under "lamp" in the Bundle it receives. The change
 * button hands control to an OnWishChangeInterface set by the caller.
 */
package predictor.calendar.ui.lamp.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.dialog.BaseDialog;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;

public class LampWishDialog extends BaseDialog {
    Button lampWishChange;
    TextView lampWishDate;
    TextView lampWishWish;
    TextView lampWishUser;
    TextView lampWishTitle;
    ImageView lampWishImg;
    ImageView lampWishDialogClose;
    /**
     * This field is public and can also be set through setOnClicked. While it is null, the change
     * button does nothing.
     */
    public OnWishChangeInterface onClicked;

    public static LampWishDialog newInstance(MyLampItemEntity myLampItemEntity) {
        LampWishDialog pickDate = new LampWishDialog();
        Bundle args = new Bundle();
        args.putSerializable("lamp", myLampItemEntity);
        pickDate.setArguments(args);
        return pickDate;
    }

    @Override
    protected void initView(View v) {
        findView(v);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        int width = DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 56);
        setDialogWidth(width);

        if (savedInstanceState != null) {
            MyLampItemEntity myLampItemEntity = (MyLampItemEntity) savedInstanceState.getSerializable("lamp");
            if (myLampItemEntity != null) {
                // 加载图片
                if (myLampItemEntity.getLampId() == 0) {
                    Glide.with(mActivity).load(getResources().getIdentifier("lamp_img_" + myLampItemEntity.getMyLampResId(), "drawable", mActivity.getPackageName())).into(lampWishImg);
                } else {
                    Glide.with(mActivity).load(myLampItemEntity.getLampId()).into(lampWishImg);
                }


                // 设置用户信息
                if (myLampItemEntity.getMyLampUser() != null) {
                    // If the stored user contains "#", only the text before the first "#" is
                    // shown, so "A#B" shows "A". Index 0 always exists after split, so "#B" shows
                    // an empty name.
                    lampWishUser.setText(String.format("姓名：%s", myLampItemEntity.getMyLampUser().contains("#") ? myLampItemEntity.getMyLampUser().split("#", -1)[0] : myLampItemEntity.getMyLampUser()));
                } else {
                    lampWishUser.setText("");
                }
                // 设置标题
                lampWishTitle.setText(String.format(getResources().getString(R.string.lamp_wish_dialog_title), myLampItemEntity.getMyLampName()));
                lampWishWish.setText(myLampItemEntity.getMyLampUserWish());
                // 农历出生日期
                Date birthday = null;
                // The birth value must match "yyyy-MM-dd HH:mm:ss". A null or unparsable value is
                // caught and leaves birthday null, so the date view is not touched.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    birthday = sdf.parse(myLampItemEntity.getMyLampUserBirth());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (birthday != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(birthday);
                    calendar.get(Calendar.SECOND);
                    // DateUtils turns the parsed date into a lunar-calendar description, and a
                    // lunar label is appended after it.
                    lampWishDate.setText(String.format("%s(农历)", DateUtils.getDesLunarDate(mActivity, birthday)));
                }

            }
        }
    }

    public void show(Activity context) {
        show(context, "OpenVIPDialog");
    }

    private void findView(View v) {
        lampWishChange = v.findViewById(R.id.lamp_wish_change);
        lampWishDate = v.findViewById(R.id.lamp_wish_date);
        lampWishWish = v.findViewById(R.id.lamp_wish_wish);
        lampWishUser = v.findViewById(R.id.lamp_wish_user);
        lampWishTitle = v.findViewById(R.id.lamp_wish_title);
        lampWishImg = v.findViewById(R.id.lamp_wish_img);
        lampWishDialogClose = v.findViewById(R.id.lamp_wish_dialog_close);
        lampWishDialogClose.setOnClickListener(new Onclick());
        lampWishChange.setOnClickListener(new Onclick());
    }

    public void setOnClicked(OnWishChangeInterface onClicked) {
        this.onClicked = onClicked;
    }

    private class Onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.lamp_wish_dialog_close) {
                dismiss();
            } else if (id == R.id.lamp_wish_change) {
                // Without a listener, the change button leaves the dialog open. With one, the
                // dialog is dismissed before the callback runs.
                if (onClicked != null) {
                    dismiss();
                    onClicked.click();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lamp_wish_dialog_view;
    }

    public interface OnWishChangeInterface {
        public void click();
    }
}
