/*
 * Lists stored heart records in a vertical RecyclerView and lets the user delete one with a long
 * press. Records are loaded once in onCreate into list, and the adapter shares that same list
 * object, so a removal from it shows after the adapter is notified. A deletion removes the
 * database row, the record through HeartLieRecordUtil, and the list entry, then updates the
 * empty-state text.
 */
package predictor.calendar.ui.heart.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.adapter.HeartRecordRecyAdapter;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.utils.HeartLieRecordUtil;
import predictor.calendar.ui.heart.utils.SqlDBUtils;
import predictor.myview.ListViewDialog;

public class HeartLieRecordAc extends BaseActivity
{
	private RecyclerView recyclerViewRecord;
	private HeartRecordRecyAdapter adapter;
	private ArrayList<HeartLieInfo> list = new ArrayList<>();
	private ImageView ImgBack;
	private TextView TextTitle,no_record;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.heart_record_view);

		// Must run before initUI, which reads the list size and passes this list to the adapter;
		// the returned list replaces the field.
		list = HeartLieRecordUtil.getInstance().getBaseData(list, this, this);
		initUI();
	}

	private void initUI()
	{
		ImgBack = findViewById(R.id.heart_title_back);

		no_record = findViewById(R.id.no_record);
		// no_record shows only when there are no records; the same check runs again after each
		// deletion.
		if (list.size() > 0)
		{
			no_record.setVisibility(View.GONE);
		} else
		{
			no_record.setVisibility(View.VISIBLE);
		}

		TextTitle = findViewById(R.id.heart_title);
		ImgBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		TextTitle.setText(getResources().getString(R.string.heart_record));

		recyclerViewRecord = findViewById(R.id.heart_record_recycler);
		LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerViewRecord.setLayoutManager(lm);

		// The adapter gets the same list instance, so removing from list changes what the adapter
		// shows.
		adapter = new HeartRecordRecyAdapter(this, list);
		recyclerViewRecord.setAdapter(adapter);

		adapter.setOnLongItemClickListener(new HeartRecordRecyAdapter.OnItemLongClickListener()
		{
			@Override
			public void onLongItemClick(View v, int Position)
			{
				ListViewDialog listViewDialog = new ListViewDialog(HeartLieRecordAc.this);
				List<String> dataList = new ArrayList<>();
				// The only option; onItemClick ignores its own position, so choosing it always
				// deletes the record that was long-pressed.
				dataList.add("删除");

				listViewDialog.setData(dataList);
				listViewDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
					{
						// Position is the long-pressed row captured from the outer callback; the
						// database row is found by that record's file path.
						SqlDBUtils.getInstance().delete(SqlDBUtils.getInstance().createDB(HeartLieRecordAc.this), list.get(Position).getFilePath());
						HeartLieRecordUtil.getInstance().deleteRecord(list.get(Position));
						// Removed only after both deletions, since they read the record via
						// list.get(Position); the adapter is notified after the removal.
						list.remove(Position);

						adapter.notifyItemRemoved(Position);
						if (list.size() > 0)
						{
							no_record.setVisibility(View.GONE);
						} else
						{
							no_record.setVisibility(View.VISIBLE);
						}
					}
				});
				listViewDialog.show();
			}
		});
	}
}
