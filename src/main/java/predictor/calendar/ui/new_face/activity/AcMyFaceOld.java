/*
 * Lists locally saved face-test records from FaceDao, newest first, in a ListView through
 * FaceCollectAdapter. getCollectList parses each row into collectList and reverses it, while faces
 * keeps the stored order, filtered to rows that parsed. As a result, list position p matches faces
 * index size-1-p. A tap opens the result screen for the record's type. A long press stores the
 * position in delId, and the dialog button deletes that row, reloads faces and rebuilds
 * collectList.
 */
package predictor.calendar.ui.new_face.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;
import predictor.calendar.ui.facemeasure.model.db.faceDbBean;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.view.AcAgeBeautyClass;
import predictor.calendar.ui.facemeasure.view.AcCheckResultClass;
import predictor.calendar.ui.facemeasure.view.AcWifeClass;
import predictor.calendar.ui.facemeasure.view.adapter.FaceCollectAdapter;
import predictor.util.MyDialog;

public class AcMyFaceOld extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private ListView listView;
    private MyDialog dialog;
    private FaceCollectAdapter collectAdapter;
    /**
     * List position chosen by long press; -1 when none is chosen.
     */
    private int delId = -1;
    /**
     * Rows whose JSON parsed, in stored order; getCollectList replaces this list with its filtered
     * copy.
     */
    private List<faceDbBean> faces = new ArrayList<>();
    /**
     * The adapter holds this instance, so getCollectList refills it in place instead of replacing
     * it.
     */
    private List<MeasureBean> collectList = new ArrayList<>();
    FaceDao faceDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_my_face_old);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        initView();
        initDialog();
    }

    private void initView() {
        faceDao = new FaceDao(this);
        faces = faceDao.getAllFaces();
        // Fills collectList before the adapter is built on it.
        getCollectList();
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        listView = findViewById(R.id.list_view);
        listView.setSelector(R.color.transparent);
        listView.setDivider(null);
        collectAdapter = new FaceCollectAdapter(this, collectList);
        listView.setAdapter(collectAdapter);
        collectAdapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MeasureBean measureBean = collectList.get(position);
                AcJumpTo(measureBean);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // This position indexes collectList, which is in reverse order relative to faces.
                delId = position;
                dialog.show();
                return true;
            }
        });
    }

    private void initDialog() {
        dialog = new MyDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.history_del_dialog, null);
        Button button = (Button) view;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the list shows the faces in reverse order
                Collections.reverse(faces);
                // After the reversal, faces lines up with the list. With stored rows A, B, C,
                // position 0 now picks C. The reversal is never undone, because faces is reloaded
                // from the database below.
                faceDbBean faceDbbean = faces.get(delId);
                faceDao.deleteFace(faceDbbean);
                delId = -1;
                Toast.makeText(AcMyFaceOld.this, R.string.prophecy_del_suc,
                        Toast.LENGTH_SHORT).show();
                // Reloading and re-running getCollectList restores faces to stored order and
                // refreshes the same collectList instance the adapter shows.
                faces = faceDao.getAllFaces();
                getCollectList();
                collectAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.setContentView(button);
    }

    /**
     * Uses the same type-to-screen mapping as the newer history list: 0, 1, 5, 6 and 7 go to
     * AcCheckResultClass, 2 to AcWifeClass, and 3 and 4 to AcAgeBeautyClass.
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
     * parsedFaces keeps only rows whose JSON parsed, so faces stays index-aligned with
     * collectList; otherwise a bad row would shift positions and the delete handler would pick the
     * wrong row. For example, rows A, B, C with B unparseable give faces [A, C] and collectList
     * [C, A].
     */
    private List<MeasureBean> getCollectList() {
        collectList.clear();
        int size = faces.size();
        Gson gson = new Gson();
        List<faceDbBean> parsedFaces = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            try {
                MeasureBean measureBean = gson.fromJson(faces.get(i).getJson(), MeasureBean.class);
                collectList.add(measureBean);
                parsedFaces.add(faces.get(i));
            } catch (Exception e) {
                FaceUIUtils.getInstance(this).showToast("数据异常！");
            }
        }
        faces = parsedFaces;
        // Only collectList is reversed here, which is why the delete handler reverses faces before
        // indexing it with delId.
        Collections.reverse(collectList);
        return collectList;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }


}
