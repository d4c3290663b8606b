/*
 * Downloads a file from a URL in parallel byte ranges and resumes it across runs through the block
 * table in DownloadDB. A task built by startDownload runs ready on a background thread to size the
 * remote file, pick its save path and load or create the block split. Then start fetches each
 * unfinished block on its own thread with HTTP Range requests. Worker threads write straight into
 * the shared Block objects while the coordinating thread posts a loading message every second, and
 * the main-thread handler turns messages into database updates and listener callbacks. Unfinished
 * downloads are retried a limited number of times before an error is reported.
 */
package predictor.calendar.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import predictor.calendar.AcApp;
import predictor.calendar.download.DownloadDB.DownloadFileInfo;
import predictor.util.MD5;

public class DownloadTask {
    private static final int taskNum = 2;
    private static final int threadNum = 3;
    private static final int retryCount = 5;
    /**
     * Live tasks keyed by URL; the handler removes an entry on finish or error, so a URL that is
     * still running reuses its task.
     */
    private static final Map<String, DownloadTask> taskMap = new HashMap<>();

    private DownloadFileInfo downloadInfo;
    private Context context;
    private String url;
    private String suffix;
    /**
     * Counts retries over the task's whole life and is never reset, so at most retryCount retries
     * happen.
     */
    private int startCount = 0;

    public static final int waiting = 0;//等待
    public static final int start = 1;//开始下载
    public static final int loading = 2;//下载进度监控
    public static final int finish = 3;//下载完成
    public static final int error = 4;//下载异常
    public static final int retry = 5;//下载重试


    private DownloadListener downloadListener;

    /**
     * Bound to the main looper, so every listener callback and the block updates for loading run
     * on the UI thread, in the order the messages were posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        // Recent progress samples, one per loading message, which start posts about once a second;
        // trimmed to the last ten and cleared on waiting.
        private List<Long> speeds = new ArrayList<>();

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case waiting:
                    synchronized (this) {
                        speeds.clear();
                        if (downloadListener != null) {
                            downloadListener.onWaiting();
                        }
                    }
                    break;
                case start:
                    synchronized (this) {
                        if (downloadListener != null) {
                            downloadListener.onStart();
                        }
                    }
                    break;
                case finish:
                    synchronized (this) {
                        // Success is reported only when the blocks owe nothing; otherwise the task
                        // stays in the map.
                        if (downloadInfo != null && downloadInfo.isComplete()) {
                            if (downloadListener != null) {
                                downloadListener.onSuccess(new File(downloadInfo.fileSavePath));
                            }
                            taskMap.remove(url);
                        }
                    }
                    break;
                case loading:
                    synchronized (this) {
                        // Writes each block's current start to its row, which lets a later run
                        // resume from the saved positions.
                        for (DownloadFileInfo.Block b : downloadInfo.blocks) {
                            DownloadDB.updateBlock(context, b);
                        }
                        if (downloadListener != null) {
                            long progress = downloadInfo.getProgress();
                            if (speeds.size() >= 10) {
                                speeds.remove(0);
                            }
                            speeds.add(progress);
                            long speed = speeds.get(speeds.size() - 1) - speeds.get(0);//byte 10s
                            // Example: 10 samples (9 one-second intervals) spanning 45000 bytes give
                            // 45000 / 9 = 5000 bytes per second.
                            speed = speeds.size() > 1 ? speed / (speeds.size() - 1) : 0;//byte/s
                            downloadListener.onProgress(downloadInfo.fileLength, progress, speed);
                        }
                    }
                    break;
                case error:
                    synchronized (this) {
                        if (downloadListener != null) {
                            downloadListener.onError(0);
                        }
                        taskMap.remove(url);
                    }
                    break;
                case retry:
                    synchronized (this) {
                        if (downloadListener != null) {
                            downloadListener.onRetry(startCount);
                        }
                    }
                    break;
            }
        }
    };

    public static interface DownloadListener {
        void onWaiting();

        void onStart();

        void onSuccess(File file);

        void onError(int errorCode);

        void onRetry(int count);

        void onProgress(long all, long progress, long speed);
    }

    /**
     * Returns the running task for the URL if there is one, in which case the given context,
     * suffix and listener are not used; otherwise creates and registers a task, which starts
     * working at once.
     */
    public static final synchronized DownloadTask startDownload(Context context, String url, String suffix, DownloadListener downloadListener) {
        DownloadTask task = taskMap.get(url);
        if (task == null) {
            task = new DownloadTask(context, url, suffix, downloadListener);
            taskMap.put(url, task);
        }
        return task;
    }

