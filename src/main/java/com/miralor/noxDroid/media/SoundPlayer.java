package com.miralor.noxDroid.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.miralor.shanhai.NoxActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * <code> SoundPlayer </code> is a player for media.
 */
public class SoundPlayer implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
		MediaPlayer.OnPreparedListener {
	/**
	 * Registry of started players; the static pause, stop and resume methods walk it under its own
	 * lock. play adds to it and close removes from it.
	 */
	public static Vector<SoundPlayer> mediaMrg = new Vector<SoundPlayer>();

	File musics;

	public MediaPlayer player;

	public static boolean isPhoenCallIn = false;

	public static boolean isScreenOFF = false;

	/**
	 * A name starting with "/" is used as an absolute path; otherwise getFile resolves it and may
	 * return null. Any failure here is swallowed and can leave player null.
	 */
	public SoundPlayer(String name) {
		File f = null;
		if (name.startsWith("/")) {
			f = new File(name);
		} else {
			f = getFile(name);
		}
		musics = f;
		FileInputStream fis;
		try {
			fis = new FileInputStream(f);
			player = new MediaPlayer();
			player.setDataSource(fis.getFD());
			fis.close();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setOnCompletionListener(this);
			player.setOnBufferingUpdateListener(this);
			player.setOnPreparedListener(this);
			player.setOnErrorListener(this);
		} catch (Exception e) {
		}
		// Sets the device-wide music stream to 60 percent on every construction, affecting all
		// players.
		setVolume(60);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {

	}

	@Override
	public void onCompletion(MediaPlayer mp) {

	}

	/**
	 * Returning true marks the error as handled, so MediaPlayer does not go on to call
	 * onCompletion.
	 */
	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		return true;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
	}

	public boolean isLooping() {
		return player.isLooping();
	}

	public boolean isPlaying() {
		return player.isPlaying();
	}

	/**
	 * Removal happens under the same lock the static loops use, so they never reach a player after
	 * it is released.
	 */
	public void close() {
		synchronized (mediaMrg) {
			try {
				player.stop();
			} catch (IllegalStateException e) {
			}
			player.release();
			mediaMrg.remove(this);
		}
	}

	/**
	 * Returns the file in the base directory, copying it there from the
	 * classpath resources if it does not exist yet. Returns <code>null</code>
	 * if the resource is missing or copying fails.
	 */
	public File getFile(String file) {
		// Existence is checked at baseDir/file, while content is written through openFileOutput in
		// the application's private files directory.
		File temp = new File(NoxActivity.baseDir, file);
		InputStream is = null;
		// Each flag records that its stream was opened, so finally closes only those, outermost
		// wrapper first.
		boolean inflag = false;
		FileOutputStream out = null;
		boolean outflag = false;
		BufferedOutputStream bos = null;
		boolean bosflag = false;
		if (!temp.exists()) {
			try {
				is = getClass().getResourceAsStream("/" + file);
				if (is != null) {
					inflag = true;
					temp.createNewFile();
					out = MIDlet.POINTED_ACTIVITY.openFileOutput(file, 0);
					outflag = true;
					bos = new BufferedOutputStream(out);
					bosflag = true;
					byte[] buf = new byte[8192];
					int numread = 0;
					// Copies in 8 KiB chunks until read returns -1 at end of stream.
					while ((numread = is.read(buf)) > 0) {
						bos.write(buf, 0, numread);
						bos.flush();
					}
				} else {
					temp = null;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				temp.delete();
				temp = null;
			} finally {
				try {
					if (bosflag) {
						bos.close();
					}
					if (outflag) {
						out.close();
					}
					if (inflag) {
						is.close();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		return temp;
	}

	/**
	 * Prepares and starts playback, and registers this player so the static
	 * pause, stop and resume methods reach it.
	 */
	public void play(boolean isLooping) throws IllegalArgumentException,
			IllegalStateException, IOException {
		// The player is registered only after start succeeds; if prepare throws, it never enters
		// the registry.
		synchronized (mediaMrg) {
			player.setLooping(isLooping);
			player.prepare();
			player.start();
			mediaMrg.add(this);
		}
	}

	public static void pauseAll() {
		synchronized (mediaMrg) {
			int size = mediaMrg.size();
			for (int i = 0; i < size; i++) {
				mediaMrg.elementAt(i).pause();
			}
		}
	}

	public static void stopAll() {
		synchronized (mediaMrg) {
			int size = mediaMrg.size();
			for (int i = 0; i < size; i++) {
				mediaMrg.elementAt(i).stop();
			}
		}
	}

	/**
	 * Stops every registered player whose file name ends with "mid".
	 */
	public static void stopAllMidi() {
		synchronized (mediaMrg) {
			int size = mediaMrg.size();
			for (int i = 0; i < size; i++) {
				// Plain suffix match on the file name, so ".mid" and any other name ending in
				// "mid" qualify.
				if (mediaMrg.elementAt(i).musics.getName().endsWith("mid")) {
					mediaMrg.elementAt(i).stop();
				}
			}
		}
	}

	public static void resumeAll() {
		synchronized (mediaMrg) {
			int size = mediaMrg.size();
			for (int i = 0; i < size; i++) {
				try {
					mediaMrg.elementAt(i).resume();
				} catch (IllegalStateException e) {
				}
			}
		}
	}

	public void pause() {
		if (player != null) {
			player.pause();
		}
	}

	public void stop() {
		if (player != null) {
			player.stop();
		}
	}

	public void resume() {
		if (player != null) {
			player.start();
		}
	}

	/**
	 * Restarts the MediaPlayer to its idle state. After calling this method,
	 * you will have to initialize it again by setting the data source and
	 * calling prepare().
	 * 
	 */
	public void reset() {
		player.reset();
	}

	/**
	 * Seeks to specified time position.
	 * 
	 * @param msec
	 *            the offset in milliseconds from the start to seek to
	 * 
	 */
	public void seekTo(int msec) {
		player.seekTo(msec);
	}

	/**
	 * Gets the current playback position.
	 * 
	 * @return the current position in milliseconds
	 */
	public int getCurrentPosition() {
		return player.getCurrentPosition();
	}

	/**
	 * Gets the duration of the file.
	 * 
	 * @return the duration in milliseconds
	 */
	public int getDuration() {
		return player.getDuration();
	}

	/**
	 * value is a percentage of maxVolume, multiplied before dividing: maxVolume 15 and value 60
	 * give 15 * 60 / 100 = 9.
	 */
	public void setVolume(int value) {
		NoxActivity activity = (NoxActivity) MIDlet.POINTED_ACTIVITY;
		activity.audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC,
				NoxActivity.maxVolume * value / 100, 0);
	}

	/**
	 * value is passed straight through as a stream volume index, with no percentage scaling.
	 */
	public void setOriVolume(int value) {
		NoxActivity activity = (NoxActivity) MIDlet.POINTED_ACTIVITY;
		activity.audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
	}

	public int getVolume() {
		NoxActivity activity = (NoxActivity) MIDlet.POINTED_ACTIVITY;
		return activity.audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

}
