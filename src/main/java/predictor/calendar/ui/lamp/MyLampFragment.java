/*
 * Shows the signed-in user's lamp list and opens a lamp's detail screen when a row is tapped.
 * onViewCreated creates the list, hands that same list object to MyLampRecycleAdapter and parses
 * lamp descriptions from a raw XML resource. Each onResume, if a user is logged in, requests all
 * of that user's lamp data on an IO thread and handles the reply on the main thread, refilling the
 * shared list in reverse order and switching between the empty placeholder and the list. onPause
 * disposes any request still running. A row tap looks up the matching description by resource id
 * and starts LampWishActivity with the entity.
 */
package predictor.calendar.ui.lamp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.lamp.adapter.MyLampItemClilckInterface;
import predictor.calendar.ui.lamp.adapter.MyLampRecycleAdapter;
import predictor.calendar.ui.lamp.http.LampApiService;
import predictor.calendar.ui.lamp.http.VipRetrofit;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.LampListResultEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.lamp.parse.ParseLamp;
import predictor.user.UserLocal;

import retrofit2.Response;

/**
 * 说明：点灯-我的愿望
 */
public class MyLampFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView, so this is null until the view has been inflated.
     */
    @BindView(R.id.my_lamp_recycle_view)
    RecyclerView myLampRecycleView;
    @BindView(R.id.my_lamp_empty)
    FrameLayout myLampEmpty;

    /**
     * The adapter holds this exact instance, so it is always cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old contents.
     */
    private List<MyLampItemEntity> lists;
    private MyLampRecycleAdapter adapter;
    /**
     * Taken from onSubscribe so that onPause can cancel a request still in flight.
     */
    private Disposable lampDisposable;

    /**
     * Starts empty and is replaced by the parsed descriptions in onViewCreated, so a lookup before
     * parsing finds nothing and returns null.
     */
    private List<LampDescropeEntity> lampDescropeEntityList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_lamp_fragment_item, container, false);
        // Binding happens before returning so the view fields are set by the time onViewCreated
        // calls setRecyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must exist before setRecyclerView, because the adapter keeps a reference to this list.
        lists = new ArrayList<>();
        setRecyclerView();

        // Parses the whole raw resource on the calling thread each time the view is created;
        // getLampDescEntity searches the result on every row tap.
        lampDescropeEntityList = new ParseLamp(getResources().openRawResource(R.raw.new_pray_lamp_xml)).GetList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no logged-in user no request is made, and the list and placeholder keep their
        // current state.
        if (!UserLocal.IsLogin(mActivity))
            return;

        // Runs on every resume, so coming back from LampWishActivity refetches the data; results
        // are observed on the main thread because onNext updates views and the adapter.
        VipRetrofit.get(LampApiService.class).GetAllLampData("GetAllPrayLampData", UserLocal.ReadUser(mActivity).User)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LampListResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        lampDisposable = d;
                    }

                    @Override
                    public void onNext(Response<LampListResultEntity> myLampItemEntityResponse) {
                        try {
                            // A non-successful HTTP response is ignored and the list keeps its
                            // previous entries.
                            if (myLampItemEntityResponse.isSuccessful()) {
                                Log.e("我的愿望", String.valueOf(myLampItemEntityResponse.body() == null ? null : myLampItemEntityResponse.body().getMessage()));
                                if (myLampItemEntityResponse.body() != null) {
                                    // Cleared only when a body exists; a null body leaves the old
                                    // entries in place.
                                    lists.clear();
                                    // With null rows the list stays empty and the placeholder is
                                    // shown. With rows [A, B, C] the list becomes [C, B, A].
                                    if (myLampItemEntityResponse.body().getRows() != null) {
                                        lists.addAll(myLampItemEntityResponse.body().getRows());
                                        //倒序排列
                                        Collections.reverse(lists);
                                        // Visibility is settled before the adapter redraws, so an
                                        // empty result hides the list instead of drawing zero
                                        // rows.
                                        setRecyclerStates();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        setRecyclerStates();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Any exception while applying the response is logged and dropped,
                            // which can leave the list partly updated.
                            Log.e("我的愿望", "handle response failed", e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing stops onNext from reaching the views after pause; clearing the field keeps a
        // later pause from disposing it again.
        if (lampDisposable != null) {
            lampDisposable.dispose();
            lampDisposable = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Exactly one of the placeholder and the list is visible: the placeholder when the list has no
     * entries, the list otherwise.
     */
    private void setRecyclerStates() {
        if (lists.size() != 0) {
            myLampEmpty.setVisibility(View.GONE);
            myLampRecycleView.setVisibility(View.VISIBLE);
        } else {
            myLampEmpty.setVisibility(View.VISIBLE);
            myLampRecycleView.setVisibility(View.GONE);
        }
    }

    private void setRecyclerView() {
        // Nested scrolling is turned off, so the RecyclerView does not join nested scrolling with
        // an enclosing scrolling parent.
        myLampRecycleView.setNestedScrollingEnabled(false);
        // On a tap, the entity at that position gets its matching description (null if no match)
        // and is sent to LampWishActivity under the extra key "lampItem".
        adapter = new MyLampRecycleAdapter(lists, mActivity, new MyLampItemClilckInterface() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mActivity, LampWishActivity.class);
                MyLampItemEntity entity = lists.get(position);
                entity.setMyLampDescropeEntity(getLampDescEntity(entity.getMyLampResId()));
                intent.putExtra("lampItem", entity);
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        myLampRecycleView.setLayoutManager(linearLayoutManager);
        myLampRecycleView.setAdapter(adapter);
        //监听列表滚动状态
        myLampRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Linear search for the first description whose resource id matches while ignoring case, so
     * "A1" matches "a1". Returns null when nothing matches or the list is empty. Every parsed
     * entry needs a non-null resource id.
     */
    private LampDescropeEntity getLampDescEntity(String lampResId) {
        LampDescropeEntity lampDescropeEntity = null;
        int iSize = lampDescropeEntityList.size();
        for (int i = 0; i < iSize; i++) {
            if (lampDescropeEntityList.get(i).getLampResId().equalsIgnoreCase(lampResId)) {
                lampDescropeEntity = lampDescropeEntityList.get(i);
                break;
            }
        }

        return lampDescropeEntity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false so this fragment never consumes key presses.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
