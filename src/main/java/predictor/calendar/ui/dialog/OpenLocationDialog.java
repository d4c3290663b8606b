/*
 * Lets the user set the weather city in one of two ways: pick a city on the AcAddCity screen, or
 * grant location permission and have AreaBaiduLocationWeather find it. Both paths end in
 * getWeather, which stores the city ids in SPUtils, fetches the weather model and saves it as
 * JSON. It then tells the registered listener and dismisses the dialog. The result launcher is
 * registered in initView, during onViewCreated, which comes before the fragment starts, as the
 * Activity Result API requires. Tapping the backdrop closes the dialog without saving anything.
 */
package predictor.calendar.ui.dialog;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;

import java.util.Objects;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.AcAddCity;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.AreaBaiduLocationWeather;

/**
 *  "需要定位权限的提示" 弹窗
 */
public class OpenLocationDialog extends DialogFragment implements View.OnClickListener{

    private RelativeLayout rl_root;
    private TextView tv_add;
    private TextView tv_fast;
    /**
     * Opens AcAddCity; its callback hands the returned city to getWeather.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Each call gives a new dialog with no arguments bundle, so the caller must set the listener
     * on the instance it shows.
     */
    public static OpenLocationDialog getInstance() {
        return new OpenLocationDialog();
    }

    /**
     * Inflates the dialog layout after styling the dialog window.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Makes the window background transparent, so only the layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Must run before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_open_location, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, once the dialog window exists, so that the layout fills the whole
        // screen and a tap outside the card reaches rl_root.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView(View view) {
        rl_root = view.findViewById(R.id.rl_root);
        rl_root.setOnClickListener(this);
        tv_fast = view.findViewById(R.id.tv_fast);
        tv_fast.setOnClickListener(this);
        tv_add = view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);

        // The callback runs only after AcAddCity finishes, so a city chosen there follows the same
        // save-and-dismiss path as a located one.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>(){
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick does nothing and leaves the dialog open. On success the
                        // city comes back as a serialized MyCity under the "city" extra.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            MyCity city = (MyCity) result.getData().getSerializableExtra("city");
                            getWeather(city);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // A tap on the full-screen root outside the buttons just closes the dialog.
            case R.id.rl_root:
                dismiss();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(getActivity(), AcAddCity.class);
                resultLauncher.launch(intent);
                break;
            case R.id.tv_fast:
                // PermissionX shows its explanation before the system prompt and asks for both
                // location permissions together.
                PermissionX.init(getActivity())
                        .permissions(permissions)
                        .explainReasonBeforeRequest()
                        .request((allGranted, grantedList, deniedList) -> {
                            // Locating starts if at least one permission was granted, so coarse
                            // location alone is enough; if both are denied, nothing happens.
                            if (!grantedList.isEmpty()) {
                                getLocation();
                            }
                        });
                break;
        }
    }

    private static String[] permissions = new String[]{
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
    };

    /**
     * The locator reports its city through hasGetCity. If starting it throws, nothing more happens
     * and the dialog stays open.
     */
    private void getLocation() {
        try {
            new AreaBaiduLocationWeather(getActivity()).startBaiduNew(getActivity(), new AreaBaiduLocationWeather.WeatherCityListner() {
                @Override
                public void hasGetCity(MyCity city) {
                    getWeather(city);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * locationCity always takes the new city. isMyCityID is written only when it is null or empty,
     * and the weather is fetched for isMyCityID. So with isMyCityID already "A" and a new city
     * "B", locationCity becomes "B" but the weather saved is for "A".
     */
    private void getWeather(MyCity city) {
        SPUtils.getInstance().put("locationCity", city.weatherId);
        String cityID = SPUtils.getInstance().getString("isMyCityID");
        if (cityID == null || cityID.isEmpty()) {
             cityID = city.weatherId;
             SPUtils.getInstance().put("isMyCityID", city.weatherId);
        }

        // The model callback is not assumed to run on the main thread. Saving, notifying and
        // dismissing are posted to the UI thread, through the activity held here: the user may
        // have closed the dialog, or left the screen, before the weather comes.
        Activity activity = getActivity();
        WeatherDataUtils.weatherModel(activity, cityID + "", model -> {
            // The model is turned into JSON on the callback's thread; only the save, notify and
            // dismiss steps go to the UI thread.
            String cityWrather = new Gson().toJson(model);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SPUtils.getInstance().put("WEATHER_CITY_TODAY", cityWrather);
                    // The listener is told only after WEATHER_CITY_TODAY is written, so it can
                    // read the new weather at once.
                    if(onClickListener != null)
                        onClickListener.successLocation();
                    // Skips dismissing a fragment that is already detached. Allowing state loss
                    // lets the dismiss go through even after the activity has saved its state.
                    if (isAdded())
                        dismissAllowingStateLoss();
                }
            });
        });
    }

    /**
     * Only one listener is held; setting another replaces it, and with none set the dialog still
     * saves and closes.
     */
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener{
        void successLocation();
    }
}
