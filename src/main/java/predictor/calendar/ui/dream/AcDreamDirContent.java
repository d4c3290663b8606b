/*
 * Shows one category of dream entries in a grid with a live keyword search. onCreate reads the
 * "category" extra, with 0 as the default. GetCategory copies the matching entries from
 * AcSolveDream.allList into currentList, and InitList derives foundList, which both the grid
 * adapter and the click handler read. Each edit of the search box converts the query to the script
 * chosen in settings and filters again. Tapping a cell opens AcDreamDetail with that entry when a
 * network is available.
 */
package predictor.calendar.ui.dream;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.ui.CommonData;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;

public class AcDreamDirContent extends BaseActivity {
    private GridView gv;
    private DreamAdapter adapter;
    private EditText txtSearch;

    private int category;
    /**
     * currentList holds every entry of the category. foundList is what the grid shows, and with no
     * filter it is the same list object.
     */
    private List<DreamDetail> currentList = new ArrayList<DreamDetail>();
    private List<DreamDetail> foundList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_more);
        getTitleBar().setTitle(R.drawable.nav_title_dream);
        gv = (GridView) findViewById(R.id.gv);
        txtSearch = (EditText) findViewById(R.id.txtSearch);
        txtSearch.addTextChangedListener(new Watcher());
        gv.setOnItemClickListener(new OnItemClick());
        loadBack();
        category = getIntent().getIntExtra("category", 0);
        GetCategory(category);
    }

    class Watcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			// The query is converted to traditional or simplified characters to match the setting,
			// then passed to InitList.
			String src = txtSearch.getEditableText().toString().trim();
			String dst;
			if (CommonData.isTrandition())
				dst = Translation.ToTradition(src);
			else
				dst = Translation.ToSimple(src);
			InitList(dst);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	}

    /**
     * Appends to currentList without clearing it, so each call adds the matching entries again.
     */
    public void GetCategory(int category) {
        for (int i = 0; i < AcSolveDream.allList.size(); i++) {
            if (AcSolveDream.allList.get(i).kind == category) {
                currentList.add(AcSolveDream.allList.get(i));
            }
        }
        InitList(null);
    }

    private void InitList(String filter) {
        // A null or blank filter shows the whole category. Otherwise entries are kept whose
        // keyword contains the filter, case-sensitively; for example, filter "K" keeps "K1" and
        // "AK". A new adapter is set each time.
        if (filter == null || filter.trim().equals("")) {
            foundList = currentList;
        } else {
            foundList = new ArrayList<>();
            for (int i = 0; i < currentList.size(); i++) {
                if (currentList.get(i).keyword.contains(filter))
                    foundList.add(currentList.get(i));
            }
        }
        adapter = new DreamAdapter(foundList, this);
        gv.setAdapter(adapter);
    }

    public class OnItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The detail page fetches its content online, so the tap is refused when there is no
            // network.
            if (!NetworkDetectorUtil.isNetworkConnected(AcDreamDirContent.this)) {
                ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
                return;
            }
            // position indexes foundList, the list given to the current adapter, so it matches the
            // tapped cell even after filtering.
            DreamDetail de = foundList.get(position);
            Intent intent = new Intent(AcDreamDirContent.this, AcDreamDetail.class);
            intent.putExtra("info", de);
            startActivity(intent);
        }
    }

    private void loadBack() {
    }

}
