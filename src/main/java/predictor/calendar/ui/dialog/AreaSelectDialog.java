/*
 * Shows a full-screen dialog with three linked wheels over a flat list of AreaModel records joined
 * by parent id, where top-level items have parent 0. The wheels are first filled from data cached
 * in AreaSelectUtils and preselected from the space-separated location argument. getCityCacheFlag
 * then fetches a server stamp. When the stored stamp is older, or the cache is empty, loadData
 * fetches the full list, saves it together with the stamp and fills the wheels again. Moving the
 * left or center wheel refills the wheels to its right, and OK sends the three names joined by
 * spaces, plus the right-wheel model, to the listener.
 */
package predictor.calendar.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.databinding.DialogAreaSelectBinding;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.model.AreaModel;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.AreaSelectUtils;
import predictor.util.ToastUtil;

/*地址选择*/
public class AreaSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Both endpoints answer JSON with ResultCode, Data and Message, and both are parsed the same
     * way below.
     */
    public static final String GetCityCacheFlag = "http://api.calendar.example/api/User/GetCityCacheFlag";//正式地址
    public static final String GetCityData = "http://api.calendar.example/api/User/GetCityData";//正式地址

    private OnClickListener onClickListener;
    private DialogAreaSelectBinding binding;
    private ArrayList<AreaModel> provinceList;
    private ArrayList<AreaModel> cityList;
    private ArrayList<AreaModel> areaList;
    private ArrayList<AreaModel> allList;
    /**
     * Space-separated names, one per level, e.g. "A B C"; used only to preselect the wheels.
     */
    private String location;
    /**
     * Server stamp read by getCityCacheFlag, saved once loadData has stored the matching data.
     */
    private String pendingTimeStamp;

    /**
     * The location is kept in the arguments Bundle, which the framework restores when the fragment
     * is recreated.
     */
    public static AreaSelectDialog getInstance(String location) {
        AreaSelectDialog delDialogFragment = new AreaSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        delDialogFragment.setArguments(bundle);
        return delDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            location = bundle.getString("location");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A transparent background and no title bar leave only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAreaSelectBinding.inflate(LayoutInflater.from(mActivity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has shown the dialog and stretches its window to fill the
        // screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        binding.tvCancel.setOnClickListener(this);
        binding.viewTop.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        /*左边滚轮切换*/
        binding.mainWheelLeft.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The center list becomes the children of the chosen item, and both lower wheels
                // are put back to position 0, which is set both before and after setData.
                AreaModel model = (AreaModel) data;
                cityList = getProvinceListForParent(allList, model.getId());
                binding.mainWheelCenter.setSelectedItemPosition(0);
                binding.mainWheelCenter.setData(cityList);
                binding.mainWheelCenter.setSelectedItemPosition(0);
                binding.mainWheelRight.setSelectedItemPosition(0);
                binding.mainWheelRight.setData(getProvinceListForParent(allList, cityList.get(0).getId()));
                binding.mainWheelRight.setSelectedItemPosition(0);
            }
        });
        /*中间滚轮切换*/
        binding.mainWheelCenter.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // A center change refills only the right wheel, with the children of the chosen
                // item.
                AreaModel model = (AreaModel) data;
                binding.mainWheelRight.setSelectedItemPosition(0);
                binding.mainWheelRight.setData(getProvinceListForParent(allList, model.getId()));
                binding.mainWheelRight.setSelectedItemPosition(0);
            }
        });
        //初始化数据
        allList = AreaSelectUtils.INSTANCE.getCityData();
        if (allList != null && allList.size() != 0) {
            String[] split = null;
            if (!TextUtils.isEmpty(location)) {
                // e.g. "A B C" becomes ["A","B","C"], and initData matches one entry per wheel.
                split = location.split(" ");
            }
            initData(allList, split);
        }
        // The stamp check runs on every view creation, even when the cache already filled the
        // wheels.
        getCityCacheFlag();
    }

    /*联网获取数据*/
    private void loadData() {
        // The body is read in the callback, and parsing and view updates are posted to the UI
        // thread with runOnUiThread.
        OkHttpUtils.get(GetCityData, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mActivity.runOnUiThread(() -> ToastUtil.makeText("网络连接异常"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String bodys = response.body().string();
                mActivity.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bodys);
                        String ResultCode = jsonObject.getString("ResultCode");
                        String Data = jsonObject.optString("Data");
                        String Message = jsonObject.getString("Message");
                        // ResultCode "0" means success; Data is then the JSON array of areas,
                        // cached as the raw string.
                        if ("0".equals(ResultCode)) {
                            //请求成功
                            AreaSelectUtils.INSTANCE.saveCityData(Data);
                            // The stamp is saved only after the data. If this fetch fails, the
                            // stored stamp stays older, so the next open fetches again.
                            if (pendingTimeStamp != null) {
                                AreaSelectUtils.INSTANCE.saveTimeStamp(pendingTimeStamp);
                            }
                            // TypeToken keeps the generic element type so Gson builds AreaModel
                            // items.
                            allList = new Gson().fromJson(Data, new TypeToken<ArrayList<AreaModel>>() {
                            }.getType());
                            // The wheels are preselected from location when one was given.
                            String[] split = TextUtils.isEmpty(location) ? null : location.split(" ");
                            initData(allList, split);
                        } else {
                            ToastUtil.makeText("" + Message);
                        }
                    } catch (Exception e) {
                        Log.e("Exception", Log.getStackTraceString(e));
                        ToastUtil.makeText("服务器正在维护");
                    }

                });
            }
        });
    }

    /*获取标志信息*/
    private void getCityCacheFlag() {
        OkHttpUtils.get(GetCityCacheFlag, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mActivity.runOnUiThread(() -> ToastUtil.makeText("网络连接异常"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String bodys = response.body().string();
                mActivity.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(bodys);
                        String ResultCode = jsonObject.getString("ResultCode");
                        String Data = jsonObject.optString("Data");
                        String Message = jsonObject.getString("Message");
                        if ("0".equals(ResultCode)) {
                            //获取成功，判断本地保存的标志位是否小于服务器的标志位，小于则重新获取城市数据
                            long able = AreaSelectUtils.INSTANCE.getTimeStamp();
                            long timeStamp = Long.parseLong(Data);
                            // Kept so loadData can save it once the matching data is stored.
                            pendingTimeStamp = Data;
                            if (able < timeStamp) {
                                loadData();
                            } else if (allList == null || allList.size() == 0) {
                                loadData();
                            } else {
                                // No reload is needed, so the stamp is saved right away.
                                AreaSelectUtils.INSTANCE.saveTimeStamp(Data);
                            }
                        } else {
                            ToastUtil.makeText("" + Message);
                        }
                    } catch (Exception e) {
                        Log.e("Exception", Log.getStackTraceString(e));
                        ToastUtil.makeText("服务器正在维护");
                    }
                });
            }
        });
    }

    //初始化数据
    private void initData(ArrayList<AreaModel> allList, String[] split) {
        // Each level uses the index of its name from split, or 0 if missing or unmatched. e.g.
        // location "A B" gives p = index of A, c = index of B among A's children, and a = 0.
        provinceList = getProvinceListForParent(allList, 0);
        int p = 0;
        if (split != null && split.length >= 1) {
            p = getIndexForName(provinceList, split[0]);
        }
        binding.mainWheelLeft.setSelectedItemPosition(p);
        binding.mainWheelLeft.setData(provinceList);
        binding.mainWheelLeft.setSelectedItemPosition(p);
        // Each lower list is built from the children of the item chosen one level up.
        cityList = getProvinceListForParent(allList, provinceList.get(p).getId());
        int c = 0;
        if (split != null && split.length >= 2) {
            c = getIndexForName(cityList, split[1]);
        }
        binding.mainWheelCenter.setSelectedItemPosition(c);
        binding.mainWheelCenter.setData(cityList);
        binding.mainWheelCenter.setSelectedItemPosition(c);
        areaList = getProvinceListForParent(allList, cityList.get(c).getId());
        int a = 0;
        if (split != null && split.length >= 3) {
            a = getIndexForName(areaList, split[2]);
        }
        binding.mainWheelRight.setSelectedItemPosition(a);
        binding.mainWheelRight.setData(areaList);
        binding.mainWheelRight.setSelectedItemPosition(a);
    }

    /*获取地址对象*/
    public static AreaModel getAreaModel(String str) {
        // Walks down one level per name and returns the deepest model matched; e.g. "A B" returns
        // B. An unmatched name makes getModelForName return null, and the next getId throws. A
        // null str fails at split. Both cases are caught and return null.
        AreaModel defAreaModel = null;
        try {
            ArrayList<AreaModel> list = AreaSelectUtils.INSTANCE.getCityData();
            String[] split = str.split(" ");
            ArrayList<AreaModel> provinceList = getProvinceListForParent(list, 0);
            if (split.length >= 1) {
                defAreaModel = getModelForName(provinceList, split[0]);
            }
            ArrayList<AreaModel> cityList = getProvinceListForParent(list, defAreaModel.getId());
            if (split.length >= 2) {
                defAreaModel = getModelForName(cityList, split[1]);
            }
            ArrayList<AreaModel> areaList = getProvinceListForParent(list, defAreaModel.getId());
            if (split.length >= 3) {
                defAreaModel = getModelForName(areaList, split[2]);
            }
        } catch (Exception e) {
            defAreaModel = null;
        }
        return defAreaModel;
    }

    //根据名称返回和列表中哪个相等等位置
    private int getIndexForName(ArrayList<AreaModel> list, String name) {
        // Returns 0 for an empty name, a null list or no match, so an unknown name selects the
        // first entry, the same as a real first-place match.
        if (TextUtils.isEmpty(name) || list == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    private static AreaModel getModelForName(ArrayList<AreaModel> list, String name) {
        // Same match rule as getIndexForName, but returns null instead of 0 when nothing matches.
        if (TextUtils.isEmpty(name) || list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.get(i).getName())) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * 获取父类为parentId的列表
     */
    private static ArrayList<AreaModel> getProvinceListForParent(ArrayList<AreaModel> areaList, int parentId) {
        // Scans the whole flat list and keeps its order; a null input gives an empty list.
        ArrayList<AreaModel> list = new ArrayList<>();
        if (areaList == null) {
            return list;
        }
        for (AreaModel model : areaList) {
            if (parentId == model.getParentId()) {
                list.add(model);
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        // view_top and Cancel both dismiss without calling the listener.
        switch (v.getId()) {
            case R.id.view_top:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                if (onClickListener != null) {
                    AreaModel model1, model2, model3;
                    // Each wheel is read on its own; any failure, such as empty data or an index
                    // out of range, puts a new AreaModel in its place.
                    try {
                        model1 = (AreaModel) binding.mainWheelLeft.getData().get(binding.mainWheelLeft.getCurrentItemPosition());
                    } catch (Exception e) {
                        model1 = new AreaModel();
                    }
                    try {
                        model2 = (AreaModel) binding.mainWheelCenter.getData().get(binding.mainWheelCenter.getCurrentItemPosition());
                    } catch (Exception e) {
                        model2 = new AreaModel();
                    }
                    try {
                        model3 = (AreaModel) binding.mainWheelRight.getData().get(binding.mainWheelRight.getCurrentItemPosition());
                    } catch (Exception e) {
                        model3 = new AreaModel();
                    }
                    // e.g. "A B C", the same space-separated form that location and getAreaModel
                    // parse; only the right-wheel model is passed on.
                    String localStr = String.format("%s %s %s", model1.getName(), model2.getName(), model3.getName());
                    onClickListener.onClick(localStr, model3);
                }
                // OK dismisses whether or not a listener is set.
                dismiss();
                break;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(String localStr, AreaModel localModel);
    }
}
