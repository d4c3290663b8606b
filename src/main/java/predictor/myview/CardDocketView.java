/*
 * A card listing one day's docket entries, which also holds a reusable CardDocketShowDialogView
 * that the add button hands to the listener for display. setData stores the day and calls update,
 * which rebuilds the rows from AppGetData.getMapPoint and gives the dialog view a date made of
 * that day with the current hour and minute. Tapping a row loads its record by id and opens the
 * matching editor in edit mode. Both paths use the same request code.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.docket.AcDocket;
import predictor.calendar.docket.CalendarCardPoint;
import predictor.calendar.docket.DocRecord;
import predictor.calendar.docket.DocketDataBaseUtil;

public class CardDocketView extends LinearLayout implements CardViewInterface {
    private LinearLayout llRowParent;
    private Button btnAdd;
    /**
     * Created once in init and reused; only its date changes on each update.
     */
    public CardDocketShowDialogView cardShowDialogView;
    private OnCardClickListner onCardClickListner;
    public SuperDay sd;
    /**
     * Indexed by eventKind.id - 1: ids 1 and 2 open AcEditBirth, 3 and 4 AcEditCountDown, 5
     * AcEditSchedule and 6 AcEditMemo, so ids must lie in 1..6.
     */
    private String[] clsName = { "AcEditBirth", "AcEditBirth","AcEditCountDown", "AcEditCountDown", "AcEditSchedule", "AcEditMemo" };
    /**
     * sdf formats a row's time; sdf2 builds the map key as year-month-day, which must match the
     * keys in getMapPoint.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    
    public CardDocketView(Context context) {
        super(context);
        init();
    }
    
    private void init(){
        View.inflate(getContext(), R.layout.card_docket, this);
        llRowParent = (LinearLayout)this.findViewById(R.id.llRowParent);
        
        btnAdd = (Button) this.findViewById(R.id.btnAdd);
        // Passes the dialog view and the card layout id to the listener, which is expected to show
        // the dialog.
        btnAdd.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null) {
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_docket);
                }
            }
        });
        cardShowDialogView = new CardDocketShowDialogView(getContext());
        // A background tap in the dialog becomes a closeDialog request to this card's listener.
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner(){
            public void btnClick() {
                if (onCardClickListner != null) {
                    onCardClickListner.closeDialog();
                }
            }
        });
    }
    
    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay sd, boolean isRed) {
        this.sd = sd;
        this.isRed = isRed;
        update();
    }
    
    private boolean isRed;
    
    public void update() {
        if (sd != null) {
            loadView(sd);
            Date d = sd.getDate();
            // The current hour and minute are read before setTime overwrites the calendar. For
            // example, a day stored at 00:00 with the clock at 14:30 gives that day at 14:30.
            // Seconds and milliseconds still come from the day's date.
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            c.setTime(d);
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, minute);
            cardShowDialogView.changeDate(c.getTime());
        }
    }
    
    private void loadView(SuperDay sd) {
        View v;
        final View view;
        View tv1;
        View tv;
        TextView tvTime, tvTip;
        // Maps a day key to that day's points. A null map, a missing key and an empty list all
        // show the same placeholder row.
        Map<String,List<CalendarCardPoint>> map = AppGetData.getMapPoint(getContext());
        if (map != null) {
            List<CalendarCardPoint> list = map.get(sdf2.format(sd.getDate()));
            // Clearing first keeps repeated update calls from stacking duplicate rows.
            llRowParent.removeAllViews();
            if (list != null && list.size() != 0) {
                for (CalendarCardPoint doc : list) {
                    // Inflating with a null parent drops the row root's layout params, so addView
                    // gives it default ones.
                    v = LayoutInflater.from(getContext()).inflate(R.layout.docket_card_row_item, null);
                    ImageView point = (ImageView) v.findViewById(R.id.point);
                    TextView tvTime1 = (TextView) v.findViewById(R.id.tvTime);
                    TextView tvTip1 = (TextView) v.findViewById(R.id.tvTip);
                    // An unknown kind leaves the image set in the row layout.
                    setPointColor(point, doc.kind);
                    tvTime1.setText(sdf.format(doc.date));
                    tvTip1.setText(doc.tip);
                    // Only the id is kept; the record is read from the database on click, so the
                    // editor gets the data current at that time.
                    v.setOnClickListener(new RowClick(doc.id));
                    llRowParent.addView(v);
                }
            } else {
	        	// The placeholder hides the icon and time and shows only the "no docket" text.
	        	v = LayoutInflater.from(getContext()).inflate(R.layout.docket_card_row_item, null);
	            tv = v.findViewById(R.id.point);
	            tvTime = (TextView) v.findViewById(R.id.tvTime);
	            tvTip = (TextView) v.findViewById(R.id.tvTip);
	            tv.setVisibility(View.GONE);
	            tvTime.setVisibility(View.GONE);
	            tvTip.setText(R.string.today_has_not_doc);
	            llRowParent.addView(v);
        	}
        } else {
            // With no map at all, the list is cleared and the same placeholder is shown.
            llRowParent.removeAllViews();
            view = LayoutInflater.from(getContext()).inflate(R.layout.docket_card_row_item, null);
            tv1 = view.findViewById(R.id.point);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvTip = (TextView) view.findViewById(R.id.tvTip);
            tv1.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvTip.setText(R.string.today_has_not_doc);
            llRowParent.addView(view);
        }
    }
    
    /**
     * Kinds 1 to 6 choose the row icon; other values leave the image unchanged.
     */
    private void setPointColor(ImageView tv, int kind) {
        switch (kind) {
            case 1:
                tv.setImageResource(R.drawable.ic_birth);
                break;
            case 2:
                tv.setImageResource(R.drawable.ic_memory);
                break;
            case 3:
                tv.setImageResource(R.drawable.ic_libevent);
                break;
            case 4:
                tv.setImageResource(R.drawable.ic_sandyclock);
                break;
            case 5:
                tv.setImageResource(R.drawable.ic_event);
                break;
            case 6:
                tv.setImageResource(R.drawable.ic_memorandum);
                break;
            default:
                break;
        }
    }
    
    /**
     * Click handler for one row, tied to the id of its record.
     */
    class RowClick implements OnClickListener{
        private String id;
        
        public RowClick(String id){
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            DocRecord doc;
            try {
                doc = DocketDataBaseUtil.getRecordById(getContext(), id);
                // The editor class name is AcDocket's package plus the clsName entry, so each
                // editor must be in that package. Only ClassNotFoundException is caught, and then
                // nothing is launched.
                Intent intent=new Intent(getContext(), Class.forName(AcDocket.class.getPackage().getName()+"."+clsName[doc.eventKind.id-1]));
                // "from" set to "list" marks editing an existing record, which is passed whole as
                // "docRecord".
                intent.putExtra("from", "list");
                intent.putExtra("docRecord", doc);
                ((Activity) getContext()).startActivityForResult(intent, CardDocketShowDialogView.docketRequestCode);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    
}
