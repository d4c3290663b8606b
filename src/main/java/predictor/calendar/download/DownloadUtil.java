package predictor.calendar.download;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import android.widget.Toast;

import java.io.File;

/**
 * <br/>文件名: DownloadUtil.java
 * <br/>功能说明: 文件下载
 */

public class DownloadUtil{

	/**
	 * 开启下载任务
	 */
	public static void startDownload(final Context context, final String url, final String suffix, final DownloadUtil.DownloadListener downloadListener){
		// Runtime permission exists only from API 23; older versions grant it at install, so the
		// download starts directly.
		if (Build.VERSION.SDK_INT >= 23){
			// 写入权限
			int permission = ActivityCompat.checkSelfPermission(context,
					Manifest.permission.WRITE_EXTERNAL_STORAGE);

			//检测是否有写的权限
			if (permission == PackageManager.PERMISSION_GRANTED) {
				// 有写的权限
				new Thread(new DownloadRunnable(context,url,suffix,downloadListener)).start();
			}else{
				// 没有写的权限，去申请写的权限，会弹出对话框
				AcRequestPermission.setOnRequestPermissionsResult(new AcRequestPermission.OnRequestPermissionsResult() {
					@Override
					public void onResult(boolean isGranted) {
						if(isGranted){
							// Each call starts its own thread, which then starts one thread per
							// block.
							new Thread(new DownloadRunnable(context,url,suffix,downloadListener)).start();
						}else{
							Toast.makeText(context,"获取权限失败，无法下载",Toast.LENGTH_LONG).show();
						}
					}
				});
				// The callback is registered before the activity starts, because
				// AcRequestPermission reads it only when the result arrives.
				Intent intent = new Intent(context,AcRequestPermission.class);
				// Needed because the context passed in may not be an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}else{
			new Thread(new DownloadRunnable(context,url,suffix,downloadListener)).start();
		}
	}

	/**
	 * 下载监听
	 */
	public interface DownloadListener{
		/**
		 * onWaiting and onStarted run on the download thread, onProgress and onError on the main
		 * thread, and onSuccess on either.
		 */
		void onWaiting();   //等待
		void onStarted();   //开启
		void onProgress(long fileLength,long progress); // fileLength：文件大小 ; progress：当前已下载大小
		void onSuccess(File file); //下载成功返回的文件
		void onError(); //下载出错
		void onCancelled();  //任务取消
	}

/*	文件描述
	将文件保存到 Download 目录下，文件名为 url 的MD5字符串后接 fileSize，
	这将保证不同url生成的文件不同，且每次产生的文件名将保持一致。
	创建一个下载任务，比如DownloadInfo，需要三个属性： id、url、fileSavePath
	通过id区别数据库唯一标记
	 	url 下载文件位置
	 	fileSavePath-- url下载后保存的位置
	 	所以，(url、fileSavePath)唯一标记一个下载文件
	多线程 下载 文件
	 bolck ： (id  (start end))*3
	 		块下载文件的当前位置 start 与结束位置 end
	 		 id 获取三个线程下载文件的位置
	 		 每一个线程单独写到文件
	 		 (id  (start end))*3  读取数据库
	下载 步骤
		创建下载任务downLoadInfo == null ？创建新任务：查看（fileSavePath）文件是否存在
			文件存在：
				文件长度==downLoadInfo.fileLength:文件下载成功
				文件长度>downLoadInfo.fileLength:1. 删除文件 2. 初始新的的分块数据
				文件长度<downLoadInfo.fileLength:初始新的的分块数据
		--> 继续下载
		downLoad-state ！= finished --》继续下载
		 */
}
