/*
 * Builds a popup menu once, in the constructor, whose visible rows depend on isMine: the new,
 * birth and recycle rows when true, the update and delete rows otherwise. Every row gets a fixed
 * id from 0 to 4 and the caller's one listener, which tells rows apart by getId. showPop opens the
 * menu at the top right, level with the anchor, and dismisFirstDaysPop closes it if it is showing.
 */
package predictor.myview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import predictor.calendar.R;

public class CalendarNotePopWindow {
	
	private PopupWindow menuPop;
	private View.OnClickListener onClickListener;
	private Activity ac;
	
	public CalendarNotePopWindow(Activity activity,boolean isMine,View.OnClickListener _onClickListener){
		this.ac = activity;
		onClickListener=_onClickListener;
		InitMenuPop(ac, isMine);
	}
	
	private void InitMenuPop(Activity act,boolean isMine) {
		// menuPop is null on this path, because the constructor is the only caller.
		if (null == menuPop) {
			LinearLayout layout = (LinearLayout) act.getLayoutInflater().inflate(R.layout.dialog_pop, null);
			LinearLayout item = (LinearLayout) act.getLayoutInflater().inflate(R.layout.calendar_note_pop_item_view, null);
			RelativeLayout rlBirth = (RelativeLayout) item.findViewById(R.id.pop_new);
			RelativeLayout rlNian = (RelativeLayout) item.findViewById(R.id.pop_birth);
			RelativeLayout rlYue = (RelativeLayout) item.findViewById(R.id.pop_recycle);
			RelativeLayout rlRi = (RelativeLayout) item.findViewById(R.id.pop_delete);
			RelativeLayout rlupdate = (RelativeLayout) item.findViewById(R.id.pop_upd);
			
			if(isMine){
				rlNian.setVisibility(View.VISIBLE);
				rlBirth.setVisibility(View.VISIBLE);
				rlYue.setVisibility(View.VISIBLE);
				
			}else{
				rlupdate.setVisibility(View.VISIBLE);
				rlRi.setVisibility(View.VISIBLE);
			}
			// Ids are reassigned so the shared listener sees 0 for the birth row, 1 new, 2
			// recycle, 3 delete and 4 update, whatever ids the layout gave them.
			rlNian.setId(0);
			rlBirth.setId(1);
			rlYue.setId(2);
			rlRi.setId(3);
			rlupdate.setId(4);
			
			rlRi.setOnClickListener(onClickListener);
			rlupdate.setOnClickListener(onClickListener);
			rlNian.setOnClickListener(onClickListener);
			rlBirth.setOnClickListener(onClickListener);
			rlYue.setOnClickListener(onClickListener);
			
			layout.addView(item);

			menuPop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
			// A background drawable is set together with outside-touchable, so a touch outside the
			// popup closes it.
			menuPop.setBackgroundDrawable(new BitmapDrawable());
			menuPop.setOutsideTouchable(true);
			menuPop.setAnimationStyle(R.style.popwin_anim_style);
		}
	}

	public void showPop(View view){
		int[] local= new int[2];
		view.getLocationInWindow(local);

		// Does nothing when the menu is already showing, so repeated taps do not reopen it.
		if(menuPop == null || menuPop.isShowing()){
			return;
		}
		// Aligns the menu's top right corner at the anchor's y position in the window, with no
		// horizontal offset.
		menuPop.showAtLocation(view, Gravity.TOP|Gravity.RIGHT, 0, local[1]);
	}
	public void dismisFirstDaysPop(){
		if(null==menuPop || !menuPop.isShowing()){
		}else{
			menuPop.dismiss();
		}
	}

}
