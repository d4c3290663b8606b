/*
 * Lets the user pick gods in up to three slots on a worship page (left, center, right) and pay to
 * gild them, with VIP users charged nothing. loadData reads the page's gods and the already gilded
 * slots from WorshipPageInfo, hides slots that are gilded or have no image, preselects every slot
 * still shown and asks for the coin balance. Each tap on a god image toggles its radio button, and
 * updateMoney then recomputes the price and how many purchases are still owed. The start button
 * checks the balance, then walks the checked slots in left, center, right order, paying for each
 * unpaid SKU through MoneyUI and recording gilded slots as the digits 0, 1 and 2 in the page's
 * stored string. Once nothing is left to pay, the dialog closes and notifies its listener.
 */
package predictor.calendar.ui.worship.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.worship.GodInfo;
import predictor.calendar.ui.worship.WorshipPageInfo;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;

public class MyPrayGoldenDialogFragment extends BaseDialogFragment {

    private ImageView my_pray_left, my_pray_center, my_pray_right;
    /**
     * Scratch SKU that the start handler and updateMoney overwrite with "golden_" plus a god image
     * name for each slot they visit; PayMoney and MyOnPayEvent receive their own copy as a
     * parameter.
     */
    private String sku = "";
    private RadioButton my_pray_rb_left, my_pray_rb_center, my_pray_rb_right;
    private WorshipPageInfo pageInfo;
    /**
     * Image names of the gods in the three slots. They stay empty when the page has no god in that
     * slot, and the start handler skips a slot whose name is empty.
     */
    private String leftGod = "", centerGod = "", rightGod = "";
    private FrameLayout layout_god_left, layout_god_center, layout_god_right;
    /**
     * Number of checked slots still to be paid for. updateMoney sets it, and each successful
     * payment decrements it; reaching 0 is the signal to record the gilding and close.
     */
    private int needPayNum = 0;
    private Button my_pray_start;
    /**
     * Selects a single-slot mode in loadData: 1 keeps only the left slot, 2 only the center, 3
     * only the right, and -1 keeps all three.
     */
    private int singlePosition = -1;
    private TextView has_pay_tips;

