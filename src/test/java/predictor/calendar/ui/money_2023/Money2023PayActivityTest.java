/*
 * Builds a PreviewModel from JSON with Gson, passes it to the pay screen as the previewModel
 * extra, and checks the name and price labels. Tapping the coin option must then show the VIP-only
 * alert.
 */
package predictor.calendar.ui.money_2023;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import predictor.calendar.R;
import predictor.calendar.ui.money_2023.model.PreviewModel;

@RunWith(RobolectricTestRunner.class)
public class Money2023PayActivityTest {

    /** The preview as Money2023MainActivity hands it on: the server's Data parsed by Gson. */
    @Test
    public void theOrderIsShownAndCoinsAreForVipOnly() {
        // The JSON keys match PreviewModel's field names, so Gson fills the model as the server's
        // Data would.
        PreviewModel preview = new Gson().fromJson("{\"Id\":7,\"UserName\":\"李明\",\"Gender\":1,\"PayAmount\":19.9,"
                + "\"Birthday\":\"1990-05-01 14:00\",\"CustomerPlace\":\"北京市\",\"CustomerOrderID\":\"A1001\"}", PreviewModel.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Money2023PayActivity.class);
        // putExtra accepts the model as an object extra, and the pay screen reads it back under
        // the same key.
        intent.putExtra("previewModel", preview);
        Money2023PayActivity screen = Robolectric.buildActivity(Money2023PayActivity.class, intent).setup().get();

        assertEquals("姓名：李明", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        // The amount 19.9 appears as written in the JSON, after the offer prefix.
        assertEquals("限时优惠 ￥19.9", ((TextView) screen.findViewById(R.id.tv_amount)).getText().toString());

        screen.findViewById(R.id.tv_coin).performClick();
        // The tap shows the alert at once; getLatestAlertDialog reads it without idling the
        // looper.
        TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("此部分仅限VIP可以查看，是否去充值成为VIP?", message.getText().toString());
    }
}
