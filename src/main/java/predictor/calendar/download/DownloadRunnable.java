/*
 * Downloads one URL into a file under the external Download directory, fetching three byte ranges
 * on separate threads and resuming from positions saved in DownloadDB. run calls start, which
 * reads the remote size, builds the file name from the URL's MD5 plus that size, and loads or
 * creates the stored record and its blocks. It then either reports an already complete file or
 * starts one thread per unfinished block. Workers write with RandomAccessFile and post messages to
 * a main-looper Handler, which saves block positions, throttles progress and calls the listener.
 * onWaiting, onStarted and the already-complete onSuccess run on the calling thread instead.
 */
package predictor.calendar.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import predictor.util.MD5;

/**
 * <br/>文件名: DownloadRunnable.java
 * <br/>功能说明: 根据url下载，如果存在先前下载，则接着下载
 */

public class DownloadRunnable implements Runnable{
	private String url; //下载文件的url地址
	private String suffix; //文件后缀
	private String fileSavePath; //文件保存位置
	private Context context;
	private DownloadUtil.DownloadListener downloadListener;
	private DownloadDB.DownloadFileInfo downloadInfo; //一个downloadInfo 有多个子任务
	private DownloadState downloadState;  //文件下载状态
	//每个下载任务分成多个线程下载
	private final static int threadNum = 3;
	private int fileSize; //文件大小