    public DownloadTask(Context context, String url, String suffix, DownloadListener downloadListener) {
        this.context = context;
        this.url = url;
        this.suffix = suffix;
        this.downloadListener = downloadListener;
        // All network and file work runs off the calling thread; any exception from ready or start
        // ends in an error message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.sendMessage(handler.obtainMessage(DownloadTask.waiting));
                    ready();
                    start();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendMessage(handler.obtainMessage(DownloadTask.error));
                }
            }
        }).start();
    }

    private void start() throws Exception{
        handler.sendMessage(handler.obtainMessage(DownloadTask.start));
        List<DownloadFileInfo.Block> blocks = new ArrayList<>();
        for (int i = 0; i < downloadInfo.blocks.size(); i++) {
            DownloadFileInfo.Block b = downloadInfo.blocks.get(i);
            if (!b.isComplete()) {
                blocks.add(b);
            }
        }
        // One count per unfinished block; each worker counts down in its finally block, so the
        // wait ends even when a range fails.
        final CountDownLatch latch = new CountDownLatch(blocks.size());
        for (final DownloadFileInfo.Block b : blocks) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    threadRunning(b, latch);
                }
            }).start();
        }
        // Polls once a second so the handler sees progress while workers run, and posts one last
        // loading after they all finish so the final positions are saved.
        while (true) {
            if (latch.await(1, TimeUnit.SECONDS)) {
                handler.sendMessage(handler.obtainMessage(DownloadTask.loading));
                break;
            } else {
                handler.sendMessage(handler.obtainMessage(DownloadTask.loading));
            }
        }
        // Completion is judged from the blocks rather than from worker errors, since threadRunning
        // swallows its exceptions.
        if (downloadInfo.isComplete()) {
            handler.sendMessage(handler.obtainMessage(DownloadTask.finish));
        } else if(startCount < retryCount){
            startCount++;
            handler.sendMessage(handler.obtainMessage(DownloadTask.retry));
            System.out.println("===========retry");
            System.out.println("====" + url);
            System.out.println("====" + startCount);
            System.out.println("===========");
            Thread.sleep(1000);
            // Retries recurse: the new call picks up only blocks that still have bytes left, from
            // where their start stopped.
            start();
        }else{
            handler.sendMessage(handler.obtainMessage(DownloadTask.error));
        }
    }

    private void ready() throws Exception{
        long fileSize = getRemoteFileSize(url);
        if (fileSize <= 0) {
            throw new Exception("无法获取文件大小");
        }
        // The name comes from the URL and the size, so a changed remote size leads to a different
        // path and therefore to a new row in the table.
        String fileName = MD5.getMD5(url + fileSize);
        if (suffix != null && !"".equals(suffix)) {
            fileName += "." + suffix;
        }
        String saveFile = getFileSavePath(fileName);

        downloadInfo = DownloadDB.get(context, url, saveFile, fileSize);
        if (downloadInfo == null) {
            DownloadDB.add(context, url, saveFile, fileSize);
            downloadInfo = DownloadDB.get(context, url, saveFile, fileSize);
        } else if (downloadInfo.isComplete()) {
            File file = new File(downloadInfo.fileSavePath);
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                long fileLength = fis.available();
                fis.close();
                if (fileLength != downloadInfo.fileLength) {
                    downloadInfo.blocks.clear();
                }
            } else {
                downloadInfo.blocks.clear();
            }
        }
        // A row whose block count differs from threadNum, including a new row with no blocks, has
        // its partial file deleted and is split again from scratch.
        if (downloadInfo.blocks == null || downloadInfo.blocks.size() != threadNum) {
            File file = new File(downloadInfo.fileSavePath);
            if (file.exists()) {
                file.delete();
            }
            downloadInfo.initBlocks(context, downloadInfo.id, threadNum, downloadInfo.fileLength);
        }
    }

    private void threadRunning(DownloadFileInfo.Block block, CountDownLatch latch) {
        InputStream inStream = null;
        RandomAccessFile threadFile = null;
        try {
            URL resUrl = new URL(downloadInfo.url);
            HttpURLConnection conn = (HttpURLConnection) resUrl.openConnection();
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("GET");
            // HTTP ranges are inclusive at both ends, so end - 1 asks for exactly the bytes in
            // [start, end).
            conn.setRequestProperty("Range", "bytes=" + block.start + "-" + (block.end - 1));
            inStream = conn.getInputStream();
            // A plain 200 reply would resend the file from byte 0, which must not be written at
            // this block's offset, so only 206 Partial Content is accepted.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                throw new Exception("Range not supported");
            }
            byte[] buffer = new byte[1024];
            int offset;
            // Each worker opens its own handle on the shared file and writes only within its own
            // range; rwd mode writes content to storage on every write.
            threadFile = new RandomAccessFile(new File(downloadInfo.fileSavePath), "rwd");
            threadFile.seek(block.start);
            while ((offset = inStream.read(buffer)) != -1) {
                threadFile.write(buffer, 0, offset);
                // Advancing start in place is the only record of progress: the handler reads these
                // fields for progress and persists them, and a later retry resumes from here.
                block.start += offset;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (threadFile != null) {
                    threadFile.close();
                }
                if (inStream != null) {
                    inStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Counted down whatever happened, so start never waits on a worker that has ended.
            latch.countDown();
        }
    }

    private long getRemoteFileSize(String url) {
        long fileSize = -1;
        HttpURLConnection conn = null;
        try {
            URL remoteUrl = new URL(url);
            conn = (HttpURLConnection) remoteUrl.openConnection();
            conn.setConnectTimeout(2000);
            conn.setRequestMethod("GET");
            // getContentLength gives -1 when the server sends no length, which ready treats as a
            // failure.
            fileSize = conn.getContentLength();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return fileSize;
    }

    private String getFileSavePath(String fileName) {
        // Files go to a Download folder in the app's external files directory, created when
        // missing.
        File file = new File(AcApp.getInstance().getExternalFilesDir("").getAbsolutePath() + "/Download");
        if (!file.exists()) file.mkdir();
        file = new File(file, fileName);
        return file.getPath();
    }

}
