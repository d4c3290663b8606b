/*
 * Shows up to three god images taken from a WorshipPageInfo and lets the user mark which of them
 * to pray to. newInstance puts the page info into the arguments, and loadData reads it back.
 * loadData then sizes the dialog, loads each image, and makes an image tappable only when its
 * bitmap exists. It then checks the radio buttons from the stored golden-god string, where the
 * digits 0, 1 and 2 stand for left, centre and right. Tapping an image toggles its radio button.
 * The start button appends the digits of checked positions to the stored string, then closes the
 * dialog.
 */
package predictor.calendar.ui.worship.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.Serializable;

import predictor.calendar.R;
import predictor.calendar.ui.dialog.BaseDialog;
import predictor.calendar.ui.worship.GodInfo;
import predictor.calendar.ui.worship.WorshipPageInfo;
import predictor.util.DisplayUtil;

/**
 * 金身供佛对话框
 */
public class GoldenBodyDialog extends BaseDialog {

    private ImageView my_pray_right;//右金身图标

    private ImageView my_pray_center;//中金身图标

    private ImageView my_pray_left;//左金身图标

    private RadioButton my_pray_rb_left;//左金身复选框

    private RadioButton my_pray_rb_center;//中金身复选框

    private RadioButton my_pray_rb_right;//右金身复选框

    private Button my_pray_start;//开始祈佛

    private String format = "%d";

    /**
     * Set in loadData from the arguments, and read and written by the checkbox helpers through its
     * golden-god string.
     */
    private WorshipPageInfo pageInfo;//敬拜信息

    /**
     * 获取一个新对话框实例
     *
     * @param pageInfo 敬拜信息
     * @return 新建的对话框实例
     */
    public static GoldenBodyDialog newInstance(WorshipPageInfo pageInfo) {
        GoldenBodyDialog dialog = new GoldenBodyDialog();//新建一个敬拜对话框实例
        Bundle bundle = new Bundle();//新建一个Bundle实例
        // The key "pageInfo" must match the one loadData reads back.
        bundle.putSerializable("pageInfo", pageInfo);//将敬拜信息存入到该实例中
        dialog.setArguments(bundle);//为新建的对话框实例设置参数
        return dialog;//返回新建的敬拜对话框实例
    }

    @Override
    protected void initView(View messageView) {
        findView(messageView);//初始化视图
    }

