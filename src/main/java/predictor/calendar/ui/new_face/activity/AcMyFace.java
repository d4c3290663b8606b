/*
 * Shows one newest-first list of face-test history that merges two sources. Local records are read
 * through FaceDao and parsed into MeasureBean. Server records are fetched as Data. Both kinds live
 * in the shared objects list that MyFaceAdapter renders, so adapter positions index into objects.
 * A tap opens a result screen chosen by record kind, and a long press stores delPosition and opens
 * a confirm dialog whose button deletes the record, locally for MeasureBean or through the server
 * for Data. Network callbacks change objects and views only inside runOnUiThread.
 */
package predictor.calendar.ui.new_face.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;
import predictor.calendar.ui.facemeasure.model.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.view.AcAgeBeautyClass;
import predictor.calendar.ui.facemeasure.view.AcCheckResultClass;
import predictor.calendar.ui.facemeasure.view.AcWifeClass;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_face.adapter.MyFaceAdapter;
import predictor.calendar.ui.new_face.model.FaceTestTypeModel;
import predictor.calendar.ui.new_face.util.ParseFaceType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcMyFace extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private MyDialog dialog;
    private RecyclerView recycle_view;
    private MyFaceAdapter myFaceAdapter;
    /**
     * Reused buffer refilled by getCollectList, which clears it first and returns this same
     * instance.
     */
    private List<MeasureBean> collectList = new ArrayList<>();
    /**
     * Mixed MeasureBean and Data entries; the adapter holds this same list, so every change must
     * be followed by notifyDataSetChanged.
     */
    private List<Object> objects = new ArrayList<>();
    /**
     * Reversed rows from getAllFaces(true), searched by getFaceBeanForId to map a MeasureBean id
     * back to its database row for deletion.
     */
    private List<faceDbBean> faces;

    private FaceDao faceDao;
    /**
     * Index into objects of the item picked by long press; -1 means no item is picked.
     */
    private int delPosition = -1;

    /**
     * Used only in timeSort to turn Data.OrderTime into milliseconds.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private LinearLayout ll_no_network;
    private LinearLayout ll_empty;
    private TextView tv_go;
    private TextView tv_refresh;
    private TextView tv_old_history;
    /**
     * Indexed by Data.Id - 1 when a server record is opened.
     */
    private List<FaceTestTypeModel> faceTestTypeModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_my_face);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        initView();
        initDialog();
    }

    /**
     * Local records are added to objects synchronously before requestHistory runs, so server
     * records are appended after them and the merged list is sorted when the response arrives.
     */
    private void initView() {
        faceTestTypeModels = ParseFaceType.getInstance().GetList(this);
        ll_no_network = findViewById(R.id.ll_no_network);
        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);

        ll_empty = findViewById(R.id.ll_empty);
        tv_refresh = findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(this);

        tv_old_history = findViewById(R.id.tv_old_history);
        tv_old_history.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        myFaceAdapter = new MyFaceAdapter(this, objects);
        myFaceAdapter.setOnClickListener(new MyFaceAdapter.OnClickListener() {
            @Override
            public void OnClick(Data data) {
                Intent intent = new Intent(AcMyFace.this, AcFaceResult.class);
                // Data.Id is one-based: an Id of 3 selects element 2 of the list from
                // ParseFaceType.
                intent.putExtra("faceTestTypeModel", (Serializable) faceTestTypeModels.get(data.Id - 1));
                intent.putExtra("orderId", data.OrderId);
                startActivity(intent);
            }

            @Override
            public void OnClick(MeasureBean measureBean) {
                AcJumpTo(measureBean);
            }

            @Override
            public void OnLongClick(int position) {
                // The adapter was built on objects, so this position indexes objects directly.
                delPosition = position;
                dialog.show();
            }
        });
        recycle_view.setAdapter(myFaceAdapter);


        faceDao = new FaceDao(this);
        faces = faceDao.getAllFaces();
        // The old-history button is hidden when getAllFaces() gives null or nothing; the list
        // below is built from a separate getAllFaces(true) call.
        if (null == faces || faces.size() == 0) {
            tv_old_history.setVisibility(View.INVISIBLE);
        }

        // The assignment inside the call stores the new list in faces before reversing it in
        // place, so faces and the MeasureBean list built from it share the same order.
        Collections.reverse(faces = faceDao.getAllFaces(true));
        collectList = getCollectList(faces);
        objects.addAll(collectList);
        requestHistory();
    }

    private void initDialog() {
        dialog = new MyDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.history_del_dialog, null);
        Button button = (Button) view;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on delPosition having been set by the long press that opened this dialog.
                Object o = objects.get(delPosition);
                // Removing a Data entry from objects waits for the server to confirm in
                // requestDelete; a MeasureBean is deleted from the database and from objects at
                // once.
                if (o instanceof Data) {
                    Data data = (Data) o;
                    requestDelete(data.OrderId);
                } else if (o instanceof MeasureBean) {
                    MeasureBean measureBean = (MeasureBean) o;
                    faceDbBean faceDbbean = getFaceBeanForId(measureBean.id);
                    faceDao.deleteFace(faceDbbean);
                    objects.remove(delPosition);
                    delPosition = -1;
                    Toast.makeText(AcMyFace.this, R.string.prophecy_del_suc,
                            Toast.LENGTH_SHORT).show();
                    myFaceAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(button);
    }

    /**
     * Linear search over faces by id; returns null when no row matches.
     */
    private faceDbBean getFaceBeanForId(String key) {
        for (faceDbBean faceDbbean : faces) {
            if (faceDbbean.getId().equals(key)) {
                return faceDbbean;
            }
        }
        return null;
    }


    /**
     * Maps the stored type code to a result screen and a "from" tag. Types 0, 1, 5, 6 and 7 go to
     * AcCheckResultClass, 2 goes to AcWifeClass, and 3 and 4 go to AcAgeBeautyClass. Every matched
     * case passes the record as "bean".
     */
    private void AcJumpTo(MeasureBean measureBean) {
        Intent intent = new Intent();
        switch (measureBean.getType()) {
            case 1:
                intent.setClass(this, AcCheckResultClass.class);
                intent.putExtra("from", "measure");
                intent.putExtra("bean", measureBean);
                break;
            case 5:
                intent.setClass(this, AcCheckResultClass.class);
                intent.putExtra("from", "career");
                intent.putExtra("bean", measureBean);
                break;
            case 7:
                intent.setClass(this, AcCheckResultClass.class);
                intent.putExtra("from", "money");
                intent.putExtra("bean", measureBean);
                break;
            case 6:
                intent.setClass(this, AcCheckResultClass.class);
                intent.putExtra("from", "flower");
                intent.putExtra("bean", measureBean);
                break;
            case 2:
                intent.setClass(this, AcWifeClass.class);
                intent.putExtra("from", "wife");
                intent.putExtra("bean", measureBean);
                break;
            case 0:
                intent.setClass(this, AcCheckResultClass.class);
                intent.putExtra("from", "marriage");
                intent.putExtra("bean", measureBean);
                break;
            case 4:
                intent.setClass(this, AcAgeBeautyClass.class);
                intent.putExtra("from", "age");
                intent.putExtra("bean", measureBean);
                break;
            case 3:
                intent.setClass(this, AcAgeBeautyClass.class);
                intent.putExtra("from", "beauty");
                intent.putExtra("bean", measureBean);
                break;
            default:

        }
        startActivity(intent);
    }

    /**
     * Each row's JSON becomes a MeasureBean whose id is set from the row, so getFaceBeanForId can
     * later find that row again. A row whose JSON fails to parse is skipped with a toast, so the
     * result can be shorter than faces.
     */
    private List<MeasureBean> getCollectList(List<faceDbBean> faces) {
        collectList.clear();
        int size = faces.size();
        Gson gson = new Gson();
        for (int i = 0; i < size; i++) {
            try {
                faceDbBean dbBean = faces.get(i);
                MeasureBean measureBean = gson.fromJson(dbBean.getJson(), MeasureBean.class);
                measureBean.id = dbBean.getId();
                collectList.add(measureBean);
            } catch (Exception e) {
                FaceUIUtils.getInstance(this).showToast("数据异常！");
            }
        }
        return collectList;
    }

    /**
     * tv_go simply closes the screen, and tv_refresh asks the server for history again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_go:
                finish();
                break;
            case R.id.tv_old_history:
                Intent intent = new Intent(this, AcMyFaceOld.class);
                startActivity(intent);
                break;
            case R.id.tv_refresh:
                requestHistory();
                break;
        }
    }

    /**
     * Gson fills these fields by name from the elements of the server's "Data" array. OrderId
     * identifies a record for deletion, and OrderTime is parsed with the "yyyy-MM-dd HH:mm:ss"
     * pattern in timeSort.
     */
    public class Data {
        public int Id;
        public String Title;
        public String Gender;
        public int Age;
        public String Conetnt;
        public String ImageUrl;
        public String OrderId;
        public String OrderTime;
    }

    // 请求历史
    private void requestHistory() {
        // The no-network panel is hidden before each request so a retry shows the list again;
        // onFailure makes it visible once more.
        ll_no_network.setVisibility(View.GONE);
        UserInfo userInfo = UserLocal.ReadUser(this);
        // With no stored user, no request is sent and the list keeps only local records.
        if (userInfo == null) {
            return;
        }
        // The Authorization header is "token " followed by MoneyServer2.Crypt applied to the
        // user/password query string; requestDelete builds the same header.
        String auth = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String encode = MoneyServer2.Crypt(auth);
        OkHttpUtils.get("https://api.service.example/api/FaceHome/Hisotrys", "Authorization", "token " + encode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ll_no_network.setVisibility(View.VISIBLE);
                        ToastUtil.makeText(AcMyFace.this, MyUtil.TranslateChar("网络连接异常", AcMyFace.this), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    final String jsonStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    String resultCode = jsonObject.getString("ResultCode");
                    // Any ResultCode other than "0" is treated as failure and leaves the list
                    // untouched.
                    if (!"0".equals(resultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(AcMyFace.this, "获取失败", Toast.LENGTH_SHORT);
                            }
                        });
                        return;
                    }
                    String data = jsonObject.getString("Data");
                    List<Data> list = new ArrayList<>();
                    // An empty Data string leaves the list empty instead of passing it to Gson.
                    if (!TextUtils.isEmpty(data))
                        list = new Gson().fromJson(data, new TypeToken<ArrayList<Data>>() {
                        }.getType());

                    final List<Data> result = list;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Server records join the local ones already in objects, and the whole
                            // list is then re-sorted newest first.
                            objects.addAll(result);
                            timeSort(objects);
                            // The empty view appears only when neither source gave any record.
                            if (objects.size() == 0) {
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                            myFaceAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reached when the body is not JSON or lacks ResultCode or Data.
                            ToastUtil.makeText(AcMyFace.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });
    }

    /**
     * Posts a JSON array holding the single order id, for example ["abc"]. On ResultCode "0", the
     * matching Data entry is removed from objects.
     */
    private void requestDelete(String orderId) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(orderId);


        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            return;
        }
        String auth = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = "token " + MoneyServer2.Crypt(auth);
        OkHttpUtils.postForJsonHeader("https://api.service.example/api/FaceHome/Delete", jsonArray.toString(),
                "Authorization", token,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(AcMyFace.this, MyUtil.TranslateChar("网络连接异常", AcMyFace.this), Toast.LENGTH_SHORT);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        try {
                            String str = response.body().string();
                            JSONObject jsonObject = new JSONObject(str);
                            String ResultCode = jsonObject.getString("ResultCode");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if ("0".equals(ResultCode)) {
                                        for (int i = 0; i < objects.size(); i++) {
                                            Object o = objects.get(i);
                                            // The entry is found by OrderId, not by delPosition,
                                            // because objects may have changed while the request
                                            // was in flight.
                                            if (o instanceof Data && TextUtils.equals(orderId, ((Data) o).OrderId)) {
                                                objects.remove(i);
                                                // Keeps delPosition pointing at the same item after
                                                // the removal. With delPosition 5 and a removal at
                                                // index 2, it becomes 4; removing the picked item
                                                // itself resets it to -1.
                                                if (i == delPosition) {
                                                    delPosition = -1;
                                                } else if (i < delPosition) {
                                                    delPosition--;
                                                }
                                                break;
                                            }
                                        }
                                        myFaceAdapter.notifyDataSetChanged();
                                        ToastUtil.makeText(AcMyFace.this, "删除成功", Toast.LENGTH_SHORT);
                                    } else {
                                        ToastUtil.makeText(AcMyFace.this, "删除失败", Toast.LENGTH_SHORT);
                                    }
                                }
                            });

                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.makeText(AcMyFace.this, "服务器正在维护", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sorts in place, newest first: the comparator returns 1 when rhs is later, which places rhs
     * ahead. For items with times 1000 and 2000, compare(item1000, item2000) returns 1, so the
     * 2000 item comes first. Data times come from parsing OrderTime, and MeasureBean times from
     * parsing getCollectDate() as a long.
     */
    private void timeSort(List<Object> objects) {
        Collections.sort(objects, new Comparator<Object>() {
            @Override
            public int compare(Object lhs, Object rhs) {
                long lGetTime = 0;
                long rGetTime = 0;
                try {
                    if (lhs instanceof Data) {
                        Data data = (Data) lhs;
                        lGetTime = simpleDateFormat.parse(data.OrderTime).getTime();
                    } else if (lhs instanceof MeasureBean) {
                        MeasureBean data = (MeasureBean) lhs;
                        lGetTime = Long.parseLong(data.getCollectDate());
                    }

                    if (rhs instanceof Data) {
                        Data data = (Data) rhs;
                        rGetTime = simpleDateFormat.parse(data.OrderTime).getTime();
                    } else if (rhs instanceof MeasureBean) {
                        MeasureBean data = (MeasureBean) rhs;
                        rGetTime = Long.parseLong(data.getCollectDate());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (rGetTime > lGetTime) {
                    return 1;
                } else if (rGetTime == lGetTime) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }


}
