/*
 * Lets the user pick a zodiac animal from a single-choice dialog and lists results for it through
 * ExtrapolationAgeAdapter. onViewCreated loads the cached icon and name arrays, builds the dialog
 * and sets the layout manager, but attaches no adapter, so the list stays empty until the first
 * choice. Tapping the icon opens the dialog. DialogClick then updates the icon, the name and the
 * adapter, and creates the adapter on the first pick with the current lunar year's animal.
 */
package predictor.calendar.ui.discoverytool.frgs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.discoverytool.adapter.ExtrapolationAgeAdapter;
import predictor.calendar.ui.discoverytool.widget.AutoLayoutManager;
import predictor.calendar.ui.note.utils.MarryChooseItemDialogUtil;
import predictor.util.MyUtil;

public class ExtrapolationAgeFragment extends BaseFragment implements View.OnClickListener{
    private ImageView selectZodiacIgv;
    private RecyclerView rcv;
    private TextView zodiacNametv;
    private MarryChooseItemDialogUtil dialog;
    private ExtrapolationAgeAdapter adapter;
    /**
     * resIds and zodiacName are both indexed by the dialog's which, so the two resource arrays
     * must have the same order and length.
     */
    private int[] resIds;
    private String[] zodiacName;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate (R.layout.fgm_extrapolation_age,container,false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the cached fields. The builder call below calls both methods again and gets the
        // same arrays back.
        obtainZodiacIconArray();
        obtainZodiacNameArray();
        rcv = (RecyclerView) view.findViewById (R.id.extrapolation_rcv);
        zodiacNametv = (TextView) view.findViewById (R.id.select_zodiac_textview);
        selectZodiacIgv = (ImageView) view.findViewById (R.id.select_zodiac_igv);
        selectZodiacIgv.setOnClickListener (this);
        dialog = new MarryChooseItemDialogUtil.Builder (mActivity)
                .setSingleChoiceItems(1,obtainZodiacIconArray (),obtainZodiacNameArray (), 0, new DialogClick())
                .create();
        // No adapter is set here; DialogClick attaches it on the first selection.
        rcv.setLayoutManager(new AutoLayoutManager(mActivity));
    }

    private String getAnimalYear(){
        Calendar calendar = Calendar.getInstance ();
        // Moves the date to June (month index 5) of the current year, keeping the other fields, so
        // it lands past January–February. If today is the 31st, the lenient Calendar rolls June 31
        // to July 1, which is still mid-year.
        calendar.set (Calendar.MONTH,5);
        // Builds a SuperDay from many raw resources. It runs only when the adapter is first
        // created, not on every selection.
        return MyUtil.TranslateChar (new SuperDay(calendar.getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji,
                R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day,
                R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon,
                R.raw.gong12, R.raw.jin_fu_jing,mActivity).getAnimalYear (),mActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId ()){
            case R.id.select_zodiac_igv:
                dialog.show ();
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    private class DialogClick implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses the dialog explicitly before applying the choice.
            if (ExtrapolationAgeFragment.this.dialog!=null&& ExtrapolationAgeFragment.this.dialog.isShowing ()){
                ExtrapolationAgeFragment.this.dialog.dismiss ();
            }
            selectZodiacIgv.setImageResource (resIds[which]);
            zodiacNametv.setText(zodiacName[which]);
            // The animal year is computed only when the adapter is created. Later picks reuse it
            // and only change the selected zodiac, then call notifyDataSetChanged.
            if (adapter==null){
                adapter = new ExtrapolationAgeAdapter(getAnimalYear(),zodiacName);
                adapter.notifyZodiacYear(which);
                rcv.setAdapter (adapter);
            }else{
                adapter.notifyZodiacYear(which);
                adapter.notifyDataSetChanged ();
            }
        }
    }

    private int[] obtainZodiacIconArray(){
        // Lazy cache: the resource is read only on the first call.
        if (resIds!=null)return resIds;
        TypedArray ta = getResources ().obtainTypedArray (R.array.zodiac_icon);
        resIds = new int[ta.length ()];
        for (int i = 0;i<ta.length ();i++){
            resIds[i]=ta.getResourceId (i,0);
        }
        // The TypedArray is recycled once its ids have been copied into resIds.
        ta.recycle();
        return resIds;
    }

    private String[] obtainZodiacNameArray(){
        if (zodiacName!=null)return zodiacName;
        zodiacName = getResources().getStringArray(R.array.zodiac_name);
        return zodiacName;
    }
}
