/*
 * Shows a dialog listing the permissions the app is about to request, and reports whether the user
 * chose to open or to leave. newInstance stores a '#'-joined permission string in the fragment
 * arguments. getLayoutId supplies the layout, initView binds the rows and buttons, and loadData
 * reveals only the rows matching the stored permissions. loadData uses the row fields that
 * initView binds, so it must run after initView. Button presses go to the listener set with
 * setOnBtnClick.
 */
package predictor.util.permission;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import predictor.calendar.R;
import predictor.calendar.ui.dialog.BaseDialog;

/**
 * 权限对话框
 */

public class PermissionDialog extends BaseDialog {

    /**
     * Argument key under which newInstance stores the permission string and loadData reads it
     * back.
     */
    public static final String PERMISSION = "permission";

    Button permissionExitBtn;
    Button permissionOpenBtn;
    FrameLayout permissionStorage;
    FrameLayout permissionPhone;
    FrameLayout permissionCamera;
    FrameLayout permissionAudio;
    FrameLayout permissionLocation;

    public interface onBtnClickInterface {
        void setClicked(boolean isClicked);
    }

    /**
     * May stay null: both click handlers check it first, so taps before a listener is set do
     * nothing.
     */
    public onBtnClickInterface onBtnClick;


    /**
     * Expects permission names joined with '#', e.g.
     * "android.permission.CAMERA#android.permission.RECORD_AUDIO", which loadData splits back into
     * entries.
     */
    public static PermissionDialog newInstance(String permission) {
        PermissionDialog fragment = new PermissionDialog();
        Bundle args = new Bundle();
        args.putString(PERMISSION, permission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_layout;
    }

    @Override
    protected void initView(View popupView) {
        permissionExitBtn = popupView.findViewById(R.id.permission_exit_btn);
        permissionOpenBtn = popupView.findViewById(R.id.permission_open_btn);
        permissionStorage = popupView.findViewById(R.id.permission_storage);
        permissionPhone = popupView.findViewById(R.id.permission_phone);
        permissionCamera = popupView.findViewById(R.id.permission_camera);
        permissionAudio = popupView.findViewById(R.id.permission_audio);
        permissionLocation = popupView.findViewById(R.id.permission_location);

        // The open button reports true and the exit button false; neither handler dismisses the
        // dialog, so the listener decides what happens next.
        permissionOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClick != null) {
                    onBtnClick.setClicked(true);
                }
            }
        });

        permissionExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBtnClick != null) {
                    onBtnClick.setClicked(false);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle bundle) {
        if (bundle != null) {
            // A missing key yields an empty string, which splits into one empty entry that matches
            // no row, so every row keeps the visibility the layout gives it.
            String permission = bundle.getString(PERMISSION, "");
            try {
                String[] permissions = permission.split("#");
                // Matching uses contains rather than equality, so full names such as
                // android.permission.CAMERA work. Rows are only ever made visible here, never
                // hidden, and a repeated entry just sets VISIBLE again.
                for (String item : permissions) {
                    if (item.contains("WRITE_EXTERNAL_STORAGE")) {
                        permissionStorage.setVisibility(View.VISIBLE);
                    }
                    if (item.contains("ACCESS_FINE_LOCATION")) {
                        permissionLocation.setVisibility(View.VISIBLE);
                    }
                    if (item.contains("RECORD_AUDIO")) {
                        permissionAudio.setVisibility(View.VISIBLE);
                    }
                    if (item.contains("READ_PHONE_STATE")) {
                        permissionPhone.setVisibility(View.VISIBLE);
                    }
                    if (item.contains("CAMERA")) {
                        permissionCamera.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows the dialog under the fixed tag "PermissionDialog".
     */
    public void show(Activity activity) {
        super.show(activity, "PermissionDialog");
    }

    public void setOnBtnClick(onBtnClickInterface onBtnClick) {
        this.onBtnClick = onBtnClick;
    }
}
