/*
 * A panel of four choices (memo, schedule, birthday, countdown) that each open an editor activity
 * in create mode for the date last given to changeDate. Taps on the background report to the
 * listener set with setOnBtnClickListner, which the owning card uses to close its dialog. The
 * editors are started with startActivityForResult on the context, so the view must be built with
 * an Activity context. If changeDate has not been called, the editors receive a null date.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.docket.AcEditBirth;
import predictor.calendar.docket.AcEditCountDown;
import predictor.calendar.docket.AcEditMemo;
import predictor.calendar.docket.AcEditSchedule;

public class CardDocketShowDialogView extends LinearLayout implements View.OnClickListener {
    /**
     * Notified when the background is tapped; while it is null, those taps do nothing.
     */
    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    /**
     * Date handed to every editor; it stays null until changeDate is called.
     */
    private Date date;
    
    public CardDocketShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this view as the parent, so the findViewById calls below search the
        // inflated tree.
        View.inflate(getContext(), R.layout.four_button_docket_dialog, this);

        LinearLayout llBirth = (LinearLayout) this.findViewById(R.id.llBirth);
        LinearLayout llMemo = (LinearLayout) this.findViewById(R.id.llMemo);
        LinearLayout llCountdown = (LinearLayout) this.findViewById(R.id.llCountdown);
        LinearLayout llSchedule = (LinearLayout) this.findViewById(R.id.llSchedule);
        RelativeLayout rlParent = (RelativeLayout) this.findViewById(R.id.rlParent);

        llBirth.setOnClickListener(this);
        llMemo.setOnClickListener(this);
        llCountdown.setOnClickListener(this);
        llSchedule.setOnClickListener(this);
        // The background is clickable too, so a tap outside the four options reaches the close
        // path in onClick.
        rlParent.setOnClickListener(this);
    }
    
    public void changeDate(Date date) {
        this.date = date;
    }
    
    /**
     * The same request code is used by CardDocketView's row clicks, so the host activity sees one
     * code for results from any docket editor, whether creating or editing.
     */
    public static final int docketRequestCode = 999;

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // A background tap only notifies the listener and opens no activity.
            case R.id.rlParent:
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
                break;
            case R.id.btnClose:
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
                break;
            // Each create case sends "from" as "create" and the current date, then casts the
            // context to Activity; a non-Activity context would throw ClassCastException here.
            case R.id.llMemo:
                intent = new Intent(getContext(), AcEditMemo.class);
                intent.putExtra("from", "create");
                
                intent.putExtra("date", date);
                ((Activity) getContext()).startActivityForResult(intent, docketRequestCode);
                break;
            case R.id.llSchedule:
                intent = new Intent(getContext(), AcEditSchedule.class);
                intent.putExtra("from", "create");
                
                intent.putExtra("date", date);
                ((Activity) getContext()).startActivityForResult(intent, docketRequestCode);
                break;
            case R.id.llBirth:
                intent = new Intent(getContext(), AcEditBirth.class);
                intent.putExtra("from", "create");
                
                intent.putExtra("date", date);
                ((Activity) getContext()).startActivityForResult(intent, docketRequestCode);
                break;
            case R.id.llCountdown:
                intent = new Intent(getContext(), AcEditCountDown.class);
                intent.putExtra("from", "create");
                
                intent.putExtra("date", date);
                ((Activity) getContext()).startActivityForResult(intent, docketRequestCode);
                break;
            default:
                break;
        }
    }

}
