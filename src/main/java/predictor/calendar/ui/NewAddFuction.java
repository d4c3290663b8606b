/*
 * Shows a what's-new dialog once per app version. The constructor builds a MyDialog holding the
 * inflated description view at 300 dp width and registers a dismiss listener that stores the
 * current versionName through ShareConfig. showNewDescribe(true) opens the dialog only while the
 * stored name differs from getVersion, so after one dismissal it stays hidden until the version
 * changes; showNewDescribe(false) always opens it.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;

public class NewAddFuction {
    private Context context;
    private MyDialog dialog = null;
    private NewAddFuction newAddFuction = null;

    public  NewAddFuction(Context context){
        this.context = context;
        dialog = new MyDialog(context);
        LinearLayout.LayoutParams ll1 = new LinearLayout.LayoutParams(DisplayUtil.dip2px(context,300) , LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(getNewFunctionDescribeView(context) ,ll1);

        dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ShareConfig.setNewVersionName(NewAddFuction.this.context,getVersion());
            }
        });
    }
    /**
     * The first call creates a further instance from the same context, which builds its own
     * dialog; later calls on this object return that same instance.
     */
    public  NewAddFuction getNewAddFuction(){
        if (newAddFuction == null){
            newAddFuction = new NewAddFuction(context);
        }
        return newAddFuction;
    }

    /**
     * Returns an empty string if the package lookup throws, and that empty string is then stored
     * and compared like any other version name.
     */
    public String getVersion() {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public void showNewDescribe(boolean isForce){
        if (isForce){
            if (!ShareConfig.getNewVersionName(context).equals(getVersion())){
                dialog.show();
            }
        }else {
            dialog.show();
        }
    }
    /**
     * The OK text dismisses the dialog, which fires the dismiss listener and records the current
     * version.
     */
    private View getNewFunctionDescribeView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.new_function_describe ,null);
        TextView tvOk = (TextView)view.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialog != null){
                    dialog.dismiss();
                }
            }
        });
        return view;
    }
}
