// Stand-in for the compiler runtime's audio library: a stream player on android.media.MediaPlayer.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper extends AbsObjectWrapper<MediaPlayer> {
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new MediaPlayer());
	}

	/** Prepares the stream in the background: eventName_streamready, _streamerror(message, code) and _streambuffer(percent) follow. */
	public void Load(final BA ba, String url) {
		getObject().setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer p) {
				ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_streamready");
			}
		});
		getObject().setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer p, int what, int extra) {
				ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_streamerror", "MediaPlayer error " + what + ", " + extra, what);
				return true;
			}
		});
		getObject().setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			public void onBufferingUpdate(MediaPlayer p, int percent) {
				ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_streambuffer", percent);
			}
		});
		try {
			getObject().setDataSource(url);
		} catch (Exception e) {
			ba.raiseEvent(this, eventName + "_streamerror", String.valueOf(e), -1);
			return;
		}
		getObject().prepareAsync();
	}

	public void Play() {
		getObject().start();
	}

	public void Stop() {
		getObject().stop();
	}

	public void Release() {
		getObject().release();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}
}
