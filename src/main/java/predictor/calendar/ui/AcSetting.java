package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.databinding.AcSettingBinding;

/**
 * Settings screen. Every change is written to ShareConfig as soon as it is clicked; leaving the
 * screen sets result 1 so the caller redraws with the new settings.
 */
public class AcSetting extends BaseActivity implements View.OnClickListener {
	private AcSettingBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = AcSettingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.title.setImgLeftIcon(R.drawable.ic_arrow);
		binding.title.setTxtLeft(R.string.setting);
		binding.title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		binding.tbRunStart.setChecked(ShareConfig.getStartCal(this));
		binding.cbWord.setChecked(ShareConfig.getWordCheck(this));
		binding.cbChina.setChecked(ShareConfig.getChinaCheck(this));
		binding.cbTradition.setChecked(ShareConfig.getTraditionCheck(this));
		binding.cbBuddha.setChecked(ShareConfig.getBuddhaCheck(this));
		binding.cbTaoism.setChecked(ShareConfig.getTaoismCheck(this));
		binding.cbFestival24.setChecked(ShareConfig.getFes24Check(this));
		binding.tvVersionInfo.setText("V " + AppGetData.getVersionName(this));
		View[] clickable = {binding.rlRunStart, binding.tbRunStart, binding.rlFestivalWord, binding.cbWord,
				binding.rlFestivalChina, binding.cbChina, binding.rlFestivalTradition, binding.cbTradition,
				binding.rlFestivalBuddha, binding.cbBuddha, binding.rlFestivalTaoism, binding.cbTaoism,
				binding.rlFestival24, binding.cbFestival24, binding.rlWelcom, binding.rlAbout};
		for (View v : clickable) {
			v.setOnClickListener(this);
		}
	}

	/** A row click clicks its own toggle or checkbox, which comes back here under the widget's id. */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rlRunStart) {
			binding.tbRunStart.performClick();
		} else if (id == R.id.tbRunStart) {
			ShareConfig.setStartCal(this, binding.tbRunStart.isChecked());
		} else if (id == R.id.rlFestivalWord) {
			binding.cbWord.performClick();
		} else if (id == R.id.cbWord) {
			ShareConfig.setWordCheck(this, checked(v));
		} else if (id == R.id.rlFestivalChina) {
			binding.cbChina.performClick();
		} else if (id == R.id.cbChina) {
			ShareConfig.setChinaCheck(this, checked(v));
		} else if (id == R.id.rlFestivalTradition) {
			binding.cbTradition.performClick();
		} else if (id == R.id.cbTradition) {
			ShareConfig.setTraditionCheck(this, checked(v));
		} else if (id == R.id.rlFestivalBuddha) {
			binding.cbBuddha.performClick();
		} else if (id == R.id.cbBuddha) {
			ShareConfig.setBuddhaCheck(this, checked(v));
		} else if (id == R.id.rlFestivalTaoism) {
			binding.cbTaoism.performClick();
		} else if (id == R.id.cbTaoism) {
			ShareConfig.setTaoismCheck(this, checked(v));
		} else if (id == R.id.rlFestival24) {
			binding.cbFestival24.performClick();
		} else if (id == R.id.cbFestival24) {
			ShareConfig.setFes24Check(this, checked(v));
		} else if (id == R.id.rlWelcom) {
			startActivity(new Intent(this, AcLeadPage.class));
		} else if (id == R.id.rlAbout) {
			startActivity(new Intent(this, AcAbout.class));
		}
	}

	private static boolean checked(View v) {
		return ((CheckBox) v).isChecked();
	}

	@Override
	public void onBackPressed() {
		setResult(1);
		super.onBackPressed();
	}
}