	/**
	 * Bound to the main looper, so messages from all workers are handled one at a time on the main
	 * thread, and listener calls made here run there.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()){
		// Starts at 0, so the first progress message is always saved.
		long lastTime;
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// msg.what carries the int from DownloadState.value() and is mapped back here.
			DownloadState state = DownloadState.valueOf(msg.what);
			switch (state){
				case STARTED: // 正在下载(子)任务: msg.obj:DownloadFileInfo.Block
					synchronized(this){ //添加到同步锁
						// After an error or success, progress still posted by running threads is
						// dropped.
						if (downloadState == DownloadState.ERROR
								|| downloadState == DownloadState.FINISHED) {
							return;
						}
						DownloadDB.DownloadFileInfo.Block block = (DownloadDB.DownloadFileInfo.Block)msg.obj;
						//每隔 1S 更新进度，保证进度条不会变化速度太快
						long nowTime = System.currentTimeMillis();
						// After a save at time t, a message at t+400ms is skipped and one at
						// t+1200ms is saved; a block with start >= end is always saved, so its
						// final position reaches the database.
						if (nowTime > lastTime + 1000 || block.start >= block.end) {
							lastTime = nowTime;
							//更新数据库中的进度
							DownloadDB.updateBlock(context, block);
							if(downloadListener != null){
								downloadListener.onProgress(downloadInfo.fileLength,downloadInfo.getProgress());
							}
						}
					}
					break;
				case FINISHED: // 下载完成
					synchronized(this){
						// Every worker sends FINISHED when it stops, so success is reported only
						// on the message that finds the record's progress equal to fileLength.
						if(downloadInfo.getProgress() == downloadInfo.fileLength
								&& downloadState != DownloadState.FINISHED){
							downloadState = DownloadState.FINISHED;
							if(downloadListener!=null){
								downloadListener.onSuccess(new File(downloadInfo.fileSavePath));
							}
						}
					}
					break;
				case ERROR:
					synchronized(this){
						// Several threads may fail; only the first ERROR message saves the blocks
						// and calls onError.
						if (downloadState != DownloadState.ERROR) {
							downloadState = DownloadState.ERROR;
							// Saving every block's current start lets the next run resume each
							// range where it stopped.
							for (DownloadDB.DownloadFileInfo.Block block : downloadInfo.blocks) {
								DownloadDB.updateBlock(context, block);
							}
							if (downloadListener != null) {
								downloadListener.onError();
							}
						}
					}
					break;
			}
		}
	};

	public DownloadRunnable(Context context, String url, DownloadUtil.DownloadListener downloadListener) {
		this.url = url;
		this.context = context;
		this.downloadListener = downloadListener;
	}

	public DownloadRunnable(Context context, String url,String suffix, DownloadUtil.DownloadListener downloadListener) {
		this.url = url;
		this.suffix = suffix;
		this.context = context;
		this.downloadListener = downloadListener;
	}

	@Override
	public void run() {
		try {
			start();
		}catch (Exception e){
			e.printStackTrace();
			handler.sendMessage(handler.obtainMessage(DownloadState.ERROR.value()));
		}
	}

	private void start() throws Exception{
		if(downloadListener !=null)
			downloadListener.onWaiting();
		//1.获取文件大小
		fileSize = getRemoteFileSize(url);
		// getRemoteFileSize gives -1 on failure or unknown length; the exception is turned into an
		// ERROR message by run.
		if(fileSize <=0)
			throw new Exception("fileSize <= 0");

		//2.下载文件保存路径
		String fileName = MD5.getMD5(url)+fileSize;
		if(suffix!=null && !suffix.equals(""))
			fileName +="."+suffix;
		fileSavePath = getFileSavePath(fileName);

		//3.一个下载任务 downloadInfo
		//3.1 查询此地址是否下载过
		downloadInfo = DownloadDB.get(context, url, fileSavePath, fileSize);
		//3.2 下载过 查看 downloadInfo.isComplete()  如果没下载过，将新的任务downloadInfo添加到数据库
		if(downloadInfo == null){
			// Added and read back so the record carries its database id before its blocks are
			// created.
			DownloadDB.add(context, url, fileSavePath, fileSize);
			downloadInfo = DownloadDB.get(context, url, fileSavePath, fileSize);
			if(downloadInfo == null)
				throw new Exception("downloadInfo == null");
			//初始化 blocks 线程下载的进度
			downloadInfo.initBlocks(context,downloadInfo.id,threadNum,downloadInfo.fileLength);
		}

		//4.继续下载  downloadInfo.isComplete()
		if(downloadInfo.isComplete()){
			//已下载完成时直接回调 onSuccess 告知用户文件在什么地方
			//一：查看文件存在吗
			if(fileIsExists(downloadInfo.fileSavePath)){
				//二：文件长度相等吗
				File file = new File(downloadInfo.fileSavePath);
				// Returns 0 if the file is missing or cannot be read.
				int length = getFileSize(file);
				// Equal length reports success without downloading; a longer file is deleted and
				// re-split; a shorter one is re-split and rewritten from offset 0.
				if(downloadInfo.fileLength == length){
					if(downloadListener!=null)
						downloadListener.onSuccess(file);
					return;
				}else if(length >downloadInfo.fileLength){
					file.delete();
					downloadInfo.initBlocks(context,downloadInfo.id,threadNum,downloadInfo.fileLength);
				}else if(length <downloadInfo.fileLength){
					downloadInfo.initBlocks(context,downloadInfo.id,threadNum,downloadInfo.fileLength);
				}
			}else{
				downloadInfo.initBlocks(context,downloadInfo.id,threadNum,downloadInfo.fileLength);
			}
		}else{ //比较线程数据是否和当前设置的线程数量相同
           // A saved split with a different thread count is discarded and the download restarts
           // from zero.
           if(downloadInfo.blocks.size() != threadNum){
			   downloadInfo.initBlocks(context,downloadInfo.id,threadNum,downloadInfo.fileLength);
		   }
        }

		//标记为开始下载
		downloadState = DownloadState.STARTED;

		if(downloadListener != null){
			downloadListener.onStarted();
		}

		for(final DownloadDB.DownloadFileInfo.Block block:downloadInfo.blocks){
			new Thread(new Runnable() {
				@Override
				public void run() {
					// A finished block starts a thread that sends no message at all.
					if(block.start < block.end){ //start：当前线程的写入位置；end：下载区间的结束位置
						threadRunning(downloadInfo,block);
					}
				}
			}).start();
		}
	}

	private void threadRunning(DownloadDB.DownloadFileInfo downloadInfo,DownloadDB.DownloadFileInfo.Block block){
		HttpURLConnection conn = null;
		InputStream is = null;
		RandomAccessFile raf = null;
		try{
			conn = (HttpURLConnection)(new URL(downloadInfo.url).openConnection()); //下载文件的url地址
			conn.setConnectTimeout(2000);
			conn.setRequestMethod("GET");
			// The Range end is inclusive: a block with start 0 and end 1000 requests
			// "bytes=0-999", which is 1000 bytes.
			conn.setRequestProperty("Range", "bytes=" + block.start + "-" + (block.end - 1)); //一个线程的下载位置
			is = conn.getInputStream();
			byte[] buffer = new byte[1024];
			int length = -1;
			// Threads share one file but write disjoint ranges; the seek makes a resumed block
			// continue at its saved offset.
			raf = new RandomAccessFile(new File(downloadInfo.fileSavePath),"rwd");
			raf.seek(block.start);
			while((length = is.read(buffer)) != -1){
				raf.write(buffer, 0, length);
				// The same Block object is posted each time, so the handler saves its latest
				// position as the resume point.
				block.start += length;
				handler.sendMessage(handler.obtainMessage(DownloadState.STARTED.value(), block));
			}
		} catch(Exception e) {
			e.printStackTrace();
			handler.sendMessage(handler.obtainMessage(DownloadState.ERROR.value()));
		} finally{
			try{
				if(raf != null){
					raf.close();
				}
				if(is != null){
					is.close();
				}
			} catch(Exception e){
				e.printStackTrace();
			}
		}
		// Sent after both success and failure; the handler decides completion from progress.
		handler.sendMessage(handler.obtainMessage(DownloadState.FINISHED.value()));
	}

	//获取下载文件的大小
	private int getRemoteFileSize(String url){
		int fileSize = -1;
		HttpURLConnection conn = null;
		try{
			conn = (HttpURLConnection)(new URL(url).openConnection());
			conn.setConnectTimeout(2000);
			conn.setRequestMethod("GET");
			// getContentLength returns -1 when the server gives no length.
			fileSize = conn.getContentLength();
		} catch(Exception e){
			e.printStackTrace();
		} finally{
			if(conn != null){
				conn.disconnect();
			}
		}
		return fileSize;
	}

	//获取文件的下载路径
	private String getFileSavePath(String fileName) {
		File fileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
		if(!fileDir.exists()){
			// mkdir creates only the last directory level.
			fileDir.mkdir();
		}
		File file = new File(fileDir, fileName);
		return file.getPath();
	}

	//根据文件路径创建文件
	private File getFile(String path) {
		File file = null;
		try {
			file = new File(path);
			if(!file.exists()){
				file.createNewFile();
			}
		} catch (Exception e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}


	public boolean fileIsExists(String strFile)
	{
		boolean isExists = true;
		try
		{
			File f=new File(strFile);
			isExists = f.exists();
		}
		catch(Exception e)
		{
			isExists = false;
		}

		return isExists;
	}

	public int getFileSize(File file) {
		int size = 0;
		try {
			if (file.exists()) {
				FileInputStream fis = null;
				fis = new FileInputStream(file);
				// available() on a fresh stream serves as the file length here.
				size = fis.available();
				fis.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}
}
