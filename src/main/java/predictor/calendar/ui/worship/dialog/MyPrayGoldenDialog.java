/*
 * Shows a dialog-style screen where the user picks which of up to three gods (left, center, right)
 * on a worship page to gild, then pays for or claims each choice. The page data arrives in the
 * launching intent; `findView` must run before `loadData` because `loadData` fills and toggles the
 * views it binds. Every selection change goes through `updateMoney`, which prices the checked gods
 * and sets `needPayNum`. The start button and the payment callbacks use that count to decide when
 * to finish. Gilded positions are stored through `WorshipPageInfo` as a string of the digits 0, 1
 * and 2.
 */
package predictor.calendar.ui.worship.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.Serializable;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.worship.GodInfo;
import predictor.calendar.ui.worship.WorshipPageInfo;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;

public class MyPrayGoldenDialog extends BaseActivity {

    private ImageView my_pray_left, my_pray_right, my_pray_center;
    private TextView has_pay_tips;
    private Button my_pray_start;
    /**
     * `sku` is overwritten by each pricing or purchase step, so it holds only the last SKU built;
     * the god codes stay empty when the page has no god in that slot.
     */
    private String sku = "", leftGod = "", centerGod = "", rightGod = "";
    private FrameLayout layout_god_left, layout_god_center, layout_god_right;
    private WorshipPageInfo pageInfo;
    /**
     * Number of checked, unpaid gods as last counted by `updateMoney`; each successful payment
     * decrements it, and reaching zero ends the dialog.
     */
    private int needPayNum = 0;
    /**
     * Value of the "position" extra, or -1 when absent; it limits which slots can be shown.
     */
    private int singlePosition = -1;
    private RadioButton my_pray_rb_left, my_pray_rb_right, my_pray_rb_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_pray_golden_body_dialog_view);
        findView();
        loadData();
    }

    private void findView() {
        TextView title = (TextView) findViewById(R.id.my_pray_title);
        title.setText(Html.fromHtml(getResources().getString(R.string.my_pray_title)));
        my_pray_left = (ImageView) findViewById(R.id.my_pray_left);
        my_pray_right = (ImageView) findViewById(R.id.my_pray_right);
        my_pray_center = (ImageView) findViewById(R.id.my_pray_center);
        has_pay_tips = (TextView) findViewById(R.id.has_pay_tips);
        // Images stay disabled until `loadData` finds a bitmap for that slot.
        my_pray_left.setEnabled(false);
        my_pray_right.setEnabled(false);
        my_pray_center.setEnabled(false);
        my_pray_rb_left = (RadioButton) findViewById(R.id.my_pray_rb_left);
        my_pray_rb_right = (RadioButton) findViewById(R.id.my_pray_rb_right);
        my_pray_rb_center = (RadioButton) findViewById(R.id.my_pray_rb_center);

        layout_god_left = (FrameLayout) findViewById(R.id.layout_god_left);
        layout_god_center = (FrameLayout) findViewById(R.id.layout_god_center);
        layout_god_right = (FrameLayout) findViewById(R.id.layout_god_right);
        my_pray_start = (Button) findViewById(R.id.my_pray_start);
        my_pray_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked the click only shows a toast and starts no purchase.
                if (!my_pray_rb_left.isChecked() && !my_pray_rb_center.isChecked() && !my_pray_rb_right.isChecked()) {
                    FaceUIUtils.getInstance(MyPrayGoldenDialog.this).showToast("请选择要镀金身的神明。");
                    return;
                }

                boolean ifVip = VIPUtils.getInstance(MyPrayGoldenDialog.this).getIfVip();
                UserInfo userInfo = UserLocal.ReadUser(MyPrayGoldenDialog.this);
                // Without a stored user no slot is processed and the dialog stays open.
                if (userInfo == null) return;

                // Each checked slot is handled on its own: owned or VIP slots are recorded at
                // once, while unowned slots open a payment flow that `MyOnPayEvent` completes
                // later.
                if (!leftGod.equalsIgnoreCase("") && my_pray_rb_left.isChecked()) {
                    sku = "golden_" + leftGod;
                    boolean isBuyed = SkuUtils2.IsConsume(userInfo.User, sku, MyPrayGoldenDialog.this);
                    // VIP users skip payment, and the server is told about the free VIP gilding.
                    if (ifVip) {
                        isBuyed = true;
                        addVirtue(sku, true);
                    }
                    if (!isBuyed) {
                        PayMoney(sku);
                    } else {
                        updateLeftSpData();
                        // When `updateMoney` counted no unpaid gods, the dialog can close right
                        // after recording an owned slot.
                        if (needPayNum == 0) {
                            setFinish();
                        }
                    }
                }
                if (!centerGod.equalsIgnoreCase("") && my_pray_rb_center.isChecked()) {
                    sku = "golden_" + centerGod;
                    boolean isBuyed = SkuUtils2.IsConsume(userInfo.User, sku, MyPrayGoldenDialog.this);
                    if (ifVip) {
                        isBuyed = true;
                        addVirtue(sku, true);
                    }
                    if (!isBuyed) {
                        PayMoney(sku);
                    } else {
                        updateCenterSpData();
                        if (needPayNum == 0) {
                            setFinish();
                        }
                    }
                }
                if (!rightGod.equalsIgnoreCase("") && my_pray_rb_right.isChecked()) {
                    sku = "golden_" + rightGod;
                    boolean isBuyed = SkuUtils2.IsConsume(userInfo.User, sku, MyPrayGoldenDialog.this);
                    if (ifVip) {
                        isBuyed = true;
                        addVirtue(sku, true);
                    }
                    if (!isBuyed) {
                        PayMoney(sku);
                    } else {
                        updateRightSpData();
                        if (needPayNum == 0) {
                            setFinish();
                        }
                    }
                }

            }
        });

        ImageView my_pray_cancel = (ImageView) findViewById(R.id.my_pray_cancel);
        my_pray_cancel.setOnClickListener(new Onclick());
    }

    /**
     * Posts a virtue record for the current user, using the absolute price of `sku` as the virtue
     * amount. The VIP flag and SKU are added only for VIP claims. The request passes a null
     * callback, and any exception is discarded so the gilding flow goes on.
     */
    private void addVirtue(String sku, boolean ifvip) {

        try {
            JSONObject obj = new JSONObject();
            obj.put("UserCode", UserLocal.ReadUser(context).User);
            obj.put("Virtue", Math.abs(SkuUtils2.GetPriceBySKU(sku, context)));
            if (ifvip) {
                obj.put("IsVip", ifvip);
                obj.put("Sku", sku);
            }
            OkHttpUtils.postForJson("http://api.example/api/Virtue/AddVirtue", obj.toString(), null);
        } catch (Exception ex) {

        }
    }

    /**
     * Reads the optional position filter and the serialized page info from the intent; without
     * page info the screen stays empty and disabled.
     */
    protected void loadData() {
        singlePosition = getIntent().getIntExtra("position", -1);
        Serializable seriObject = getIntent().getSerializableExtra("pageInfo");
        needPayNum = 0;
        if (seriObject != null) {
            WorshipPageInfo pageInfo = (WorshipPageInfo) seriObject;
            this.pageInfo = pageInfo;
            String leftgod = pageInfo.getGod(this, WorshipPageInfo.God.god1.name());
            String centergod = pageInfo.getGod(this, WorshipPageInfo.God.god2.name());
            String rightgod = pageInfo.getGod(this, WorshipPageInfo.God.god3.name());

            UserInfo userinfor = UserLocal.ReadUser(this);
            // Returns before the views are filled, so a missing user leaves every image disabled.
            if (userinfor == null) return;

            if (!leftgod.equalsIgnoreCase(""))
                this.leftGod = leftgod;
            if (!centergod.equalsIgnoreCase(""))
                this.centerGod = centergod;
            if (!rightgod.equalsIgnoreCase(""))
                this.rightGod = rightgod;
            Bitmap leftbit = GodInfo.getGodImageBitmap(this, pageInfo.getGod(this, WorshipPageInfo.God.god1.name()));
            Bitmap centerbit = GodInfo.getGodImageBitmap(this, pageInfo.getGod(this, WorshipPageInfo.God.god2.name()));
            Bitmap rightbit = GodInfo.getGodImageBitmap(this, pageInfo.getGod(this, WorshipPageInfo.God.god3.name()));
            String goldenGod = pageInfo.getPrayGoldenGod(this);
            // Hide gods that are already gilded, have no image, or are excluded by the requested position
            if (goldenGod.contains("2") || rightbit == null||singlePosition==1||singlePosition==2) {
                layout_god_right.setVisibility(View.GONE);
            }
            if (goldenGod.contains("1") || centerbit == null||singlePosition==1||singlePosition==3) {
                layout_god_center.setVisibility(View.GONE);
            }
            // Worked cases: position 1 keeps only the left slot, 2 only the center slot, 3 only
            // the right slot, and -1 hides nothing on that account.
            if (goldenGod.contains("0") || leftbit == null||singlePosition==2||singlePosition==3) {
                layout_god_left.setVisibility(View.GONE);
            }

            if (leftbit != null) {
                my_pray_left.setImageBitmap(leftbit);
                my_pray_left.setEnabled(true);
                my_pray_left.setOnClickListener(new Onclick());
            }

            if (centerbit != null) {
                my_pray_center.setImageBitmap(centerbit);
                my_pray_center.setEnabled(true);
                my_pray_center.setOnClickListener(new Onclick());
            }

            if (rightbit != null) {
                my_pray_right.setImageBitmap(rightbit);
                my_pray_right.setEnabled(true);
                my_pray_right.setOnClickListener(new Onclick());
            }
            // A visible slot always has a bitmap and therefore a listener. Clicking it toggles
            // that slot's radio button and reprices, so every gildable slot is preselected before
            // the final `updateMoney`.
            if (layout_god_left.getVisibility() == View.VISIBLE) {
                my_pray_left.performClick();
            }
            if (layout_god_center.getVisibility() == View.VISIBLE) {
                my_pray_center.performClick();
            }
            if (layout_god_right.getVisibility() == View.VISIBLE) {
                my_pray_right.performClick();
            }
            updateMoney();
        }
    }

    /**
     * Recomputes the button label and `needPayNum` from the checked radio buttons. Slots already
     * in the gilded string are skipped, and each unowned, non-VIP slot adds 100. For example, with
     * left and right checked and neither owned, the label shows 200 and `needPayNum` is 2.
     */
    private void updateMoney() {
        int needMoney = 0;
        boolean ifVip = VIPUtils.getInstance(this).getIfVip();
        String goldenGod = pageInfo.getPrayGoldenGod(this);
        needPayNum = 0;
        UserInfo userinfor = UserLocal.ReadUser(this);
        if (userinfor == null) return;
        if (my_pray_rb_left.isChecked() && !goldenGod.contains("0")) {
            sku = "golden_" + leftGod;
            boolean isBuyed = SkuUtils2.IsConsume(userinfor.User, sku, this);
            if (ifVip) isBuyed = true;
            if (!isBuyed) {
                needMoney = needMoney + 100;
                needPayNum++;
            } else {
                // The already-paid tip is shown as soon as any checked slot is owned; it is hidden
                // again only when nothing is checked.
                has_pay_tips.setVisibility(View.VISIBLE);
            }
        }
        if (my_pray_rb_center.isChecked() && !goldenGod.contains("1")) {
            sku = "golden_" + centerGod;
            boolean isBuyed = SkuUtils2.IsConsume(userinfor.User, sku, this);
            if (ifVip) isBuyed = true;
            if (!isBuyed) {
                needMoney = needMoney + 100;
                needPayNum++;
            } else {
                has_pay_tips.setVisibility(View.VISIBLE);
            }
        }
        if (my_pray_rb_right.isChecked() && !goldenGod.contains("2")) {
            sku = "golden_" + rightGod;
            boolean isBuyed = SkuUtils2.IsConsume(userinfor.User, sku, this);
            if (ifVip) isBuyed = true;
            if (!isBuyed) {
                needMoney = needMoney + 100;
                needPayNum++;
            } else {
                has_pay_tips.setVisibility(View.VISIBLE);
            }
        }
        if (!my_pray_rb_left.isChecked() && !my_pray_rb_center.isChecked() && !my_pray_rb_right.isChecked()) {
            has_pay_tips.setVisibility(View.GONE);
        }
        my_pray_start.setText(String.format(getResources().getString(R.string.my_pray_golden_money), needMoney));
        // For VIP users the price label is replaced, though `needPayNum` still follows the
        // purchase checks above, which VIP forces to true.
        if (ifVip) {
            my_pray_start.setText("VIP免费");
        }

    }

    /**
     * Appends the digit of every checked slot not yet present and saves the result. For example, a
     * stored "0" with center and right checked becomes "012", and the `contains` checks keep
     * digits from repeating.
     */
    private void updateSpData() {
        String goldenGod = pageInfo.getPrayGoldenGod(this);
        if (my_pray_rb_left.isChecked() && !goldenGod.contains("0")) {
            goldenGod = goldenGod + "0";
        }
        if (my_pray_rb_center.isChecked() && !goldenGod.contains("1")) {
            goldenGod = goldenGod + "1";
        }
        if (my_pray_rb_right.isChecked() && !goldenGod.contains("2")) {
            goldenGod = goldenGod + "2";
        }
        pageInfo.setPrayGoldenGod(this, goldenGod);
    }

    /**
     * Records only the left slot; the center and right variants do the same for digits 1 and 2.
     */
    private void updateLeftSpData() {
        String goldenGod = pageInfo.getPrayGoldenGod(this);
        if (my_pray_rb_left.isChecked() && !goldenGod.contains("0")) {
            goldenGod = goldenGod + "0";
        }
        pageInfo.setPrayGoldenGod(this, goldenGod);
    }

    private void updateCenterSpData() {
        String goldenGod = pageInfo.getPrayGoldenGod(this);
        if (my_pray_rb_center.isChecked() && !goldenGod.contains("1")) {
            goldenGod = goldenGod + "1";
        }
        pageInfo.setPrayGoldenGod(this, goldenGod);
    }

    private void updateRightSpData() {
        String goldenGod = pageInfo.getPrayGoldenGod(this);
        if (my_pray_rb_right.isChecked() && !goldenGod.contains("2")) {
            goldenGod = goldenGod + "2";
        }
        pageInfo.setPrayGoldenGod(this, goldenGod);
    }

    /**
     * Shared by the cancel icon and the three god images. Image clicks flip the matching radio
     * button, and every click, cancel included, ends by repricing.
     */
    private class Onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.my_pray_cancel:
                    finish();
                    break;
                case R.id.my_pray_left:
                    my_pray_rb_left.setChecked(!my_pray_rb_left.isChecked());
                    break;
                case R.id.my_pray_center:
                    my_pray_rb_center.setChecked(!my_pray_rb_center.isChecked());
                    break;
                case R.id.my_pray_right:
                    my_pray_rb_right.setChecked(!my_pray_rb_right.isChecked());
                    break;
            }
            updateMoney();
        }
    }

    /**
     * Starts the payment UI only for a logged-in user with a readable profile; otherwise nothing
     * happens and no message is shown.
     */
    private void PayMoney(String sku) {
        if (UserLocal.IsLogin(this)) {
            UserInfo userinfor = UserLocal.ReadUser(this);
            if (userinfor != null) {
                MoneyUI.FaceForMoneyUI(userinfor.User, sku, new MyOnPayEvent(sku), this);
            }
        }
    }

    /**
     * Payment callback bound to one SKU, so each slot's payment reports its own SKU even though
     * the activity's `sku` field moves on.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {

        private String sku;

        public MyOnPayEvent(String sku) {
            super();
            this.sku = sku;
        }

        @Override
        public void onPaySuccess() {
            addVirtue(sku, false);
            needPayNum--;
            if (needPayNum == 0) {
                updateSpData();
                setFinish();
            }
        }

        @Override
        public void onPayError(String errorMsg) {
            FaceUIUtils.getInstance(MyPrayGoldenDialog.this).showToast("支付失败！");
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onRecharge() {

        }
    }

    /**
     * Result code -1 is `Activity.RESULT_OK`; the caller receives position 0 in the result intent.
     */
    private void setFinish() {
        Intent intent = new Intent();
        intent.putExtra("position", 0);
        setResult(-1, intent);
        finish();
    }
}
