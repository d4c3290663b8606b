/*
 * Builds a centered pond dialog from the pond_dialog layout at three quarters of the screen width,
 * and shows one group of optional controls picked by the constructor's type. A caller fills the
 * views with the setDataType method that matches the model, registers callbacks through the
 * set...ClickListener methods, and then calls show(). Each button click only forwards to its
 * stored callback. setPick draws the blessing count and up to three avatars, and is shared by
 * setDataType_2, setDataType_3 and setNum. setLock and isPick restyle the lock and bless controls
 * after the caller has acted.
 */
package predictor.calendar.ui.pond;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import predictor.calendar.R;
import predictor.calendar.ui.pond.model.PondCoinModel;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class PondDialog {
    private Context context;
    /**
     * Panel type from the constructor: 1 shows the blue claim button, 2 shows share and lock, 3
     * shows the red bless button.
     */
    private int type;
    private Dialog dialog;

    /**
     * Each callback stays null until its setter runs, and its button's click calls it directly, so
     * the setter has to be called before that button can be pressed.
     */
    private ItemClickListener buleistener;
    private ItemClickListener redistener;
    private ItemClickListener shareistener;
    private ItemClickListener imgistener;
    private ItemClickListener LockListener;

    private ImageView coin_img,btn_dialog_close,img_votive,img_lock;
    private TextView coin_name,text_lock,pond_btn_bule,pond_btn_left
            ,pond_btn_right,red_text_love_num,coin_context,tv_benediction;
    private LinearLayout layout_share,btn_layout_lock;
    private RelativeLayout pond_btn_red;
    private ImageView red_love,img_benediction1,img_benediction2,img_benediction3;

    public PondDialog(Context context,int type) {
        this.context = context;
        this.type = type;
        this.dialog = new Dialog(context, R.style.dialogstyle);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pond_dialog); // 设置内容

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives a dialog width of (int)(1080 * 0.75) = 810
        // pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER; // 设置在屏幕中间
        dialog.getWindow().setAttributes(lp);

        //根据参数初始化view
        coin_img = window.findViewById(R.id.coin_img);
        btn_dialog_close = window.findViewById(R.id.btn_dialog_close);
        img_votive = window.findViewById(R.id.img_votive);
        coin_name = window.findViewById(R.id.coin_name);
        coin_context = window.findViewById(R.id.coin_context);
        btn_layout_lock = window.findViewById(R.id.btn_layout_lock);
        img_lock = window.findViewById(R.id.img_lock);
        text_lock = window.findViewById(R.id.text_lock);
        pond_btn_bule = window.findViewById(R.id.pond_btn_bule);
        pond_btn_red = window.findViewById(R.id.pond_btn_red);
        layout_share = window.findViewById(R.id.layout_share);
        pond_btn_left = window.findViewById(R.id.pond_btn_left);
        pond_btn_right = window.findViewById(R.id.pond_btn_right);
        red_text_love_num = window.findViewById(R.id.red_text_love_num);
        red_love = window.findViewById(R.id.red_love);
        img_benediction1 = window.findViewById(R.id.img_benediction1);
        img_benediction2 = window.findViewById(R.id.img_benediction2);
        img_benediction3 = window.findViewById(R.id.img_benediction3);
        tv_benediction = window.findViewById(R.id.tv_benediction);
        // Only the group that matches the type is made visible here; any other type value makes
        // none of them visible.
        switch (type){
            //面板类型
            case 1://自己的面板
                pond_btn_bule.setVisibility(View.VISIBLE);
                break;
            case 2:
                layout_share.setVisibility(View.VISIBLE);
                btn_layout_lock.setVisibility(View.VISIBLE);
                break;
            case 3:
                pond_btn_red.setVisibility(View.VISIBLE);
                break;
        }

//        取消
        btn_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

//        领取
        pond_btn_bule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click gives the callback no arguments; the caller keeps whatever model the
                // callback needs.
                buleistener.set();
            }
        });
//        祝福
        pond_btn_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redistener.set();
            }
        });
//      分享
        pond_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareistener.set();
            }
        });
//        保存
        pond_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgistener.set();
            }
        });
