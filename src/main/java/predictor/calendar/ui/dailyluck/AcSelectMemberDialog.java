/*
 * Activity that only shows an AlertDialog of the member names from getDefaultUserAll. Picking one
 * stores that member's id for the widget named by the widgetID extra and calls
 * DailyLuckWidget.update. The activity finishes whenever the dialog closes.
 */
package predictor.calendar.ui.dailyluck;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.List;

import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dailyluck.DailyLuckData.Member;
import predictor.util.MyUtil;

/**
 * 小部件上切换成员：列出全部成员，选中的成员记到该小部件上并刷新
 */
public class AcSelectMemberDialog extends BaseActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Defaults to -1 when the extra is missing.
		final int widgetID = getIntent().getIntExtra("widgetID", -1);
		final List<Member> members = DailyLuckData.getDefaultUserAll(this);
		String[] names = new String[members.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = members.get(i).name;
		}
		new AlertDialog.Builder(this).setTitle(MyUtil.TranslateChar("选择成员", this))
				.setItems(names, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// which indexes names, and names was built in the same order as members,
						// so it maps straight to the chosen member.
						DailyLuckWidget.setMember(AcSelectMemberDialog.this, members.get(which).id, widgetID);
						DailyLuckWidget.update(AcSelectMemberDialog.this);
					}
				}).setOnDismissListener(new DialogInterface.OnDismissListener()
				{
					@Override
					public void onDismiss(DialogInterface dialog)
					{
						finish();
					}
				}).show();
	}
}
