/*
 * A bound service that plays a raw sound resource chosen by name. onBind loads the track named by
 * the "musicId" extra, startMusic releases the old player before reloading and starting, and
 * onUnbind stops and releases. The shared MediaPlayer mp is cleared by its error listener when it
 * fails.
 */
package predictor.calendar.dockets;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

public class NotificationMusicService extends Service {

	private MyBinder binder = new MyBinder();

	@Override
	public IBinder onBind(Intent intent) {
		init(intent.getStringExtra("musicId"));
		return binder;
	}

	private MediaPlayer mp;

	public class MyBinder extends Binder {

		public NotificationMusicService getService() {
			return NotificationMusicService.this;
		}
	}

	public void stopMusic() {
		if (mp != null && mp.isPlaying()) {
			mp.stop();
		}
	}

	public void startMusic(String musicId) {
		//若已经创建了mMediaPlayer 并且正在播放， 就停止
		if (mp != null && mp.isPlaying()) {
			stopMusic();
		}
		// Unlike in the other service, init here does not release the old player, so it is
		// released before reloading.
		if (mp != null) {
			mp.release();
		}
		init(musicId);
		if (mp != null) {
			mp.start();
		}
	}

	@Override
	public void onCreate() {
		Log.i("TAG", "------>Create");
		super.onCreate();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.i("TAG", "------>Unbind");
		if (mp != null) {
			mp.stop();
			mp.release();
		}
		return super.onUnbind(intent);
	}


	//初始化音乐文件
	private void init(String musicId) {
		try {

			mp = new MediaPlayer();
			mp.reset();
			mp.release();

			// The name is looked up among the package's raw resources; if create returns null, the
			// early return also skips attaching the error listener.
			mp = MediaPlayer.create(this, getResources().getIdentifier(musicId, "raw", getPackageName()));
			if (mp == null) {
				return;
			}
			if(mp!=null){
				mp.stop();
			}

			// A stopped player must be prepared again before start; if prepare throws, the error
			// is printed and the listener is still attached.
			mp.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}



		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer player, int arg1, int arg2) {

				try {
					player.release();
					// mp is cleared only if it still refers to the failed player, so a newer
					// player is left alone.
					if (mp == player) {
						mp = null;
					}
				} catch (Exception e) {

					e.printStackTrace();
				}

				return false;
			}
		});
	}
}
