package predictor.calendar.ui.facemeasure.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.databinding.FaceChoosePhotoViewBinding;
import predictor.calendar.ui.facemeasure.control.OnCamera;
import predictor.calendar.ui.facemeasure.control.OnDateCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnSexCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnWarnInterface;
import predictor.util.MyUtil;

/**
 * The dialogs of the face tests: where the picture comes from, the birth date and sex of the
 * marriage test, and the warnings after a reading.
 */
public class FaceDialogUtils {
    private static FaceDialogUtils utils;

    public static FaceDialogUtils getInstance() {
        if (utils == null) {
            utils = new FaceDialogUtils();
        }
        return utils;
    }

    /** Camera or photo album; listener hears true for the camera. */
    public void showChooseDialog(Activity activity, final OnCamera listener) {
        FaceChoosePhotoViewBinding binding = FaceChoosePhotoViewBinding.inflate(LayoutInflater.from(activity));
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCamera(true);
            }
        });
        binding.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onCamera(false);
            }
        });
        dialog.show();
    }

    /**
     * The warning after a reading: -1 no face found, 2 no answer from the service, 3 several
     * faces (tap one), 4 and 5 several faces on the man's or the woman's picture. listener hears
     * when it is closed.
     */
    public void getWarrnDialog(Activity activity, int state, final OnWarnInterface listener) {
        String message;
        switch (state) {
            case -1:
                message = activity.getString(R.string.warn_no_face);
                break;
            case 2:
                message = activity.getString(R.string.warn_no_face_net);
                break;
            case 3:
                message = "照片中有多张人脸，请点选要测的那一张";
                break;
            case 4:
                message = "男方照片中有多张人脸，请点选要测的那一张";
                break;
            case 5:
                message = "女方照片中有多张人脸，请点选要测的那一张";
                break;
            default:
                message = activity.getString(R.string.face_no_error);
                break;
        }
        new AlertDialog.Builder(activity)
                .setTitle(MyUtil.TranslateChar(activity.getString(R.string.warn), activity))
                .setMessage(MyUtil.TranslateChar(message, activity))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.finish();
                        }
                    }
                }).show();
    }

    /** Picks a birth date starting from date (its hour is kept); the view shows the date. */
    public void showDateDialog(Activity activity, TextView view, Date date, final OnDateCheckInterface listener) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                calendar.set(year, month, day);
                listener.OnDate(calendar.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Picks one of genders; listener hears its index. */
    public void showGenderDialog(Activity activity, TextView view, final String[] genders, final OnSexCheckInterface listener) {
        new AlertDialog.Builder(activity).setItems(genders, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.OnSex(which);
            }
        }).show();
    }
}
