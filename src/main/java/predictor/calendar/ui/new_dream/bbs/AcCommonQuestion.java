/*
 * Shows a list of common questions loaded from a bundled JSON resource and opens the answer screen
 * for the tapped item. initView reads the raw resource into CommonQuestionModel objects with Gson
 * and hands that list to CommonQuestionAdapter. It also registers a callback that starts
 * AcCommonQuestionDetails with the chosen model as an intent extra.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

/**
 * 常见问题
 */
public class AcCommonQuestion extends BaseActivity implements View.OnClickListener{

    private ImageView img_back;

    private RecyclerView recycle_view;
    private CommonQuestionAdapter commonQuestionAdapter;
    /**
     * Starts as an empty list, so if reading the resource throws IOException the adapter still
     * receives this empty list.
     */
    private List<CommonQuestionModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_common_question);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        initView();
    }

    private void initView() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // The raw resource must hold a JSON array of CommonQuestionModel objects;
        // try-with-resources closes the reader whether or not parsing succeeds.
        try (InputStreamReader reader = new InputStreamReader(getResources().openRawResource(R.raw.dream_qa))) {
            list = new Gson().fromJson(reader,
                    new TypeToken<List<CommonQuestionModel>>(){}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        commonQuestionAdapter = new CommonQuestionAdapter(this, list);
        commonQuestionAdapter.setOnClickListener(new CommonQuestionAdapter.OnClickListener() {
            @Override
            public void onClick(CommonQuestionModel commonQuestionModel) {
                Intent intent = new Intent(AcCommonQuestion.this, AcCommonQuestionDetails.class);
                // The key must match the one AcCommonQuestionDetails reads back with
                // getSerializableExtra.
                intent.putExtra("commonQuestionModel", commonQuestionModel);
                startActivity(intent);
            }
        });
        recycle_view.setAdapter(commonQuestionAdapter);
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
