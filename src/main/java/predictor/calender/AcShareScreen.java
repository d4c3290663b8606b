/*
 * Shows a screenshot and an editable description passed in the starting Intent; the title's OK
 * button saves the image to a file and opens a system chooser to share it with the edited text.
 * initView decodes the "bitmap" byte-array extra into bmp, which the OK button later saves, so
 * sharing relies on initView having run. WriteBitmap is a static helper that compresses a bitmap
 * to a JPEG file and reports success.
 */
package predictor.calender;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class AcShareScreen extends BaseActivity {

	private EditText edDescribe;
	private ImageView imgScreen;
	private Bitmap bmp;
	private String describe;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_screen);
		InitTitle();
		initView();
	}
	
	private void InitTitle(){
		TitleBarView title=(TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.share);
		title.setbtnLeftOnclick(new OnClickListener() {
			@Override public void onClick(View v) {
				AcShareScreen.this.finish();
			}
		});
		// Each share writes the image to the same share.jpg, overwriting the previous one, and
		// sends it as a file Uri. The text sent comes from the EditText contents.
		title.addRightBtn(getString(R.string.ok), new OnClickListener() {
			@Override public void onClick(View v) {
				Intent share=new Intent(Intent.ACTION_SEND);
				share.setType("image/*");
				// The relative directory is created before saving; mkdirs also succeeds when it
				// already exists, and its return value is not checked.
				String path="sdcard/Predictor/";
				File p=new File(path);
				p.mkdirs();
				String fileName=path+"share.jpg";
				// The file is written before its Uri is attached, so the receiving app reads the
				// current screenshot.
				ShotScreen.savePic(bmp, fileName);
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(fileName)));
				share.putExtra(Intent.EXTRA_SUBJECT, "分享");
				share.putExtra(Intent.EXTRA_TITLE, "黄历");
				share.putExtra(Intent.EXTRA_TEXT, edDescribe.getText().toString());
				startActivity(Intent.createChooser(share, "分享到"));
			}
		});
	}
	
	private void initView(){
		edDescribe=(EditText) findViewById(R.id.edDescribe);
		imgScreen=(ImageView) findViewById(R.id.imgScreen);
		Intent intent=getIntent();
		if(intent!=null){
			// describe keeps the raw extra, while the EditText shows it after
			// MyUtil.TranslateChar.
			describe=intent.getStringExtra("describe");
			edDescribe.setText(MyUtil.TranslateChar(intent.getStringExtra("describe")));
			// The starting Intent must carry a "bitmap" byte array; it is decoded in full, from
			// offset 0 to bis.length.
			byte[] bis=intent.getByteArrayExtra("bitmap");
			bmp=BitmapFactory.decodeByteArray(bis, 0, bis.length);
			imgScreen.setImageBitmap(bmp);
		}
	}
	
	    /**
	     * 保存bitmap
	     * @param bm 要保存的bitmap
	     * @param picName 保存的文件名
	     * @return true:保存成功  false:保存失败
	     */
	    public static boolean WriteBitmap(Bitmap bm, String picName) {
	        FileOutputStream out = null;
	        try {
	            out = new FileOutputStream(picName);  
	            // JPEG at quality 100. true is returned only when compress and flush finish
	            // without an exception; any exception is printed and the method falls through to
	            // false. The finally block closes the stream on both paths.
	            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
	            out.flush();
	            return true;
	        }
	        catch( Exception e ) {
	        	System.out.println("出错："+e.getMessage());
	        	e.printStackTrace();
	        }
	        finally {
	            try {
	                if( out != null ) {
	                    out.close();
	                }
	            }
	            catch( IOException e ) {
	                e.printStackTrace();
	            }
	        }
	        return false;
	    }
	    
}