    @Override
    protected void loadData(Bundle args) {
        // The dialog is the screen width less 48 dp. On a 1080 px wide screen where 48 dp is 144
        // px, it is 936 px wide.
        int mWidth = DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 48.0F);//设置宽度
        setDialogWidth(mWidth);
        Serializable serializable = args.getSerializable("pageInfo");//获取相关参数
        // Without page info, the images stay disabled with no listeners, and the radio buttons
        // keep their layout state.
        if (serializable != null) {
            //初始化信息、金身图标及复选框状态
            pageInfo = (WorshipPageInfo) serializable;//将相关信息赋值给敬拜界面信息类的实例
            // The enum names god1, god2 and god3 select the gods for the left, centre and right
            // positions.
            Bitmap img1 = GodInfo.getGodImageBitmap(mActivity, pageInfo.getGod(mActivity, WorshipPageInfo.God.god1.name()));//获取左边金身图标
            Bitmap img2 = GodInfo.getGodImageBitmap(mActivity, pageInfo.getGod(mActivity, WorshipPageInfo.God.god2.name()));//获取中间金身图标
            Bitmap img3 = GodInfo.getGodImageBitmap(mActivity, pageInfo.getGod(mActivity, WorshipPageInfo.God.god3.name()));//获取右边金身图标
            // A missing bitmap leaves that image disabled and without a click listener, so it
            // cannot toggle its radio button.
            if (img1 != null) {
                my_pray_left.setImageBitmap(img1);
                my_pray_left.setEnabled(true);
                my_pray_left.setOnClickListener(new Onclick());
            }
            if (img2 != null) {
                my_pray_center.setImageBitmap(img2);
                my_pray_center.setEnabled(true);
                my_pray_center.setOnClickListener(new Onclick());
            }
            if (img3 != null) {
                my_pray_right.setImageBitmap(img3);
                my_pray_right.setEnabled(true);
                my_pray_right.setOnClickListener(new Onclick());
            }
            setGodGodlenStates();//设置界面的金身复选框状态
            updateMoney();
        }

    }

    //显示该对话框
    public void show(Activity context) {
        super.show(context, "GoldenBodyDialog");
    }

    private void updateMoney() {
        String god = pageInfo.getPrayGoldenGod(mActivity);//获取当前金身类型
        if (my_pray_rb_left.isChecked() && god.contains("0")) {
        }
        if (my_pray_rb_center.isChecked() && god.contains("1")) {
        }
        if (my_pray_rb_right.isChecked() && god.contains("2")) {
        }
    }

    //更新存储的金身数据
    private void updateSpData() {
        //获取当前的金身类型
        String god = pageInfo.getPrayGoldenGod(mActivity);
        // Digits are appended in left, centre, right order and only when absent. Stored "1" with
        // left and right checked becomes "102". Unchecking a button never removes a digit already
        // saved.
        if (my_pray_rb_left.isChecked() && !god.contains("0")) {
            god = god + "0";
        }
        if (my_pray_rb_center.isChecked() && !god.contains("1")) {
            god = god + "1";
        }
        if (my_pray_rb_right.isChecked() && !god.contains("2")) {
            god = god + "2";
        }
        pageInfo.setPrayGoldenGod(mActivity, god);
    }

    //设置界面的金身复选框状态
    private void setGodGodlenStates() {
        String god = pageInfo.getPrayGoldenGod(mActivity);//获取当前设置的金身类型
        // All three are cleared first, so a position whose digit is absent ends unchecked whatever
        // the layout default. For example, "02" checks left and right but not centre.
        my_pray_rb_left.setChecked(false);//设置左金身
        my_pray_rb_center.setChecked(false);//设置中金身
        my_pray_rb_right.setChecked(false);//设置右金身
        if (god.contains("0")) {
            my_pray_rb_left.setChecked(true);
        }
        if (god.contains("1")) {
            my_pray_rb_center.setChecked(true);
        }
        if (god.contains("2")) {
            my_pray_rb_right.setChecked(true);
        }
    }

    private void findView(View messageView) {
        TextView my_pray_title = (TextView) messageView.findViewById(R.id.my_pray_title);//对话框标题
        //title
        my_pray_title.setText(Html.fromHtml(getResources().getString(R.string.my_pray_title)));

        //获取各视图，并初始化相关属性
        my_pray_left = (ImageView) messageView.findViewById(R.id.my_pray_left);
        my_pray_right = (ImageView) messageView.findViewById(R.id.my_pray_right);
        my_pray_center = (ImageView) messageView.findViewById(R.id.my_pray_center);
        // The images start disabled, and loadData enables only those whose bitmap loads.
        my_pray_left.setEnabled(false);
        my_pray_right.setEnabled(false);
        my_pray_center.setEnabled(false);
        my_pray_rb_left = (RadioButton) messageView.findViewById(R.id.my_pray_rb_left);
        my_pray_rb_right = (RadioButton) messageView.findViewById(R.id.my_pray_rb_right);
        my_pray_rb_center = (RadioButton) messageView.findViewById(R.id.my_pray_rb_center);
        my_pray_start = (Button) messageView.findViewById(R.id.my_pray_start);
        //开始祈佛：更新存储的金身数据，并关闭对话框
        my_pray_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is saved before the dialog closes. Closing through the cancel icon
                // skips this save.
                updateSpData();
                dismiss();
            }
        });
        //绑定关闭和监听事件
        ImageView my_pray_cancel = (ImageView) messageView.findViewById(R.id.my_pray_cancel);
        // The cancel icon shares the image listener, which dismisses without saving.
        my_pray_cancel.setOnClickListener(new Onclick());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_pray_golden_body_dialog_view;
    }

    /**
     * One listener serves the three images and the cancel icon, dispatching on the view id.
     * Toggling only changes the radio buttons; nothing is stored until the start button is
     * pressed.
     */
    private class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.my_pray_center:
                    // The toggle is explicit so that tapping the image can uncheck a radio button
                    // as well as check it.
                    my_pray_rb_center.setChecked(!my_pray_rb_center.isChecked());//反向设置复选框
                    break;
                case R.id.my_pray_left:
                    my_pray_rb_left.setChecked(!my_pray_rb_left.isChecked());
                    break;
                case R.id.my_pray_right:
                    my_pray_rb_right.setChecked(!my_pray_rb_right.isChecked());
                    break;
                case R.id.my_pray_cancel:
                    dismiss();  //关闭该对话框
                    break;
            }
            updateMoney();
        }
    }

}
