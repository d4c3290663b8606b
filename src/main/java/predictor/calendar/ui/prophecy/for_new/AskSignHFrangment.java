/*
 * Shows one user's history of either cup casts (type 0) or drawn lots (type 1) in a RecyclerView,
 * merging rows kept in a local database with rows held on a server. Each onResume reloads the
 * local rows and sorts them into three lists by the reserve2 marker: blank, "added" or "delete".
 * It then either fetches the server list or, when offline or logged out, shows local rows only.
 * While fetching, blank rows are uploaded and "delete" rows are deleted remotely; success flips a
 * row to "added" or removes it locally. A tap opens a row's detail screen, and a long press opens
 * a dialog that deletes the row.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.prophecy.AcJieqianResult;
import predictor.calendar.ui.prophecy.for_new.adapter.AskSignHAdapter;
import predictor.calendar.ui.prophecy.for_new.db.ApiService;
import predictor.calendar.ui.prophecy.for_new.db.CupDBEntity;
import predictor.calendar.ui.prophecy.for_new.db.DBCupDao;
import predictor.calendar.ui.prophecy.for_new.db.DBPrayDao;
import predictor.calendar.ui.prophecy.for_new.db.DeleteEntity;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;
import predictor.calendar.ui.prophecy.for_new.db.ResultCupEntity;
import predictor.calendar.ui.prophecy.for_new.db.ResultPrayEntity;
import predictor.calendar.ui.prophecy.for_new.db.Retrofits;
import predictor.calendar.ui.prophecy.for_new.model.ResultEntity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyDialog;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;

import retrofit2.Response;

public class AskSignHFrangment extends BaseFragment {
    @BindView(R.id.ask_sign_history_rv)
    RecyclerView askSignHistoryRv;
    /**
     * Created in onViewCreated and used by the delete and upload callbacks; getLocalData opens its
     * own DAO instances instead.
     */
    private DBCupDao CupDao;
    private DBPrayDao PrayDao;
    private AskSignHAdapter adapter;
    /**
     * Handed by reference to the adapter in onViewCreated, so they are cleared and refilled in
     * place, never reassigned. Only the list matching type is filled.
     */
    private List<CupDBEntity> listCups = new ArrayList<>();
    private List<PrayDBEntity> listPrays = new ArrayList<>();
    /**
     * Position of the long-pressed row, read when the dialog's button is pressed; -1 when no row
     * is pending.
     */
    private int deletePoition = -1;
    private UserInfo info;
    private MyDialog dialog;

    /**
     * Rebuilt by getLocalData from the reserve2 marker. The default lists hold rows with a blank
     * marker, which are not yet uploaded. The add lists hold rows marked "added" after a
     * successful upload. The delete lists hold rows marked "delete" that await remote deletion.
     */
    private List<CupDBEntity> listDefaultCups = new ArrayList<>();
    private List<PrayDBEntity> listDefaultPrays = new ArrayList<>();
    private List<CupDBEntity> listAddCups = new ArrayList<>();
    private List<PrayDBEntity> listAddPrays = new ArrayList<>();
    private List<CupDBEntity> listDeleteCups = new ArrayList<>();
    private List<PrayDBEntity> listDeletePrays = new ArrayList<>();

    private int type;//0:杯 1:签

    /**
     * Stores the type in the arguments so that onCreate can restore it when the system recreates
     * the fragment.
     */
    public static AskSignHFrangment getInstance(int type) {
        AskSignHFrangment f = new AskSignHFrangment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ask_sign_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // info is only read here. If the user is not logged in, it is cleared.
        if (UserLocal.IsLogin(mActivity)) {
            info = UserLocal.ReadUser(mActivity);
        } else {
            info = null;
        }
        // Must run before either branch, because both the server merge and the offline view read
        // the lists it fills.
        getLocalData();
        if (info != null && NetworkDetectorUtil.isNetworkConnected(mActivity)) {
            getServerData();
        } else {
            // Offline or logged out, only local rows are shown. A logged-out user sees
            // blank-marker rows only, since "added" rows are included only when info is set. Rows
            // marked "delete" are never shown.
            if (type == 0) {
                listCups.clear();
                listCups.addAll(listDefaultCups);
                if (info != null) {
                    listCups.addAll(listAddCups);
                }
                sortData(listCups);
                askSignHistoryRv.setVisibility(listCups.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                listPrays.clear();
                listPrays.addAll(listDefaultPrays);
                if (info != null) {
                    listPrays.addAll(listAddPrays);
                }
                sortDataPrays(listPrays);
                askSignHistoryRv.setVisibility(listPrays.size() == 0 ? View.GONE : View.VISIBLE);
            }
            // adapter exists here because onViewCreated runs before onResume in the fragment
            // lifecycle.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CupDao = new DBCupDao(mActivity);
        PrayDao = new DBPrayDao(mActivity);
        setDialog();

        askSignHistoryRv.setLayoutManager(new LinearLayoutManager(mActivity));

        // The adapter receives both lists plus the type, and the type selects which list it reads.
        adapter = new AskSignHAdapter(mActivity, type, listCups, listPrays);
        askSignHistoryRv.setAdapter(adapter);
        adapter.setOnclickListener(new AskSignHAdapter.onItemClickInterface() {
            @Override
            public void clicked(int position) {
                // The tapped entity is passed as a Serializable extra, under a key that differs
                // per type for each target screen.
                if (type == 0) {
                    Intent intent = new Intent(mActivity, BeiJiaoActivity.class);
                    intent.putExtra("cup_history", (Serializable) listCups.get(position));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, AcJieqianResult.class);
                    intent.putExtra("pray_history", (Serializable) listPrays.get(position));
                    startActivity(intent);
                }
            }
        });

        adapter.setOnclickLongListener(new AskSignHAdapter.onItemLongClickInterface() {
            @Override
            public void clicked(int position) {
                dialog.show();
                deletePoition = position;
            }
        });
    }

    /**
     * 获取本地数据
     */
    private void getLocalData() {
        // All six side lists are cleared first, so repeated resumes do not pile up duplicates.
        listClear();

        List<CupDBEntity> listBei;
        List<PrayDBEntity> listQian;

        // The query key is the user's User field, or the empty string when no user is logged in.
        String key = info == null ? "" : info.User;
        listBei = new ArrayList<>(new DBCupDao(mActivity).getCupList(key));
        listQian = new ArrayList<>(new DBPrayDao(mActivity).getPrayList(key));
        // Both tables are read, but only the list for this fragment's type is sorted into the side
        // lists. A row whose marker matches none of the three values lands in no list and is never
        // displayed.
        if (type == 0) {
            for (int i = 0; i < listBei.size(); i++) {
                CupDBEntity cupDBEntity = listBei.get(i);
                if (cupDBEntity.getCupReserve2().equalsIgnoreCase("")) {
                    listDefaultCups.add(cupDBEntity);
                }
                if (cupDBEntity.getCupReserve2().equalsIgnoreCase("added")) {
                    listAddCups.add(cupDBEntity);
                }
                if (cupDBEntity.getCupReserve2().equalsIgnoreCase("delete")) {
                    listDeleteCups.add(cupDBEntity);
                }
            }
        }

        if (type == 1) {
            for (int i = 0; i < listQian.size(); i++) {
                PrayDBEntity prayDBEntity = listQian.get(i);
                if (prayDBEntity.getPrayReserve2().equalsIgnoreCase("")) {
                    listDefaultPrays.add(prayDBEntity);
                }
                if (prayDBEntity.getPrayReserve2().equalsIgnoreCase("added")) {
                    listAddPrays.add(prayDBEntity);
                }
                if (prayDBEntity.getPrayReserve2().equalsIgnoreCase("delete")) {
                    listDeletePrays.add(prayDBEntity);
                }
            }
        }
    }

    /***
     *先将登陆前的数据上传到服务器
     */
    private void ControlLocalPrayData() {
        // Runs only for a logged-in, connected user. Pending deletions are sent first, then each
        // blank-marker row is uploaded. Every call is asynchronous, so none of them waits for
        // another or for the server fetch started just before.
        if (info != null && NetworkDetectorUtil.isNetworkConnected(mActivity)) {
            if (listDeletePrays.size() > 0) {
                for (int i = 0; i < listDeletePrays.size(); i++) {
                    deletePrayData(listDeletePrays.get(i));
                }
            }

            if (listDefaultPrays.size() > 0) {
                for (int i = 0; i < listDefaultPrays.size(); i++) {
                    saveDataPray(listDefaultPrays.get(i));
                }
            }
        }
    }

    /**
     * Cup counterpart of ControlLocalPrayData, with the same conditions and order.
     */
    private void ControlLocalCupData() {
        if (info != null && NetworkDetectorUtil.isNetworkConnected(mActivity)) {
            if (listDeleteCups.size() > 0) {
                for (int i = 0; i < listDeleteCups.size(); i++) {
                    deleteCupData(listDeleteCups.get(i));
                }
            }

            if (listDefaultCups.size() > 0) {
                for (int i = 0; i < listDefaultCups.size(); i++) {
                    saveDataCup(listDefaultCups.get(i));
                }
            }
        }
    }

    /**
     * 删除dialog
     */
    private void setDialog() {
        // Built once per view. The inflated layout root is a single Button that serves as the
        // whole dialog content.
        dialog = new MyDialog(mActivity);
        Button inflate = (Button) LayoutInflater.from(mActivity).inflate(R.layout.history_del_dialog, null);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null argument tells the delete methods to take the row at deletePoition
                // instead of a given entity.
                if (type == 0) {
                    deleteCupData(null);
                } else {
                    deletePrayData(null);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);


    }

    /**
     * 删除卜卦(本地以及联网条件下的数据)
     */
    private void deleteCupData(final CupDBEntity cup) {
        final CupDBEntity c;
        // Dialog path: the row is marked "delete" in the database and dropped from the screen at
        // once, so it stays hidden even if the server call below fails. getLocalData will then
        // file it under listDeleteCups for a later retry.
        if (cup == null) {
            c = listCups.get(deletePoition);
            deletePoition = -1;
            if (c == null) {
                return;
            }
            c.setCupReserve2("delete");
            CupDao.updCup(c);

            listCups.remove(c);
            adapter.notifyDataSetChanged();

            if (listCups.size() == 0) {
                askSignHistoryRv.setVisibility(View.GONE);
            }
            Toast.makeText(mActivity, "数据已删除", Toast.LENGTH_SHORT).show();
        } else {
            // Retry path from ControlLocalCupData: the row is already marked, so only the server
            // call is made.
            c = cup;
        }
        // The local row is removed only when the server answers with result code "1". On any error
        // the row keeps its "delete" marker and is sent again on a later online resume.
        Retrofits.get(ApiService.class)
                .deleteCupData(new DeleteEntity(c.getUUID()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResultEntity> o) {
                        if (o.isSuccessful()) {
                            ResultEntity body = o.body();
                            if (body != null && body.getResultCode().equalsIgnoreCase("1")) {
                                CupDao.deleteCup(c);
                            }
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

    /**
     * 删除祈禳(本地以及联网条件下的数据)
     */
    private void deletePrayData(final PrayDBEntity pray) {
        final PrayDBEntity p;
        // Same two paths as deleteCupData: null means the dialog's row at deletePoition, and
        // otherwise this is a retry of a row already marked "delete".
        if (pray == null) {
            p = listPrays.get(deletePoition);
            deletePoition = -1;
            if (p == null) {
                return;
            }
            p.setPrayReserve2("delete");
            PrayDao.updPray(p);

            listPrays.remove(p);
            adapter.notifyDataSetChanged();
            if (listPrays.size() == 0) {
                askSignHistoryRv.setVisibility(View.GONE);
            }
            Toast.makeText(mActivity, "数据已删除", Toast.LENGTH_SHORT).show();
        } else {
            p = pray;
        }
        // As for cups, the local row is deleted only after result code "1".
        Retrofits.get(ApiService.class)
                .deletePrayData(new DeleteEntity(p.getUUID()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ResultEntity> o) {
                        if (o.isSuccessful()) {
                            ResultEntity body = o.body();
                            if (body != null && body.getResultCode().equalsIgnoreCase("1")) {
                                PrayDao.deletePray(p);
                            }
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

    /**
     * 从服务器获取数据
     */
    private void getServerData() {
        // Called only from onResume after checking that info is set, which is why info.User is
        // used without a null check here.
        if (type == 0) {
            Retrofits.get(ApiService.class)
                    .getCupData(info.User)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResultCupEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<ResultCupEntity> o) {
                            if (o.isSuccessful()) {
                                // The list is cleared on any HTTP success, before the result code
                                // is checked.
                                listCups.clear();
                                ResultCupEntity body = o.body();
                                if (body != null && body.getResultCode().equalsIgnoreCase("1")) {
                                    // Merge example: the server returns A, B and C, listDeleteCups
                                    // holds B, and listDefaultCups holds C and D. B is dropped,
                                    // then the server's copy of C is dropped, then the local C and
                                    // D are appended. That gives A, C and D before sorting.
                                    listCups.addAll(body.getData());


                                    // Rows the user deleted locally but the server still returns
                                    // are removed by UUID, compared case-insensitively.
                                    for (int j = 0; j < listDeleteCups.size(); j++) {
                                        CupDBEntity cupDBEntity = listDeleteCups.get(j);

                                        for (int i = 0; i < listCups.size(); i++) {
                                            if (listCups.get(i).getUUID().equalsIgnoreCase(cupDBEntity.getUUID())) {
                                                listCups.remove(listCups.get(i));
                                            }
                                        }
                                    }

                                    // Records created before login are appended from local
                                    // storage, replacing any copy the server already returned.
                                    for (int j = 0; j < listDefaultCups.size(); j++) {
                                        for (int i = listCups.size() - 1; i >= 0; i--) {
                                            if (listCups.get(i).getUUID().equalsIgnoreCase(listDefaultCups.get(j).getUUID())) {
                                                listCups.remove(i);
                                            }
                                        }
                                    }
                                    listCups.addAll(listDefaultCups);
                                    sortData(listCups);
                                    adapter.notifyDataSetChanged();
                                }
                                // Hidden when empty, shown otherwise.
                                try {
                                    askSignHistoryRv.setVisibility(listCups.size() == 0 ? View.GONE : View.VISIBLE);
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network failure this falls back to every local row except those
                            // pending deletion.
                            listCups.clear();
                            listCups.addAll(listDefaultCups);
                            listCups.addAll(listAddCups);
                            sortData(listCups);
                            askSignHistoryRv.setVisibility(listCups.size() == 0 ? View.GONE : View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });


            // Starts the uploads and remote deletions right after subscribing. They run alongside
            // the fetch above, whose merge reads the local lists and does not wait for them.
            ControlLocalCupData();
        } else {
            Retrofits.get(ApiService.class)
                    .getPrayData(info.User)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResultPrayEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Response<ResultPrayEntity> o) {
                            // Same merge as the cup branch: the server rows, minus UUIDs pending
                            // deletion, minus server copies of blank-marker rows, plus the local
                            // blank-marker rows, newest first.
                            if (o.isSuccessful()) {
                                listPrays.clear();
                                ResultPrayEntity body = o.body();
                                if (body != null && body.getResultCode().equalsIgnoreCase("1")) {
                                    listPrays.addAll(body.getData());

                                    for (int j = 0; j < listDeletePrays.size(); j++) {
                                        PrayDBEntity prayDBEntity = listDeletePrays.get(j);

                                        for (int i = 0; i < listPrays.size(); i++) {
                                            if (listPrays.get(i).getUUID().equalsIgnoreCase(prayDBEntity.getUUID())) {
                                                listPrays.remove(listPrays.get(i));
                                            }
                                        }
                                    }

                                    for (int j = 0; j < listDefaultPrays.size(); j++) {
                                        for (int i = listPrays.size() - 1; i >= 0; i--) {
                                            if (listPrays.get(i).getUUID().equalsIgnoreCase(listDefaultPrays.get(j).getUUID())) {
                                                listPrays.remove(i);
                                            }
                                        }
                                    }
                                    listPrays.addAll(listDefaultPrays);
                                    sortDataPrays(listPrays);
                                    adapter.notifyDataSetChanged();
                                }
                                try {
                                    askSignHistoryRv.setVisibility(listPrays.size() == 0 ? View.GONE : View.VISIBLE);
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same fallback as for cups: the local blank and "added" rows.
                            listPrays.clear();
                            listPrays.addAll(listDefaultPrays);
                            listPrays.addAll(listAddPrays);
                            sortDataPrays(listPrays);
                            askSignHistoryRv.setVisibility(listPrays.size() == 0 ? View.GONE : View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

            // Same concurrent upload and delete pass as for cups.
            ControlLocalPrayData();
        }
    }

    /**
     * 上传卜卦数据
     */
    private void saveDataCup(final CupDBEntity cup) {
        if (cup == null) {
            return;
        }
        // The reserve fields are sent blank, and UserKey ties the record to the logged-in user.
        Map<String, String> map = new HashMap<>();
        map.put("UUID", cup.getUUID());
        map.put("cupNumber", cup.getCupNumber());
        map.put("cupQuestion", cup.getCupQuestion());
        map.put("cupPayStates", cup.getCupPayStates());
        map.put("cupDate", cup.getCupDate());
        map.put("cupReserve1", "");
        map.put("cupReserve2", "");
        map.put("UserKey", info.User);

        Retrofits.get(ApiService.class).postCupData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultEntity s) {
                        try {
                            // On result code "1" the local row becomes "added" with the user's
                            // key. The next getLocalData then files it under listAddCups, so it is
                            // not uploaded again. Any exception here is swallowed.
                            if (s.getResultCode().equalsIgnoreCase("1")) {
                                cup.setCupReserve2("added");
                                cup.setUserKey(info.User);
                                CupDao.updCup(cup);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload leaves the marker blank, so the row is retried on a
                        // later online resume; the error message is shown as a toast.
                        String message = e.getMessage();
                        ToastUtil.makeText(mActivity, message, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传祈禳的数据
     */
    private void saveDataPray(final PrayDBEntity pray) {
        if (pray == null) {
            return;
        }
        // Same form layout as saveDataCup, using the prayer fields.
        Map<String, String> map = new HashMap<>();
        map.put("UUID", pray.getUUID());
        map.put("prayNumber", pray.getPrayNumber());
        map.put("prayGod", pray.getPrayGod());
        map.put("prayQuestion", pray.getPrayQuestion());
        map.put("prayWorshipStates", pray.getPrayWorshipStates());
        map.put("prayDate", pray.getPrayDate());
        map.put("prayReserve1", "");
        map.put("prayReserve2", "");
        map.put("UserKey", info.User);

        Retrofits.get(ApiService.class).postPrayData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResultEntity s) {
                        try {
                            // Marks the row as uploaded, as in saveDataCup.
                            if (s.getResultCode().equalsIgnoreCase("1")) {
                                pray.setPrayReserve2("added");
                                pray.setUserKey(info.User);
                                PrayDao.updPray(pray);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // Failures are silent here; the blank marker keeps the row queued for the next
                    // upload pass.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void listClear() {
        listDefaultCups.clear();
        listDefaultPrays.clear();
        listAddCups.clear();
        listAddPrays.clear();
        listDeleteCups.clear();
        listDeletePrays.clear();
    }

    /**
     * 对卜卦数据进行排序，按时间逆序排序
     */
    private void sortData(List<CupDBEntity> list) {
        // Dates are parsed with this pattern, and a date in any other format counts as unparsable.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Collections.sort(list, new Comparator<CupDBEntity>() {
            @Override
            public int compare(CupDBEntity item1, CupDBEntity item2) {
                // Newest first: item1 is placed after item2 only when it is strictly earlier.
                // Equal times return 0, and an unparsable date counts as the oldest.
                long t1 = parseTime(sdf, item1.getCupDate());
                long t2 = parseTime(sdf, item2.getCupDate());
                // Example: t1 = 1000 and t2 = 2000 gives 1, so the earlier item1 is placed after
                // item2.
                return t1 < t2 ? 1 : (t1 > t2 ? -1 : 0);
            }
        });
    }

    /**
     * 对祈禳数据进行排序，按时间逆序排序
     */
    private void sortDataPrays(List<PrayDBEntity> list) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Collections.sort(list, new Comparator<PrayDBEntity>() {
            @Override
            public int compare(PrayDBEntity item1, PrayDBEntity item2) {
                // Same ordering rule as sortData: strictly earlier goes later, ties return 0
                // and parse failures count as the oldest.
                long t1 = parseTime(sdf, item1.getPrayDate());
                long t2 = parseTime(sdf, item2.getPrayDate());
                return t1 < t2 ? 1 : (t1 > t2 ? -1 : 0);
            }
        });
    }

    /**
     * Returns epoch milliseconds, or Long.MIN_VALUE when parsing throws, for example on a date
     * that does not match the pattern. The comparators therefore place such rows after every
     * parsable one.
     */
    private static long parseTime(SimpleDateFormat sdf, String date) {
        try {
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return Long.MIN_VALUE;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false reports the key event as not handled by this fragment.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
