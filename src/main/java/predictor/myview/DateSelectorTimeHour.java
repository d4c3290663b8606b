/*
 * A dialog with hour and minute wheels. show places the wheels, and show(Date) also sets a working
 * Calendar. OK writes the chosen hour and minute into that Calendar, zeroes seconds and
 * milliseconds, gives both numbers and the new Date to the listener, then closes. show(hour,
 * minute) leaves the Calendar's date as it was, which is the creation time until a Date has been
 * given.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.databinding.DateSelectorTimeHourViewBinding;

/**
 * 时分选择器：确定时回调所选的时、分，以及打开时给的日期换成所选时分（秒归零）
 */
public class DateSelectorTimeHour extends Dialog {

    private final DateSelectorTimeHourViewBinding binding;
    /**
     * Holds the date the result is based on; only show(Date) and OK change it.
     */
    private final Calendar calendar = Calendar.getInstance();
    private OnSelectTimeListener onSelectTimeListener;

    public DateSelectorTimeHour(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DateSelectorTimeHourViewBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // The labels run from 00 upward, so the i-th entry stands for the value i.
        binding.pvHour.setData(numbers(24, "时"));
        binding.pvMinute.setData(numbers(60, "分"));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hour = binding.pvHour.getValue();
                int minute = binding.pvMinute.getValue();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are cleared, so the Date holds whole minutes.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (onSelectTimeListener != null) {
                    onSelectTimeListener.onTime(hour, minute, calendar.getTime());
                }
                dismiss();
            }
        });
    }

    private static List<String> numbers(int count, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Pads single digits, so 5 gives 05时 on the hour wheel.
            list.add((i < 10 ? "0" + i : "" + i) + unit);
        }
        return list;
    }

    /** 以现在的时间打开 */
    public void show() {
        show(new Date());
    }

    /** 以 date 的时分打开，回调的日期也基于 date */
    public void show(Date date) {
        // null falls back to the current time.
        calendar.setTime(date == null ? new Date() : date);
        show(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    public void show(int hour, int minute) {
        // The wheels are placed before the dialog appears.
        binding.pvHour.setSelected(hour);
        binding.pvMinute.setSelected(minute);
        super.show();
    }

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }

    public interface OnSelectTimeListener {
        void onTime(int hour, int minute, Date date);
    }
}
