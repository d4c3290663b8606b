/*
 * Shows one drawable in a SuperImageView, taking its id from the "resId" extra and falling back to
 * paper_money when none is given.
 */
package com.example.mylibrary.paper;

import android.os.Bundle;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.view.SuperImageView;
import com.predictor.mylibrary.R;

public class AcPaperBig extends BaseActivity {
    private int resId;
    private SuperImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper_big);
        resId = getIntent().getIntExtra("resId", R.drawable.paper_money);
        InitView();
    }

    public void InitView() {
        img = (SuperImageView) findViewById(R.id.imgPaper);
        img.setImageResource(resId);
    }
}
