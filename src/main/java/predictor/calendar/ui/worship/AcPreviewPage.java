/*
 * Shows the stored worship pages as a draggable grid of preview thumbnails and returns the tapped
 * page's index to the caller. onCreate loads the page list from WorshipData and hands it to
 * PreviewAdapter, which keeps that same list and changes it in place on drag, reorder and delete.
 * After a reorder or delete the adapter saves to WorshipData, reloads, and sets
 * WorshipFragment.isUploadPage. Thumbnails come from a cache; on a miss they load on the adapter's
 * single-thread executor. The overridden finish makes every exit, back included, return RESULT_OK
 * with a "position" extra, which is -1 when nothing was chosen.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DragGridView;
import predictor.myview.TitleBarView;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * 每页预览界面
 */
public class AcPreviewPage extends BaseActivity {
	// 选中的索引
	private int selectPosition = -1;
	private DragGridView gv_grid;
	private PreviewAdapter adapter;
	/**
	 * One-time guide overlay, controlled by the "guide9" flag in WorshipGuide.
	 */
	private ViewGroup worship_guide9;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_preview_page_new);
		worship_guide9 = (ViewGroup) findViewById(R.id.worship_guide9);
		// Hidden by default and made visible below only while the guide flag is still set.
		worship_guide9.setVisibility(View.GONE);

		TitleBarView titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.title_browse);
		// 添加删除按钮
		titleBarView.addRightButton(titleBarView.getImageView(R.drawable.worship_delete, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				adapter.switchDelete();
			}
		}));

		// 初始化一下GridView
		gv_grid = (DragGridView) findViewById(R.id.gv_grid);
		// Only the left padding changes. For example, a 1080px screen at 3x density gives 336dp =
		// 1008px, so the left padding is (1080 − 1008) / 4 = 18px.
		int padding = (DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(this, 336.0f)) / 4;
		gv_grid.setPadding(padding, gv_grid.getPaddingTop(), gv_grid.getPaddingRight(), gv_grid.getPaddingBottom());

		List<WorshipPageInfo> data = WorshipData.getWorshipPageData(this);

		adapter = new PreviewAdapter(this, data);
		gv_grid.setAdapter(adapter);
		gv_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
				// The index is stored, and the overridden finish hands it back to the caller.
				selectPosition = postion;
				finish();
			}
		});

		if (WorshipGuide.isShowGuide(this, "guide9")) {
			worship_guide9.setVisibility(View.VISIBLE);
			// The first touch clears the flag and hides the overlay. Returning false leaves the
			// touch unconsumed, so it still reaches the views underneath.
			worship_guide9.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					WorshipGuide.setIsShowGuide(AcPreviewPage.this, "guide9", false);
					worship_guide9.setVisibility(View.GONE);
					return false;
				}
			});
		}

		try {
			// Analytics errors are swallowed so they cannot stop the screen from opening.
			MobclickAgent.onEvent(context, "worship_brose");
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			// shutdownNow drops queued thumbnail loads and interrupts the running one as the
			// activity goes away.
			adapter.executorService.shutdownNow();
		}
		super.onDestroy();
	}

	@Override
	public void finish() {
		// Runs on every exit path, so the result always carries selectPosition, either the tapped
		// index, the last drag destination, or -1.
		Intent intent = new Intent();
		intent.putExtra("position", selectPosition);
		setResult(RESULT_OK, intent);
		super.finish();
	}

	/**
	 * 预览适配器
	 * 
	 */
	private class PreviewAdapter extends DragGridView.DragGridViewAdapter {

		/**
		 * A single worker thread loads thumbnails one at a time, in the order getView requests
		 * them.
		 */
		private ExecutorService executorService;
		private Context context;
		private List<WorshipPageInfo> data;
		private LayoutInflater inflater;
		/**
		 * The index of the cell being dragged, drawn invisible while the drag runs; -1 means no
		 * cell is hidden.
		 */
		private int hidePosition = -1;
		/**
		 * Cell width and height are derived in notifyDataSetChanged from the first page's preview,
		 * scaled to a quarter of the screen width.
		 */
		private float width;
		private float height;
		private int displayWidth;
		private boolean isShowDelete = false;

		public PreviewAdapter(Activity context, List<WorshipPageInfo> data) {
			super();
			executorService = Executors.newSingleThreadExecutor();
			this.context = context;
			this.data = data;
			this.inflater = LayoutInflater.from(context);
			this.displayWidth = DisplayUtil.getDisplaySize(context).width;
			// Called once here so the cell size is computed before the first layout.
			notifyDataSetChanged();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public int getCount() {
			// The grid shows every entry except the last one in the list.
			return data.size() - 1;
		}

		@Override
		public void notifyDataSetChanged() {
			try {
				// Size comes from the first entry's preview. Example: on a 1080px screen with 12dp
				// = 36px, itemWidth = (1080 − 36) / 4 = 261; a 400x600 bitmap then gives height
				// 600 / 400 × 261 = 391.5 and width 261.
				Bitmap bitmap = data.get(0).getPreviewImage(context);
				if (bitmap != null) {
					if (bitmap.getWidth() >= width)
						width = bitmap.getWidth();
					if (bitmap.getHeight() >= height)
						height = bitmap.getHeight();
				}
				if (width > 0 && height > 0) {
					float itemWidth = (displayWidth - DisplayUtil.dip2px(context, 3 * 4)) / 4f;
					height = height / width * itemWidth;
					width = itemWidth;
				}
			} catch (Exception e) {
				// Errors in the size calculation are logged so the grid still refreshes below.
				e.printStackTrace();
			}
			super.notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.preview_dialog_gridview_item_new, parent, false);
				holder.img_god = (ImageView) convertView.findViewById(R.id.img_god);
				holder.tv_god_name = (TextView) convertView.findViewById(R.id.tv_god_name);
				holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
				holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
				holder.rl_main = (RelativeLayout) convertView.findViewById(R.id.rl_main);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// 获取信息对象
			WorshipPageInfo pageInfo = data.get(position);
			// 从缓存中获取图片,如果没有出现异步加载
			Bitmap bitmap = pageInfo.getPreviewImageCache(context);
			// The page is tagged on the view before any async load. LoadImageRunnable checks this
			// tag so a recycled view doesn't show another page's image.
			holder.img_god.setTag(pageInfo);
			if (bitmap == null) {
				// Clears a recycled view's old thumbnail while the new one loads.
				holder.img_god.setImageDrawable(null);
				executorService.execute(new LoadImageRunnable(pageInfo, holder.img_god));
			} else {
				holder.img_god.setImageBitmap(bitmap);
			}
			// The day count is the size of the page's pray-day list.
			holder.tv_number.setText("已供奉" + pageInfo.getPrayDay(AcPreviewPage.this).size() + "天");
			// 显示出来,长按时候会隐藏掉
			if (position == hidePosition) {
				// INVISIBLE keeps the cell's space so the grid layout doesn't shift during the
				// drag.
				holder.rl_main.setVisibility(View.INVISIBLE);
			} else {
				holder.rl_main.setVisibility(View.VISIBLE);
			}
			// 删除模式下显示删除按钮,最后一项除外
			if (isShowDelete && position != data.size() - 1) {
				holder.iv_delete.setVisibility(View.VISIBLE);
				holder.iv_delete.setOnClickListener(new OnDeleteClickListener(context, pageInfo));
			} else {
				holder.iv_delete.setVisibility(View.GONE);
				holder.iv_delete.setOnClickListener(null);
			}
			return convertView;
		}

		// 删除信息点击
		private class OnDeleteClickListener implements View.OnClickListener {

			private Context context;
			private WorshipPageInfo worshipPageInfo;
			private WorshipDialog worshipDialog;

			public OnDeleteClickListener(Context context, WorshipPageInfo worshipPageInfo) {
				this.context = context;
				this.worshipPageInfo = worshipPageInfo;
			}

			@Override
			public void onClick(View view) {
				// A new dialog is built on each click, bound to this listener's page.
				worshipDialog = new WorshipDialog((Activity) context);
				worshipDialog
						.setMessage(MyUtil.TranslateChar("一旦删除此神位，此神位对应的愿望和参拜天数均会被删除，是否继续？", context));
				worshipDialog.setPositiveButton(MyUtil.TranslateChar("确定", context), new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// 把愿望装入本地愿望
						WishHistoryData.addWishInfoLocal(context, worshipPageInfo);
						// 从数据里面删除
						WorshipData.removePageData(context, worshipPageInfo);
						// 重新获取数据
						data.clear();
						// The list is refilled in place because the adapter and the grid hold this
						// same list object. The refresh happens when the dialog is dismissed just
						// below, which calls hideDelete and then notifyDataSetChanged.
						data.addAll(WorshipData.getWorshipPageData(context));
						worshipDialog.dismiss();
						ToastUtil.makeText(context, "已经成功删除", Toast.LENGTH_SHORT);
						// 设置上传标签
						WorshipFragment.isUploadPage = true;

						// 线上更新神仙被供奉的人数
						String god1 = worshipPageInfo.getGod(context, WorshipPageInfo.God.god1.name());
						// Each of the three slots that names a god sends its own decrement
						// request, but only while the user is logged in. Request errors are
						// ignored and no callback is passed.
						String god2 = worshipPageInfo.getGod(context, WorshipPageInfo.God.god2.name());
						String god3 = worshipPageInfo.getGod(context, WorshipPageInfo.God.god3.name());

						if (god1 != null && !"".equals(god1)) {
							// 用户登陆状态下调用线上接口
							if (UserLocal.IsLogin(context)) {
								// 发送神仙供奉人数减1
								try {
									// This local JSONObject shadows the adapter's data list inside
									// this block.
									JSONObject data = new JSONObject();
									data.put("godid", GodInfo.getGodKeyForImage(god1, context));
									OkHttpUtils.postForJson("http://api.pray.example/api/God/LessenGodNumber",
											data.toString(), null);
								} catch (Exception e) {
								}
							}
						}

						if (god2 != null && !"".equals(god2)) {
							// 用户登陆状态下调用线上接口
							if (UserLocal.IsLogin(context)) {
								// 发送神仙供奉人数减1
								try {
									JSONObject data = new JSONObject();
									data.put("godid", GodInfo.getGodKeyForImage(god2, context));
									OkHttpUtils.postForJson("http://api.pray.example/api/God/LessenGodNumber",
											data.toString(), null);
								} catch (Exception e) {
								}
							}
						}

						if (god3 != null && !"".equals(god3)) {
							// 用户登陆状态下调用线上接口
							if (UserLocal.IsLogin(context)) {
								// 发送神仙供奉人数减1
								try {
									JSONObject data = new JSONObject();
									data.put("godid", GodInfo.getGodKeyForImage(god3, context));
									OkHttpUtils.postForJson("http://api.pray.example/api/God/LessenGodNumber",
											data.toString(), null);
								} catch (Exception e) {
								}
							}
						}
					}
				});
				worshipDialog.setNegativeButton(MyUtil.TranslateChar("取消", context), null);
				// Any dismissal, whether confirm, cancel or otherwise, leaves delete mode and
				// refreshes the grid.
				worshipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialogInterface) {
						// 消失的时候通知外部
						hideDelete();
					}
				});
				worshipDialog.show();
			}
		}

		@Override
		public void showHideView() {
			// The drag ended, so the hidden cell is shown again.
			hidePosition = -1;
			notifyDataSetChanged();
		}

		@Override
		public void hideView(int hidePosition) {
			this.hidePosition = hidePosition;
			notifyDataSetChanged();
		}

		@Override
		public void swapView(int draggedPos, int destPos) {
			// 从前向后拖动，其他项依次前移
			if (draggedPos < destPos) {
				// Forward move example: [A,B,C,D] dragging 0 to 2 inserts A at 3, giving
				// [A,B,C,A,D]; removing index 0 gives [B,C,A,D]. Inserting first means the removal
				// index is unchanged.
				data.add(destPos + 1, data.get(draggedPos));
				data.remove(draggedPos);
			}
			// 从后向前拖动，其他项依次后移
			else if (draggedPos > destPos) {
				// Backward move example: [A,B,C,D] dragging 3 to 1 inserts D at 1, giving
				// [A,D,B,C,D]; the original D has shifted to index 4, hence draggedPos + 1, giving
				// [A,D,B,C].
				data.add(destPos, data.get(draggedPos));
				data.remove(draggedPos + 1);
			}
			hidePosition = destPos;
			// The moved cell stays hidden at its new index, and finishing now returns that index.
			selectPosition = destPos;
			notifyDataSetChanged();
		}

		private class ViewHolder {
			public ImageView img_god;
			public TextView tv_god_name;
			public TextView tv_number;
			public RelativeLayout rl_main;
			public ImageView iv_delete;
		}

		// 显示删除按钮
		public void showDelete() {
			this.isShowDelete = true;
			notifyDataSetChanged();
		}

		// 隐藏删除按钮
		public void hideDelete() {
			this.isShowDelete = false;
			notifyDataSetChanged();
		}

		// 切换删除按钮
		public void switchDelete() {
			this.isShowDelete = !isShowDelete;
			notifyDataSetChanged();
		}

		// 拖动完毕后的动作
		@Override
		public void finish() {
			// 找到加号位
			WorshipPageInfo lastInfo = null;
			// 设置排序索引
			for (int i = 0; i < data.size(); i++) {
				// The sort index is the current list position. The last entry whose god2 slot is
				// empty is treated as the plus slot.
				WorshipPageInfo info = data.get(i);
				info.sort = i;
				String god2str = info.getGod(context, WorshipPageInfo.God.god2.name());
				if (god2str == null || "".equals(god2str)) {
					lastInfo = info;
				}
			}
			// 确定加号永远在最后一位
			lastInfo.sort = Integer.MAX_VALUE;
			// The list is saved with the plus slot pinned at Integer.MAX_VALUE, then reloaded so
			// the in-memory order matches the stored order.
			WorshipData.setWorshipPageData(context, data);
			data.clear();
			data.addAll(WorshipData.getWorshipPageData(context));
			notifyDataSetChanged();
			// 设置上传标签
			WorshipFragment.isUploadPage = true;
		}

		/**
		 * 异步加载图片对象
		 * 
		 */
		private class LoadImageRunnable implements Runnable {
			private WorshipPageInfo worshipPageInfo;
			private ImageView iv_image;
			private Bitmap bitmap;

			public LoadImageRunnable(WorshipPageInfo worshipPageInfo, ImageView imageView) {
				this.worshipPageInfo = worshipPageInfo;
				this.iv_image = imageView;
			}

			@Override
			public void run() {
				// Locks on the page so this load doesn't overlap any other code holding the same
				// page's lock.
				synchronized (worshipPageInfo) {
					bitmap = worshipPageInfo.getPreviewImage(context);
					iv_image.post(new Runnable() {
						@Override
						public void run() {
							// Runs on the UI thread through post. The tag check skips the update
							// if the view has since been rebound to a different page.
							if (iv_image.getTag() == worshipPageInfo) {
								iv_image.setImageBitmap(bitmap);
							}
						}
					});
				}
			}
		}
	}
}
