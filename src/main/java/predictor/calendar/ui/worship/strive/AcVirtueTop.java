/*
 * Shows the overall merit leaderboard. It fetches it with one HTTP GET when the screen is built
 * and fills a RecyclerView through VirtueTopAdapter. The response is a JSON envelope whose
 * "ResultCode" must be "1" and whose "Data" holds the entries, and Gson turns those entries into
 * VirtueTop objects. The new entries replace the contents of the list shared with the adapter on
 * the UI thread.
 */
package predictor.calendar.ui.worship.strive;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;

//功德总榜
public class AcVirtueTop extends BaseActivity {

    private RecyclerView recyclerview;
    /**
     * The adapter holds this same list instance, so updates must change it in place rather than
     * assign a new list.
     */
    private ArrayList<VirtueTop> virtueTops = new ArrayList<>();
    private VirtueTopAdapter virtueTopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_virtue_top);
        initView();
    }

    private void initView(){

        getTitleBar().setTitle(R.drawable.title_virtue_top);

        recyclerview = (RecyclerView)findViewById(R.id.recyclerview);

        virtueTopAdapter = new VirtueTopAdapter(this,virtueTops);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(virtueTopAdapter);

        try {
            // Any failure, non-success code or parse error is only logged, and the list stays as
            // it was, empty at first.
            OkHttpUtils.get("http://api.worship.example/api/Virtue/VirtueTop", new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("virtueTops",e.getMessage());
                }
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String s = response.body().string();
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.getString("ResultCode");
                        if (!code.equals("1")) return;//"1"代表成功
                        String Data = jsonObject.getString("Data");
                        // Gson fills VirtueTop by matching JSON keys to its field names, such as
                        // UserCode, NickName, PortraitUrl and Virtue.
                        final ArrayList<VirtueTop> vs = new Gson().fromJson(Data, new TypeToken<ArrayList<VirtueTop>>() {}.getType());
                        // The list is refilled and the adapter notified only through runOnUiThread,
                        // because this callback may run off the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                virtueTops.clear();
                                virtueTops.addAll(vs);
                                virtueTopAdapter.notifyDataSetChanged();
                            }
                        });
                    }catch (Exception e){
                        Log.e("virtueTops",e.getMessage());
                    }
                }
            });
        }catch (Exception e){
            Log.e("virtueTops",e.getMessage());
        }
    }

}
