/*
 * Fragment that lists the gods of one category with their incense contest results. newInstance
 * packs the type, the isOver flag and the result list into the arguments, and onCreate unpacks
 * them into fields. initView then filters the god catalogue by type and hands the filtered gods,
 * isOver and the results to StriveIncenseListAdapter. Later results arrive through
 * setStriveResults, which refreshes the adapter in place.
 */
package predictor.calendar.ui.worship.strive;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.worship.GodInfo;

public class FrgGodList extends BaseFragment {

    private String type;//类型,流行"popular"，道教"daojiao"，佛教"fojiao"
    private RecyclerView recyclerview;
    private boolean isOver;//是否结束

    private ArrayList<StriveIncenseResult> striveResults = new ArrayList<>();
    private StriveIncenseListAdapter godListAdapter;

    /**
     * Using arguments lets the values survive re-creation of the fragment. The results travel as a
     * Serializable ArrayList, so StriveIncenseResult must stay Serializable.
     */
    public static FrgGodList newInstance(String type, boolean isOver,ArrayList<StriveIncenseResult> striveResults) {
        FrgGodList fragment = new FrgGodList();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("isOver", isOver);
        args.putSerializable("striveResults", striveResults);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            isOver = getArguments().getBoolean("isOver");
            // This replaces the initial empty list with the deserialized one, and that list is
            // what the adapter later shares.
            striveResults = (ArrayList<StriveIncenseResult>)getArguments().getSerializable("striveResults");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frg_god_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }
    private void initView(View view){
        recyclerview = (RecyclerView)view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));


        List<GodInfo> allgod = GodInfo.getGod(mActivity,true);
        ArrayList<GodInfo> gods = new ArrayList<>();
        // "popular" keeps gods flagged popular, "daojiao" keeps category 1 and "fojiao" keeps
        // category 2. Any other type matches nothing and gives an empty list. type must have come
        // through newInstance, because it is dereferenced here.
        for (GodInfo g : allgod){
            if (type.equals("popular")){//流行
                if (g.popular)
                    gods.add(g);
            }else if (type.equals("daojiao")){//只选择道教
                if (g.category == 1)
                    gods.add(g);
            }else if (type.equals("fojiao")){//只选择佛教
                if (g.category == 2)
                    gods.add(g);
            }
        }

        godListAdapter = new StriveIncenseListAdapter(getContext(),gods,isOver,striveResults);
        recyclerview.setAdapter(godListAdapter);
    }

    /**
     * Copies the new results into the existing list, so the adapter's reference stays valid. If
     * the view is not built yet, the data is kept and used when the adapter is created.
     */
    public void setStriveResults(ArrayList<StriveIncenseResult> striveResults){
        this.striveResults.clear();
        this.striveResults.addAll(striveResults);
        if (godListAdapter != null){
            godListAdapter.setStriveResults(this.striveResults);
        }
    }



    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Returning false leaves every key event unconsumed, so it goes on to the normal handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


}
