/*
 * Lists the "my" tab's tool shortcuts in a RecyclerView and opens each tool's activity when its
 * row is tapped. Rows are bound from CommonToolsModel icon and name. The click handler is
 * installed once per ViewHolder and looks the model up again by layout position at tap time. A tap
 * logs an analytics event under the model's umeng key and starts model.cls. The note tool is the
 * exception: on API 23 and later it first needs overlay permission, and without it the tap shows a
 * dialog offering to open that settings screen.
 */
package predictor.calendar.ui.my_tab.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.my_tab.model.CommonToolsModel;

public class CommonToolsAdapter extends RecyclerView.Adapter<CommonToolsAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored by reference from the caller, so the caller must notify the adapter after adding or
     * removing items to keep click positions in step with the rows.
     */
    private ArrayList<CommonToolsModel> list;

    public CommonToolsAdapter(Context context, ArrayList<CommonToolsModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_common_tools, parent,false));
        return viewHolder;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        CommonToolsModel model = list.get(position);
        holder.img_icon.setImageResource(model.icon);
        holder.tv_name.setText(model.name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_icon;
        private TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            img_icon = (ImageView) view.findViewById(R.id.img_icon);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            // One listener per holder, reading the position only when clicked, so a recycled
            // holder acts on the row it currently shows.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CommonToolsModel model = list.get(getLayoutPosition());
                    // umeng must be non-null because equals is called on it; only the note tool's
                    // key goes through the permission branch.
                    if(model.umeng.equals("my_calendar_note")) {
                        // Overlay permission exists only from API 23, so older devices skip the
                        // check and launch directly; no analytics event is logged when the dialog
                        // is shown instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("记事需要获取您的悬浮窗权限，现在去设置？")
                                    .setTitle("提示")
                                    .setIcon(R.drawable.icon_jili)
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                            // The package URI points the overlay settings screen
                                            // at this app rather than the full app list.
                                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                                            context.startActivity(intent);
                                        }
                                    });
                            builder.create().show();

                        } else {
                            MobclickAgent.onEvent(context, model.umeng);
                            context.startActivity(new Intent(context, model.cls));
                        }

                    } else {
                        MobclickAgent.onEvent(context, model.umeng);
                        context.startActivity(new Intent(context, model.cls));
                    }
                }
            };
            view.setOnClickListener(onClickListener);
        }
    }
}