//      隐藏
        btn_layout_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LockListener.set();
            }
        });
    }

    /**
     * 自己的数据面板
     * @param mModel
     */
    public void setDataType_1(PondCoinModel mModel){
        // Uses PondCoinModel's local fields (img_j, name, content) and leaves the blessing views
        // and stamp unchanged.
        Glide.with(context).load(mModel.img_j).into(coin_img);
        coin_name.setText(MyUtil.TranslateChar(mModel.name,context));
        coin_context.setText(MyUtil.TranslateChar(mModel.content,context));
    }
    /**
     * 他人的数据
     * @param mModel
     */
    public void setDataType_3(PondNetCoinModel mModel){
        Glide.with(context).load(mModel.frontImageRes).into(coin_img);
        coin_name.setText(MyUtil.TranslateChar(mModel.cionName,context));
        coin_context.setText(MyUtil.TranslateChar(mModel.Trevi,context));

        // State 2 shows the votive stamp image; every other state hides it.
        if(mModel.state == 2){
            img_votive.setVisibility(View.VISIBLE);
        }else{
            img_votive.setVisibility(View.GONE);
        }

        // This sets only the label text; the button's colours and heart icon are changed by
        // isPick(boolean).
        if(mModel.isPick){
            red_text_love_num.setText(MyUtil.TranslateChar("已祝福",context));
        }else { red_text_love_num.setText(MyUtil.TranslateChar("祝福TA",context)); }

        setPick(mModel);
    }

    /**
     * 自己的数据
     * @param mModel
     */
    public void setDataType_2(PondNetCoinModel mModel){
        Glide.with(context).load(mModel.frontImageRes).into(coin_img);
        coin_name.setText(MyUtil.TranslateChar(mModel.cionName,context));
        coin_context.setText(MyUtil.TranslateChar(mModel.Trevi,context));
        if(mModel.state == 2){
            img_votive.setVisibility(View.VISIBLE);
        }else{
            img_votive.setVisibility(View.GONE);
        }
        // isHide 2 selects the lock icon, but the lock label text is left as is; setLock updates
        // both.
        if(mModel.isHide == 2){
            img_lock.setSelected(true);
        }else { img_lock.setSelected(false); }
        setPick(mModel);
    }

    /**
     * The first avatar is loaded whenever the count is non-zero, but avatars two and three depend
     * only on whether their URL is empty. For example, benediction 5 with URL 3 empty shows the
     * count, loads avatars 1 and 2, and hides avatar 3. With benediction 0 the count text is
     * hidden, but avatar 1's visibility is left as it was.
     */
    private void setPick(PondNetCoinModel mModel){
        //添加祝福数
        if(mModel.benediction == 0){
            tv_benediction.setVisibility(View.GONE);
        }else {
            tv_benediction.setVisibility(View.VISIBLE);
            ImageUtil.loadImageHeadAsync(mModel.benedictionUrl1,img_benediction1,R.drawable.user_icon,1,
                    Color.parseColor("#FFBFBFBF"));
        }
        if(TextUtils.isEmpty(mModel.benedictionUrl2)){
            img_benediction2.setVisibility(View.GONE);
        }else {
            img_benediction2.setVisibility(View.VISIBLE);
            ImageUtil.loadImageHeadAsync(mModel.benedictionUrl2,img_benediction2,R.drawable.user_icon,1,
                    Color.parseColor("#FFBFBFBF"));
        }
        if(TextUtils.isEmpty(mModel.benedictionUrl3)){
            img_benediction3.setVisibility(View.GONE);
        }else {
            img_benediction3.setVisibility(View.VISIBLE);
            ImageUtil.loadImageHeadAsync(mModel.benedictionUrl3,img_benediction3,R.drawable.user_icon,1,
                    Color.parseColor("#FFBFBFBF"));
        }
        // The text is set even when the count is 0 and hidden, so it is already current if a later
        // call shows it.
        tv_benediction.setText(MyUtil.TranslateChar("收到"+mModel.benediction+"个祝福",context));
    }

    /**
     * 更改显示状态
     */
    public void setLock(int state){
        // State 2 means hidden: the lock icon is selected and its label reads 隐藏. Any other value
        // means public and the label reads 公开.
        if(state == 2){
            img_lock.setSelected(true);
            text_lock.setText("隐藏");
        }else {
            img_lock.setSelected(false);
            text_lock.setText("公开");
        }
    }

    /**
     * 改变祝福按钮样式
     */
    public void isPick(boolean isPick){
        // Once blessed, the button loses its red background and shows a red label and heart. When
        // not blessed, the red drawable and white text come back.
        if(isPick){
            pond_btn_red.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            red_love.setImageResource(R.drawable.wish_ic_love_1);
            red_text_love_num.setTextColor(context.getResources().getColor(R.color.color_pond_red));
            red_text_love_num.setText(MyUtil.TranslateChar("已祝福",context));
        }else {
            pond_btn_red.setBackground(context.getResources().getDrawable(R.drawable.pond_btn_red));
            red_love.setImageResource(R.drawable.fountain_ic_love);
            red_text_love_num.setTextColor(context.getResources().getColor(R.color.white));
            red_text_love_num.setText(MyUtil.TranslateChar("祝福TA",context));
        }
    }

    /**
     * 刷新祝福数
     */
    public void setNum(PondNetCoinModel mModel){
        // Refreshes the count and avatars from a model the caller has already updated; the bless
        // button style is not touched.
        setPick(mModel);
    }

    public void dismiss(){
        if(dialog != null){
            // cancel() also fires any cancel listener that a caller attached through getDialog().
            dialog.cancel();
            dialog.dismiss();
        }
    }

    /**
     * Exposes the underlying Dialog so callers can attach window-level listeners or check whether
     * it is showing.
     */
    public Dialog getDialog(){
        return dialog;
    }

    public void show(){ dialog.show();}

    public void setBuleClickListener(ItemClickListener mListener){
        this.buleistener = mListener;
    }

    public void setRedClickListener(ItemClickListener mListener){
        this.redistener = mListener;
    }
    public void setShareClickListener(ItemClickListener mListener){
        this.shareistener = mListener;
    }
    public void setImgClickListener(ItemClickListener mListener){
        this.imgistener = mListener;
    }
    public void setLockClickListener(ItemClickListener mListener){
        this.LockListener = mListener;
    }


    /**
     * A single no-argument callback used for all five dialog buttons.
     */
    public interface ItemClickListener {
        void set();
    }
}
