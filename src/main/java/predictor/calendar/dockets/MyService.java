/*
 * A bound service that plays a raw sound resource chosen by name. onBind loads the track named by
 * the "musicId" extra without playing it, startMusic stops, reloads and starts it, and onUnbind
 * stops and releases it. All methods share the single MediaPlayer mp, which the error listener
 * clears when it fails.
 */
package predictor.calendar.dockets;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

public class MyService extends Service {

	private MyBinder binder = new MyBinder();

	@Override
	public IBinder onBind(Intent intent) {
		init(intent.getStringExtra("musicId"));
		return binder;
	}

	private MediaPlayer mp;

	public class MyBinder extends Binder {

		public MyService getService() {
			return MyService.this;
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
			// init releases the previous player itself, so stopping here is all that happens
			// before reloading.
			stopMusic();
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
		// Stops and releases the current player when the last client unbinds.
		if (mp != null) {
			mp.stop();
			mp.release();
		}
		return super.onUnbind(intent);
	}


	//初始化音乐文件
	private void init(String musicId) {
		try {
			if (mp != null) {
				mp.release();
			}
			mp = new MediaPlayer();
			mp.reset();
			mp.release();

			// The name is looked up among the package's raw resources; if that lookup or create
			// fails, mp is null and no listener is attached.
			mp = MediaPlayer.create(this, getResources().getIdentifier(musicId, "raw", getPackageName()));
			if(mp!=null){
				// A player that has been stopped must be prepared again before start can be
				// called.
				mp.stop();

				mp.prepare();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (mp == null) {
			return;
		}

		// The listener releases the failed player but clears mp only if it is still the current
		// one, so a newer player is left in place; returning false makes MediaPlayer call its
		// completion listener.
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer player, int arg1, int arg2) {

				try {
					player.release();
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