    /**
     * The page travels in the arguments Bundle, so WorshipPageInfo must be Serializable; onCreate
     * reads it back.
     */
    public static MyPrayGoldenDialogFragment getInstance(WorshipPageInfo pageInfo) {
        MyPrayGoldenDialogFragment dialog = new MyPrayGoldenDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pageInfo", pageInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            pageInfo = (WorshipPageInfo) args.getSerializable("pageInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout's own shape is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.my_pray_golden_body_dialog_view, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before loadData, which sets images, listeners and preselection on
        // them.
        findView(view);
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void findView(View view) {
        TextView my_pray_title = (TextView) view.findViewById(R.id.my_pray_title);
        my_pray_title.setText(Html.fromHtml(getResources().getString(R.string.my_pray_title)));
        my_pray_left = view.findViewById(R.id.my_pray_left);
        my_pray_right = view.findViewById(R.id.my_pray_right);
        my_pray_center = view.findViewById(R.id.my_pray_center);
        has_pay_tips = view.findViewById(R.id.has_pay_tips);
        // Each image stays disabled until loadData finds a bitmap for its slot.
        my_pray_left.setEnabled(false);
        my_pray_right.setEnabled(false);
        my_pray_center.setEnabled(false);
        my_pray_rb_left = view.findViewById(R.id.my_pray_rb_left);
        my_pray_rb_right = view.findViewById(R.id.my_pray_rb_right);
        my_pray_rb_center = view.findViewById(R.id.my_pray_rb_center);
        layout_god_left = view.findViewById(R.id.layout_god_left);
        layout_god_center = view.findViewById(R.id.layout_god_center);
        layout_god_right = view.findViewById(R.id.layout_god_right);
        my_pray_start = view.findViewById(R.id.my_pray_start);
        my_pray_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!my_pray_rb_left.isChecked() && !my_pray_rb_center.isChecked() && !my_pray_rb_right.isChecked()) {
                    FaceUIUtils.getInstance(mActivity).showToast("请选择要镀金身的神明。");
                    return;
                }
                boolean ifVip = VIPUtils.getInstance(mActivity).getIfVip();
                UserInfo user = UserLocal.ReadUser(mActivity);
                if (user == null) {
                    return;
                }
                // userMoney comes from the balance callback in getMoneyBalance, and needMoney
                // comes from the last updateMoney. If the balance is short, a successful recharge
                // clicks this button again so the whole check runs once more.
                if (userMoney < needMoney) {//星币余额不足
                    MoneyUI.ShowRechargeDialog(userMoney, needMoney, mActivity, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean success) {
                            if (success) {
                                my_pray_start.performClick();
                            }
                        }
                    });
                    return;
                }
                //支付逻辑
                if (!leftGod.equalsIgnoreCase("") && my_pray_rb_left.isChecked()) {
                    sku = "golden_" + leftGod;
                    boolean hasPay = SkuUtils2.IsConsume(user.User, sku, mActivity);
                    // VIP users get the slot for free but still report the virtue, flagged as VIP
                    // and with the SKU.
                    if (ifVip) {
                        hasPay = true;
                        addVirtue(sku, true, leftGod);
                    }
                    if (!hasPay) {
                        // Sends an analytics event with the god's name. Any failure looking up the
                        // god is ignored, so the payment still starts.
                        try {
                            GodInfo god = GodInfo.getGodByImage(mActivity, leftGod);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("god_name", god.name);
                            MobclickAgent.onEvent(getContext(), "worship_golden", map);
                        } catch (Exception ex) {
                        }
                        PayMoney(sku, leftGod);
                    } else {
                        updateLeftSpData();
                        // needPayNum counts only unpaid slots. When nothing is owed, for example
                        // for a VIP, where updateMoney left it at 0, the first slot recorded here
                        // closes the dialog.
                        if (needPayNum == 0) {//说明购买完毕了
                            setFinish();
                        }
                    }
                }
                if (!centerGod.equalsIgnoreCase("") && my_pray_rb_center.isChecked()) {
                    sku = "golden_" + centerGod;
                    boolean hasPay = SkuUtils2.IsConsume(user.User, sku, mActivity);
                    if (ifVip) {
                        hasPay = true;
                        addVirtue(sku, true, centerGod);
                    }
                    if (!hasPay) {
                        try {
                            GodInfo god = GodInfo.getGodByImage(mActivity, centerGod);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("god_name", god.name);
                            MobclickAgent.onEvent(getContext(), "worship_golden", map);
                        } catch (Exception ex) {
                        }
                        PayMoney(sku, centerGod);
                    } else {
                        updateCenterSpData();
                        if (needPayNum == 0) {//说明购买完毕了
                            setFinish();
                        }
                    }
                }
                if (!rightGod.equalsIgnoreCase("") && my_pray_rb_right.isChecked()) {
                    sku = "golden_" + rightGod;
                    boolean hasPay = SkuUtils2.IsConsume(user.User, sku, mActivity);
                    if (ifVip) {
                        hasPay = true;
                        addVirtue(sku, true, rightGod);
                    }
                    if (!hasPay) {
                        try {
                            GodInfo god = GodInfo.getGodByImage(mActivity, rightGod);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("god_name", god.name);
                            MobclickAgent.onEvent(getContext(), "worship_golden", map);
                        } catch (Exception ex) {
                        }
                        PayMoney(sku, rightGod);
                    } else {
                        updateRightSpData();
                        if (needPayNum == 0) {//说明购买完毕了
                            setFinish();
                        }
                    }
                }
            }
        });
        ImageView cancel = view.findViewById(R.id.my_pray_cancel);
        cancel.setOnClickListener(new Onclick());
    }

    /**
     * Reports the gilding to the virtue service. The virtue amount is the absolute price of the
     * SKU, the explanation is the god's name plus a gilding suffix, and VIP calls also send IsVip
     * and the SKU. Any exception, including a missing user or god, is swallowed and nothing is
     * reported.
     */
    private void addVirtue(String sku, boolean isVip, String godImageResId) {
        try {
            GodInfo godInfo = GodInfo.getGodByImage(mActivity, godImageResId);
            JSONObject obj = new JSONObject();
            obj.put("UserCode", UserLocal.ReadUser(mActivity).User);
            obj.put("Virtue", Math.abs(SkuUtils2.GetPriceBySKU(sku, mActivity)));
            obj.put("Explain", godInfo.name + "镀金身");
            if (isVip) {
                obj.put("IsVip", isVip);
                obj.put("Sku", sku);
            }
            String url = "http://api.pray.example/api/Virtue/AddVirtue";
            // No response callback is passed, so the result of the post is not checked.
            OkHttpUtils.postForJson(url, obj.toString(), null);
        } catch (Exception ex) {
        }
    }

    /**
     * 加载数据
     */
    protected void loadData() {
        // Reset so that a reload starts counting owed purchases from zero.
        needPayNum = 0;
        if (pageInfo != null) {
            String left = pageInfo.getGod(mActivity, WorshipPageInfo.God.god1.name());
            String center = pageInfo.getGod(mActivity, WorshipPageInfo.God.god2.name());
            String right = pageInfo.getGod(mActivity, WorshipPageInfo.God.god3.name());
            UserInfo user = UserLocal.ReadUser(mActivity);
            if (user == null) {
                return;
            }
            // Starts the balance request. userMoney keeps its previous value, 0 at first, until
            // the callback sets it.
            getMoneyBalance();
            if (!left.equalsIgnoreCase("")) {
                leftGod = left;
            }
            if (!center.equalsIgnoreCase("")) {
                centerGod = center;
            }
            if (!right.equalsIgnoreCase("")) {
                rightGod = right;
            }
            // A null bitmap means the slot has no god image, and the checks below then hide that
            // slot.
            Bitmap leftBitmap = GodInfo.getGodImageBitmap(mActivity, pageInfo.getGod(mActivity, WorshipPageInfo.God.god1.name()));
            Bitmap centerBitmap = GodInfo.getGodImageBitmap(mActivity, pageInfo.getGod(mActivity, WorshipPageInfo.God.god2.name()));
            Bitmap rightBitmap = GodInfo.getGodImageBitmap(mActivity, pageInfo.getGod(mActivity, WorshipPageInfo.God.god3.name()));

            // Digits 0, 1 and 2 in this string mark the left, center and right slots as already
            // gilded.
            String hasPayGod = pageInfo.getPrayGoldenGod(mActivity);

            // A slot is hidden if it is already gilded, has no image, or lies outside the
            // single-slot mode. For example, singlePosition 2 hides right and left and keeps only
            // center.
            if (hasPayGod.contains("2") || rightBitmap == null || singlePosition == 1 || singlePosition == 2) {//说明买过了，将其删除
                layout_god_right.setVisibility(View.GONE);
            }
            if (hasPayGod.contains("1") || centerBitmap == null || singlePosition == 1 || singlePosition == 3) {//说明买过了，将其删除
                layout_god_center.setVisibility(View.GONE);
            }
            if (hasPayGod.contains("0") || leftBitmap == null || singlePosition == 2 || singlePosition == 3) {//说明买过了，将其删除
                layout_god_left.setVisibility(View.GONE);
            }

            // A slot with a bitmap becomes clickable even if its layout was hidden above; a hidden
            // slot just can't be seen.
            if (leftBitmap != null) {
                my_pray_left.setImageBitmap(leftBitmap);
                my_pray_left.setEnabled(true);
                my_pray_left.setOnClickListener(new Onclick());
            }
            if (centerBitmap != null) {
                my_pray_center.setImageBitmap(centerBitmap);
                my_pray_center.setEnabled(true);
                my_pray_center.setOnClickListener(new Onclick());
            }
            if (rightBitmap != null) {
                my_pray_right.setImageBitmap(rightBitmap);
                my_pray_right.setEnabled(true);
                my_pray_right.setOnClickListener(new Onclick());
            }
            // Every visible slot is preselected: performClick toggles its unchecked radio button
            // on and runs updateMoney. A visible slot always has a bitmap, so its listener is
            // already set.
            if (layout_god_left.getVisibility() == View.VISIBLE) {
                my_pray_left.performClick();
            }
            if (layout_god_center.getVisibility() == View.VISIBLE) {
                my_pray_center.performClick();
            }
            if (layout_god_right.getVisibility() == View.VISIBLE) {
                my_pray_right.performClick();
            }
            // Runs once more so the label and counts are set even when no slot is visible and no
            // click ran.
            updateMoney();
        }
    }

    /**
     * Recomputes the price from checked slots that the stored string doesn't yet mark as gilded.
     * Each one that is neither consumed nor covered by VIP adds 100 coins and adds one to
     * needPayNum, so left and right checked and unpaid gives 200 and 2. A checked slot that is
     * already paid shows has_pay_tips instead.
     */
    private void updateMoney() {
        boolean ifVip = VIPUtils.getInstance(mActivity).getIfVip();
        String hasPayGod = pageInfo.getPrayGoldenGod(mActivity);
        needMoney = 0;
        needPayNum = 0;
        UserInfo user = UserLocal.ReadUser(mActivity);
        if (user == null) {
            return;
        }
        if (my_pray_rb_left.isChecked() && !hasPayGod.contains("0")) {
            sku = "golden_" + leftGod;
            boolean hasPay = SkuUtils2.IsConsume(user.User, sku, mActivity);
            if (ifVip) {
                hasPay = true;
            }
            if (!hasPay) {
                needMoney += 100;
                needPayNum++;
            } else {
                has_pay_tips.setVisibility(View.VISIBLE);
            }
        }
        if (my_pray_rb_center.isChecked() && !hasPayGod.contains("1")) {
            sku = "golden_" + centerGod;
            boolean hasPay = SkuUtils2.IsConsume(user.User, sku, mActivity);
            if (ifVip) {
                hasPay = true;
            }
            if (!hasPay) {
                needMoney += 100;
                needPayNum++;
            } else {
                has_pay_tips.setVisibility(View.VISIBLE);
            }
        }
        if (my_pray_rb_right.isChecked() && !hasPayGod.contains("2")) {
            sku = "golden_" + rightGod;
            boolean hasPay = SkuUtils2.IsConsume(user.User, sku, mActivity);
            if (ifVip) {
                hasPay = true;
            }
            if (!hasPay) {
                needMoney += 100;
                needPayNum++;
            } else {
                has_pay_tips.setVisibility(View.VISIBLE);
            }
        }
        // The tip is hidden only when no slot is checked; otherwise it keeps whatever visibility
        // earlier calls gave it.
        if (!my_pray_rb_left.isChecked() && !my_pray_rb_center.isChecked() && !my_pray_rb_right.isChecked()) {
            has_pay_tips.setVisibility(View.GONE);
        }
        my_pray_start.setText(String.format(getResources().getString(R.string.my_pray_golden_money), needMoney));
        // For a VIP every slot counts as paid, so needMoney is 0 and the price label is replaced.
        if (ifVip) {
            my_pray_start.setText("VIP免费");
        }
    }

    /**
     * Appends the digit of every checked slot not yet recorded and stores the result back; after
     * the last payment succeeds, this marks all checked slots at once. Example: a stored "1" with
     * left and right checked becomes "102".
     */
    private void updateSpData() {
        String hasPayGod = pageInfo.getPrayGoldenGod(mActivity);
        if (my_pray_rb_left.isChecked() && !hasPayGod.contains("0")) {
            hasPayGod += "0";
        }
        if (my_pray_rb_center.isChecked() && !hasPayGod.contains("1")) {
            hasPayGod += "1";
        }
        if (my_pray_rb_right.isChecked() && !hasPayGod.contains("2")) {
            hasPayGod += "2";
        }
        pageInfo.setPrayGoldenGod(mActivity, hasPayGod);
    }

    /**
     * Like updateSpData but only for the left slot; used when that slot needs no payment.
     */
    private void updateLeftSpData() {
        String hasPayGod = pageInfo.getPrayGoldenGod(mActivity);
        if (my_pray_rb_left.isChecked() && !hasPayGod.contains("0")) {
            hasPayGod += "0";
        }
        pageInfo.setPrayGoldenGod(mActivity, hasPayGod);
    }

    /**
     * Center-slot counterpart of updateLeftSpData.
     */
    private void updateCenterSpData() {
        String hasPayGod = pageInfo.getPrayGoldenGod(mActivity);
        if (my_pray_rb_center.isChecked() && !hasPayGod.contains("1")) {
            hasPayGod += "1";
        }
        pageInfo.setPrayGoldenGod(mActivity, hasPayGod);
    }

    /**
     * Right-slot counterpart of updateLeftSpData.
     */
    private void updateRightSpData() {
        String hasPayGod = pageInfo.getPrayGoldenGod(mActivity);
        if (my_pray_rb_right.isChecked() && !hasPayGod.contains("2")) {
            hasPayGod += "2";
        }
        pageInfo.setPrayGoldenGod(mActivity, hasPayGod);
    }

    /**
     * Shared listener for the three god images and the cancel icon. An image toggles its radio
     * button, cancel dismisses, and every click then recalculates the price.
     */
    private class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.my_pray_center:
                    my_pray_rb_center.setChecked(!my_pray_rb_center.isChecked());
                    break;
                case R.id.my_pray_left:
                    my_pray_rb_left.setChecked(!my_pray_rb_left.isChecked());
                    break;
                case R.id.my_pray_right:
                    my_pray_rb_right.setChecked(!my_pray_rb_right.isChecked());
                    break;
                case R.id.my_pray_cancel:
                    MyPrayGoldenDialogFragment.this.dismiss();
                    break;
            }
            updateMoney();
        }
    }

    /**
     * The payment starts only for a logged-in user with a stored record. Otherwise nothing happens
     * and needPayNum is not decremented, so the dialog stays open.
     */
    private void PayMoney(final String sku, String imageResId) {
        if (UserLocal.IsLogin(mActivity)) {
            UserInfo user = UserLocal.ReadUser(mActivity);
            if (user == null) {
                return;
            }
            MoneyUI.FaceForMoneyUINoToast(user.User, sku, new MyOnPayEvent(sku, imageResId), mActivity, false);
        }
    }

    /**
     * Holds the SKU and god image name of one slot, so that a successful payment reports the
     * virtue for the right god.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {
        private String sku;
        private String imageName;

        public MyOnPayEvent(String sku, String imageName) {
            this.sku = sku;
            this.imageName = imageName;
        }

        @Override
        public void onPaySuccess() {
            // The toast is posted through a Handler on the current thread's Looper. It shows
            // needMoney, the total for all checked slots, not the price of this one.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    MoneyUI.ShowImageToast(String.format("您已经消费%1$s个星币", String.valueOf(needMoney)), R.drawable.fate_time_money, mActivity);
                }
            });
            addVirtue(sku, false, imageName);
            // When every unpaid slot has succeeded, all checked slots are recorded together and
            // the dialog closes. A failed or cancelled payment leaves needPayNum above 0, so the
            // dialog stays open.
            needPayNum--;
            if (needPayNum == 0) {//说明购买完毕了
                updateSpData();
                setFinish();
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onPayError(String msg) {
            FaceUIUtils.getInstance(mActivity).showToast("支付失败！");
        }

        @Override
        public void onRecharge() {

        }

        @Override
        public void onHasPay() {

        }
    }

    /**
     * userMoney is the coin balance filled in by getMoneyBalance, and needMoney is the total price
     * from updateMoney; both start at 0.
     */
    private int userMoney, needMoney;

    /**
     * Does nothing for a logged-out user, which leaves userMoney at its previous value.
     */
    private void getMoneyBalance() {
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        UserLocal.ReadUser(mActivity);
        MoneyServer2.GetUserHistoryInfo(1, false, mActivity, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 userHistoryInfo) {
                // A null result leaves the old balance in place.
                if (userHistoryInfo != null) {
                    userMoney = userHistoryInfo.Integration;
                }
            }
        });
    }

    /**
     * Dismisses first, then tells the listener, always with the argument 0.
     */
    private void setFinish() {
        this.dismiss();
        if (dialogListener != null) {
            dialogListener.ok(0);
        }
    }

    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Callback for the host, called once the gilding has finished.
     */
    public interface DialogListener {
        void ok(int toDivination);
    }
}
