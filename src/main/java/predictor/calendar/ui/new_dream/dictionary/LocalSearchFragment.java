/*
 * Shows a list of local dream search results that was fetched elsewhere, together with the keyword
 * that produced it. getInstance packs the list and keyword into the argument bundle, onCreate
 * reads them back, and initView hands both to LocalSearchAdapter. Tapping a row opens
 * AcDictionaryDetails for that entry. No fetching or filtering happens here.
 */
package predictor.calendar.ui.new_dream.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_dream.dictionary.adapter.LocalSearchAdapter;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;

public class LocalSearchFragment extends BaseFragment {
    private String key;
    private List<DreamDetailsModel> list;
    private LocalSearchAdapter localSearchAdapter;
    private RecyclerView recycle_view;

    /**
     * The results travel as a Serializable ArrayList inside the fragment arguments, so they are
     * restored when the system recreates the fragment; DreamDetailsModel therefore has to be
     * Serializable.
     */
    public static LocalSearchFragment getInstance(ArrayList<DreamDetailsModel> list, String key) {
        LocalSearchFragment fragment = new LocalSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If no arguments were set, list and key stay null and are passed to the adapter that
            // way.
            list = (List<DreamDetailsModel>) bundle.getSerializable("list");
            key = bundle.getString("key");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.local_search_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        recycle_view = view.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(mActivity));
        // The keyword goes to the adapter along with the results it produced.
        localSearchAdapter = new LocalSearchAdapter(mActivity, list, key);
        localSearchAdapter.setOnClickListener(new LocalSearchAdapter.OnClickListener() {
            @Override
            public void onClick(DreamDetailsModel dreamDetailsModel) {
                Intent intent = new Intent(mActivity, AcDictionaryDetails.class);
                // The detail screen gets the entry's Id under "value" and its Title under "key",
                // and it is started from the host activity.
                intent.putExtra("value", dreamDetailsModel.Id);
                intent.putExtra("key", dreamDetailsModel.Title);
                mActivity.startActivity(intent);
            }
        });
        recycle_view.setAdapter(localSearchAdapter);
    }


    @Override
    public void onNewIntent(Intent intent) {}

    /**
     * Returns false for every key, and new intents are ignored.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {return false; }
}
