/*
 * Shows or edits one note text. Opened with from set to list, it shows the passed DocRecord's mark
 * read-only, can switch into editing, and saves to or deletes from the database before returning;
 * opened any other way, it edits the passed mark and only hands the text back.
 */
package predictor.calendar.docket;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

public class AcMarkInput extends BaseActivity{

    private EditText edContent;
    private TitleEditBarView title;
    /**
     * Only list selects the stored-record mode; any other value, a missing extra included, selects
     * the plain text mode.
     */
    private String from = "";
    private DocRecord docRecord;
    private String mark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mark_input);
        from = getIntent().getStringExtra("from");
        initTitle();
        findView();
        initView();
    }

    private void findView() {
        edContent = (EditText) findViewById(R.id.edContent);
    }

    private void initView() {
        if ("list".equals(from)) {
            // docRecord is loaded only in list mode, and the save, delete and cancel callbacks
            // read it, so they rely on that mode.
            docRecord = (DocRecord) getIntent().getSerializableExtra("docRecord");
            edContent.setEnabled(false);
            edContent.setText(docRecord.mark);
        } else {
            mark = getIntent().getStringExtra("mark");
            edContent.setEnabled(true);
            edContent.setText(mark);
        }
    }

    /**
     * 初始化自定义的编辑Title
     */
    private void initTitle() {
        title = (TitleEditBarView) findViewById(R.id.title);
        title.setAcName(getString(R.string.mark));
        if ("list".equals(from)) {
            title.setState(1);
        } else {
            title.setState(0);
        }

        title.setOnDocEditDoListner(new TitleEditBarView.OnDocEditDo() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onDocEditSave() {
                // The record is written back to the database, and the text is also returned so the
                // caller can show it.
                docRecord.mark = edContent.getEditableText().toString();
                DocketDataBaseUtil.SaveOrUpdateRecord(AcMarkInput.this,docRecord);
                Intent intent = new Intent();
                intent.putExtra("mark",edContent.getEditableText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onDocDelete() {
                DocketDataBaseUtil.delDocRecorde(AcMarkInput.this,docRecord.id);
                Intent intent = new Intent();
                intent.putExtra("whitch", docRecord.eventKind.id);
                // Result code 101 with the deleted record's kind id under whitch tells the caller
                // a delete happened rather than a save.
                setResult(101,intent);
                finish();
            }

            @Override
            public void onCreateSave() {
                // Nothing is stored here; the caller gets the text under mark with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("mark",edContent.getEditableText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onDocEdit() {
                title.setState(2);
                edContent.setEnabled(true);


            }

            @Override
            public void onDocEditCancel() {
                title.setState(1);
                edContent.setEnabled(false);
                // Reverts the box to the stored mark, dropping unsaved edits.
                edContent.setText(docRecord.mark);
            }
        });

    }


}
