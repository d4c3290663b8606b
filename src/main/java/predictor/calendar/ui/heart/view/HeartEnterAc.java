/*
 * Entry screen for the heart feature, where back closes the screen and start leads to a heart
 * monitor screen. A tap on start passes through an optional explanation dialog keyed "lie", then a
 * combined camera and audio permission request, and opens HeartMonitorAc only if the permissions
 * are granted. IsClickable is cleared once the monitor starts and set again in onResume, so taps
 * made before this screen resumes are ignored.
 */
package predictor.calendar.ui.heart.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.heart.control.MyAlertDialog;
import predictor.util.permission.PermissionUtils;

public class HeartEnterAc extends BaseActivity
{
	/**
	 * Gates the start button; set false after launching the monitor and true again in onResume.
	 */
	private boolean IsClickable = true;
	private MyAlertDialog dialog;
	ImageView heart_welcome_back;
	Button heart_welcome_start;
	/**
	 * Checked and requested together, so the monitor opens only when the callback reports the
	 * permissions as given.
	 */
	private static String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which Android otherwise rejects
		// with an exception.
		getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		getWindow().setExitTransition(new Fade());
		setContentView(R.layout.heart_enter_ac_view);

		heart_welcome_back = findViewById(R.id.heart_welcome_back);
		heart_welcome_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});

		heart_welcome_start = findViewById(R.id.heart_welcome_start);
		heart_welcome_start.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (IsClickable)
				{
					tipsGetPermissions();
				}
			}
		});
	}
	private void tipsGetPermissions()
	{
		// When the dialog is due, permissions are requested only after the user confirms it; a
		// declined dialog does nothing.
		if (DialogFragmentPermissions.getIsShow(this,"lie"))
		{
			DialogFragmentPermissions Instance = DialogFragmentPermissions.getInstance("lie");
			Instance.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter()
			{
				@Override
				public void onClick(boolean isOk)
				{
					if (isOk)
					{
						getPermissions();
					}
				}
			});
			Instance.show(getSupportFragmentManager(), "");
		}
		else
		{
			getPermissions();
		}
	}

	/**
	 * Stops if any permission is not to be asked for; otherwise requests the
	 * permissions and opens the heart monitor once they are granted.
	 */
	private void getPermissions()
	{
		for (String s : permissions)
		{
			if (!PermissionUtils.IsShowPermissions(this, s))
			{
				return ;
			}
		}
		PermissionUtils.requestPermissions(this, permissions,false,new PermissionUtils.onPermissionInterface()
		{
			@Override
			public void onCompleted(boolean isGive)
			{
				if (!isGive)
					return ;
				Intent intent = new Intent(HeartEnterAc.this, HeartMonitorAc.class);
				startActivity(intent);
				// Blocks a second launch from a repeated tap until onResume sets the flag back.
				IsClickable = false;
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		IsClickable = true;
	}
}
