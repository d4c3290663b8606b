package predictor.calendar.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import predictor.calendar.R;
import predictor.calendar.databinding.NetworkLoadDialogBinding;

/**
 * 网络请求时的加载框。show(activity) 显示一个（已有的先关掉），dis() 关掉当前这个。
 */
public class NetWorkLoadDialog extends DialogFragment {

    private static NetWorkLoadDialog current;

    public static NetWorkLoadDialog getInstance() {
        return new NetWorkLoadDialog();
    }

    public static void show(Activity activity) {
        dis();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        current = getInstance();
        current.show(manager, "NetWorkLoadDialog");
    }

    public static void dis() {
        if (current != null) {
            // A screen closed while loading (turned, or closed by the system) took its dialog with it.
            if (current.getFragmentManager() != null) current.dismissAllowingStateLoss();
            current = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NetworkLoadDialogBinding binding = NetworkLoadDialogBinding.inflate(inflater, container, false);
        binding.tvTips.setText(R.string.network_loading);
        return binding.getRoot();
    }
}
