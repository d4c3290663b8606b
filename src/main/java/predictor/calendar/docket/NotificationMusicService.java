/*
 * Bound service that plays a raw sound resource named by the "musicId" intent extra. onBind
 * prepares the player, clients obtain the service through MyBinder.getService, and startMusic
 * swaps in a fresh player and starts it. onUnbind stops and releases it, and an error listener
 * releases a failed player and clears the field.
 */
package predictor.calendar.docket;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

public class NotificationMusicService extends Service {
	private MediaPlayer mp;
	private MyBinder binder = new MyBinder();
	@Override
	public IBinder onBind(Intent intent) {
		String musicId = intent.getStringExtra("musicId");
		
		init(musicId);
		return binder;
	}
	public void stopMusic() {
		if(mp != null && mp.isPlaying())
			mp.stop();
	}
	/**
	 * Stops and releases any current player before init builds a new one, so two players never
	 * overlap.
	 */
	public void startMusic(String musicId) {
		if(mp != null && mp.isPlaying())
			stopMusic();
		if(mp != null)
			mp.release();
		init(musicId);
		if(mp != null)
			mp.start();
	}
	
	public class MyBinder extends Binder {
		public NotificationMusicService getService() {
			return NotificationMusicService.this;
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
		if(mp != null) {
			mp.stop();
			mp.release();
		}
		return super.onUnbind(intent);
	}
	private void init(String id) {
		try {
			mp = new MediaPlayer();
			mp.reset();
			mp.release();
			// create looks up the name under "raw" and returns a prepared player, or null when it
			// cannot build one.
			mp = MediaPlayer.create(NotificationMusicService.this,getResources().getIdentifier(id, "raw", getPackageName()));
			if(mp != null) {
				// stop followed by prepare keeps the player ready for the start call in
				// startMusic.
				mp.stop();
				mp.prepare();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The listener is attached only when a player exists.
		if(mp != null)
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {	
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				try {
					mp.release();
					// The field is cleared only if it still points to the failed player, not to a
					// newer one.
					if(NotificationMusicService.this.mp == mp)
						NotificationMusicService.this.mp = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
				return false;
			}
		});
	}
}
