/*
 * Dialog that lets the user pick one of five report rows and confirm or cancel. Tapping a row
 * calls SetSingleUI with its index, which records it and disables only that row's RadioButton; OK
 * hands the recorded index (0 to 4) to the positive listener and Cancel hands -1 to the negative
 * one. Listeners are read at click time, so they may be set before or after showing; neither
 * button dismisses the dialog here.
 */
package predictor.calendar.ui.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class ReportDialogUtil extends AlertDialog {


    private OnReportListClickListener positiveListener;
    private OnReportListClickListener negativeListener;

    public void setPositiveClickListener(OnReportListClickListener listener) {
        this.positiveListener = listener;
    }

    public void setNegativeClickListener(OnReportListClickListener listener) {
        this.negativeListener = listener;
    }

    @BindView(R.id.list_one)
    RelativeLayout listOne;
    @BindView(R.id.list_two)
    RelativeLayout listTwo;
    @BindView(R.id.list_three)
    RelativeLayout listThree;
    @BindView(R.id.list_four)
    RelativeLayout listFour;
    @BindView(R.id.list_five)
    RelativeLayout listFive;
    @BindView(R.id.BtnCancel)
    Button BtnCancel;
    @BindView(R.id.BtnOk)
    Button BtnOk;
    @BindView(R.id.rd_one)
    RadioButton rdOne;
    @BindView(R.id.rd_two)
    RadioButton rdTwo;
    @BindView(R.id.rd_three)
    RadioButton rdThree;
    @BindView(R.id.rd_four)
    RadioButton rdFour;
    @BindView(R.id.rd_five)
    RadioButton rdFive;

    /**
     * Index of the chosen row, 0 to 4; starts at 0 and initView resets it to 0.
     */
    private int id = 0;
    /**
     * RadioButtons in row order, so a list position equals the index SetSingleUI receives.
     */
    private List<RadioButton> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView binds, since binding looks the views up in
        // the window.
        setContentView(R.layout.comment_report_layout);
        initView();
    }

    public ReportDialogUtil(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 初始化布局属性
     */
    private void initView() {
        ButterKnife.bind(this);
        list.add(rdOne);
        list.add(rdTwo);
        list.add(rdThree);
        list.add(rdFour);
        list.add(rdFive);
        // Selects the first row by default, so pressing OK without tapping a row reports 0.
        SetSingleUI(0);
        BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(v, id);
                }

            }
        });

        BtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(v, -1);
                }
            }
        });
    }

    /**
     * @param id
     */
    private void SetSingleUI(int id) {
        this.id = id;
        // Example: id 2 disables rdThree and enables the other four; an id outside 0 to 4 would
        // leave all five enabled.
        for (int i = 0; i < list.size(); i++) {
            if (i == id) {
                list.get(i).setEnabled(false);
            } else {
                list.get(i).setEnabled(true);
            }
        }
    }


    @OnClick({R.id.list_one, R.id.list_two, R.id.list_three, R.id.list_four, R.id.list_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.list_one:
                SetSingleUI(0);
                break;
            case R.id.list_two:
                SetSingleUI(1);
                break;
            case R.id.list_three:
                SetSingleUI(2);
                break;
            case R.id.list_four:
                SetSingleUI(3);
                break;
            case R.id.list_five:
                SetSingleUI(4);
                break;
        }
    }

    /**
     * Callback for both buttons; id is the chosen row index for OK and -1 for Cancel.
     */
    public interface OnReportListClickListener {
        void onClick(View view, int id);
    }
}
