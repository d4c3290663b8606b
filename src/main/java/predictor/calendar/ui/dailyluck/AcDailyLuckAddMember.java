/*
 * Edits a single daily-luck member and saves it or deletes it through DailyLuckData. The member is
 * the one passed in the "member" extra, or a new one filled with defaults. onCreate picks the
 * member and builds the title bar, which gets a delete button only when editing. initView then
 * wires the portrait, gender, birthday and push controls and fills them from the member. Each
 * control writes straight into the shared member object. The OK handler adds the name and push
 * flag, copies any newly cropped portrait into app storage, persists, returns RESULT_OK and
 * refreshes DailyLuckWidget.
 */
package predictor.calendar.ui.dailyluck;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.AcGetImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorTime;
import predictor.myview.ListViewDialog;
import predictor.myview.TitleBarView2;
import predictor.util.FileUtils;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcDailyLuckAddMember extends BaseActivity
{
	/**
	 * Request code for AcGetImage; onActivityResult acts on a result only when this code matches.
	 */
	public static final int CHANGE_HEAD = 100;
	private ImageView iv_portrait;
	private EditText et_name;
	private TextView tv_gender, tv_birthday;
	private CheckBox cb_ispush;
	private Button btn_ok;
	/**
	 * Working copy that every control edits in place; it is persisted only by the OK button.
	 */
	private DailyLuckData.Member member;
	/**
	 * Set only when a crop result arrives, so the OK handler copies the image only for a portrait
	 * picked on this screen.
	 */
	private boolean isImageChange = false;
	private String cropImgPath;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_dailyluck_add_member);

		//获取数据源
		member = (DailyLuckData.Member) getIntent().getSerializableExtra("member");
		//设置标题bar
		initTitle(member != null);

		//如果是新增
		if (member == null)
		{
			// Defaults for a new member: month 0 in Calendar.set means January, so the birthday is
			// 1990-01-01 00:00:00, solar, male, push on.
			Calendar c = Calendar.getInstance();
			c.set(1990, 0, 1, 0, 0, 0);
			member = new DailyLuckData.Member();
			// The id is the current time in milliseconds, and it also names the saved portrait
			// file.
			member.id = String.valueOf(new Date().getTime());
			member.gender = 1;
			member.birthday = c.getTime();
			member.isLunar = false;
			member.isPush = true;
		}

		initView();
	}

	private void initView()
	{
		iv_portrait = (ImageView) findViewById(R.id.iv_portrait);
		et_name = (EditText) findViewById(R.id.et_name);
		tv_gender = (TextView) findViewById(R.id.tv_gender);
		tv_birthday = (TextView) findViewById(R.id.tv_birthday);
		cb_ispush = (CheckBox) findViewById(R.id.cb_ispush);
		btn_ok = (Button) findViewById(R.id.btn_ok);

		((View) iv_portrait.getParent()).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The whole portrait row opens AcGetImage, and the chosen image comes back under
				// CHANGE_HEAD.
				Intent intent = new Intent(AcDailyLuckAddMember.this, AcGetImage.class);
				startActivityForResult(intent, CHANGE_HEAD);
			}
		});

		tv_gender.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ListViewDialog dialog = new ListViewDialog(AcDailyLuckAddMember.this);
				dialog.setData(Arrays.asList("男", "女"));
				dialog.show();
				dialog.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id)
					{
						// List position 0 is "男" and maps to gender 1, position 1 is "女" and maps
						// to gender 0; updatePortrait then swaps the default icon if no custom
						// portrait is set.
						member.gender = position == 1 ? 0 : 1;
						tv_gender.setText(member.gender == 1 ? "男" : "女");
						updatePortrait();
					}
				});
			}
		});

		tv_birthday.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				// 收起键盘
				try
				{
					// Hides the keyboard from the name field before the picker pops up; any
					// failure here is ignored.
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				catch (Exception e)
				{
				}

				final DateSelectorTime dateSelectorTime = new DateSelectorTime(AcDailyLuckAddMember.this);

				// The picker opens on the current birthday and its hour, e.g. hour 0 for the
				// new-member default of midnight.
				Calendar c = Calendar.getInstance();
				c.setTime(member.birthday);
				dateSelectorTime.ShowPop(v.getId(), member.birthday, c.get(Calendar.HOUR_OF_DAY));
				dateSelectorTime
						.setCalenderListner(new DateSelectorTime.CalenderListner()
						{
							@Override
							public void isOK(int typeResult, Date date, int Hour)
							{
								// The lunar flag is read from the picker when the user confirms,
								// so the label format below matches the calendar actually chosen.
								member.isLunar = dateSelectorTime.isLunar();
								member.birthday = date;
								tv_birthday.setText(member.isLunar ? DateSelectorTime.getDesLunarDate(AcDailyLuckAddMember.this, member.birthday)
										: DateSelectorTime.GetDesDate(member.birthday));
							}
						});
				// Opens the picker in the same solar or lunar mode the member already uses.
				dateSelectorTime.showType(member.isLunar);
			}
		});
		((View) cb_ispush.getParent()).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Forwards a tap on the row to the checkbox, so the whole row toggles push.
				cb_ispush.performClick();
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String name = et_name.getText().toString().trim();
				// After trim, a blank name stops the save with a toast and leaves member
				// unchanged.
				if (name == null || name.equals(""))
				{
					Toast.makeText(AcDailyLuckAddMember.this, MyUtil.TranslateChar("姓名不能为空！", AcDailyLuckAddMember.this), Toast.LENGTH_SHORT).show();
					return;
				}
				member.name = name;
				member.isPush = cb_ispush.isChecked();
				if (isImageChange)
				{
					// Copies the cropped image to "dailyluckMember_<id>.jpg" under the app files
					// dir, so saving the same member again overwrites the same file; portraitUrl
					// then points at this copy instead of the crop path.
					File fileDir = getFilesDir();
					if (!fileDir.exists())
						fileDir.mkdir();
					File image = new File(fileDir, "dailyluckMember_" + member.id + ".jpg");
					FileUtils.copyDirectory(new File(cropImgPath), image);
					member.portraitUrl = image.getPath();
				}
				// Persist first, then close and refresh the widget so it reads the updated data.
				DailyLuckData.addOrUpdateMember(AcDailyLuckAddMember.this, member);

				setResult(RESULT_OK);
				finish();

				DailyLuckWidget.update(AcDailyLuckAddMember.this);
			}
		});

		// Fills the controls only after the listeners are set; member is never null here because
		// onCreate created one if none was passed.
		et_name.setText(member.name);
		tv_gender.setText(member.gender == 1 ? "男" : "女");
		updatePortrait();
		tv_birthday.setText(member.isLunar ? DateSelectorTime.getDesLunarDate(this, member.birthday) : DateSelectorTime.GetDesDate(member.birthday));
		cb_ispush.setChecked(member.isPush);
	}

	private void updatePortrait()
	{
		// The gender icon is set first as a fallback; a non-empty portraitUrl starting with "http"
		// is loaded by ImageUtil with that fallback, and any other non-empty value is decoded as a
		// local file path.
		int defaultPortrait = (member.gender == 1) ? R.drawable.ic_user_man : R.drawable.ic_user_woman;

		iv_portrait.setImageResource(defaultPortrait);
		if (member.portraitUrl != null && !member.portraitUrl.equals(""))
		{
			if (member.portraitUrl.startsWith("http"))
				ImageUtil.displayImage(member.portraitUrl, iv_portrait, defaultPortrait);
			else
			{
				Bitmap bitmap = BitmapFactory.decodeFile(member.portraitUrl);
				iv_portrait.setImageBitmap(bitmap);
			}
		}
	}

	private void initTitle(boolean isEdit)
	{
		TitleBarView2 tb = (TitleBarView2) findViewById(R.id.title);
		tb.setImgLeftIcon(R.drawable.ic_arrow);
		tb.setTxtLeft(R.string.card_daily_luck);
		tb.setbtnLeftOnclick(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		// The delete button appears only in edit mode, because a new member has nothing stored to
		// remove.
		if (isEdit)
			tb.addRightBtn(MyUtil.TranslateChar("删除", this), new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					new AlertDialog.Builder(AcDailyLuckAddMember.this)
							.setMessage(MyUtil.TranslateChar("是否删除“" + member.name + "”？", AcDailyLuckAddMember.this))
							.setPositiveButton(MyUtil.TranslateChar("确定", AcDailyLuckAddMember.this), new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									DailyLuckData.removeMember(AcDailyLuckAddMember.this, member);
									setResult(RESULT_OK);
									finish();

									DailyLuckWidget.update(AcDailyLuckAddMember.this);
								}
							}).setNegativeButton(MyUtil.TranslateChar("取消", AcDailyLuckAddMember.this), null).show();
				}
			});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
			case CHANGE_HEAD:
				if (resultCode == RESULT_OK)
				{
					// 缓存截图的路径
					cropImgPath = data.getStringExtra("outputPath");
					// The crop path is used for preview only; the OK handler copies it into app
					// storage, and leaving without saving discards it.
					isImageChange = true;
					member.portraitUrl = cropImgPath;
					updatePortrait();
				}
				break;

			default:
				break;
		}
	}
}
