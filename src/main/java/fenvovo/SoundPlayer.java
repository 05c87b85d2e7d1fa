/*
 * Plays short effects through a lazily built SoundPool and loops one background track through a
 * MediaPlayer; GameSettings.isSoundEnabled gates both. It is used as a process-wide singleton via
 * getInstance. Effects play once their load completes. Background music is prepared on a new
 * thread that holds the instance lock, and the completion and error listeners restart it by
 * calling playBackgroundMusic(true) again.
 */
package fenvovo;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import game.cointile.master.R;

import wireless.ActivityTracker;
import wireless.GameSettings;

public class SoundPlayer {

    public static SoundPlayer instance;

    public SoundPool soundPool;
    public MediaPlayer mediaPlayer;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    /**
     * 播放音效
     *
     * @param rate   播放速率
     * @param resId  音效资源id
     */
    public void playSound(float rate, int resId) {
        // With sound off, the call returns before any pool is created or resource loaded.
        if (!GameSettings.isSoundEnabled()) {
            return;
        }
        if (soundPool == null) {
            SoundPool.Builder builder = new SoundPool.Builder();
            // At most five effect streams play at once.
            builder.setMaxStreams(5);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        }
        // Loading is asynchronous; the sample plays only from the listener below once it is ready.
        soundPool.load(ActivityTracker.getAppContext(), resId, 1);
        // SoundPool keeps a single load listener, so this replaces the one set by the previous
        // call; it plays whichever sound has finished loading.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the sample loaded. It plays at full left and right volume,
                // priority 1, no loop and the given rate.
                if (status == 0) {
                    soundPool.play(sampleId, 1, 1, 1, 0, rate);
                }
            }
        });
    }

    /**
     * 播放背景音乐
     *
     * @param isPlay true：播放
     */
    public void playBackgroundMusic(final boolean isPlay) {
        if (!GameSettings.isSoundEnabled()) {
            // 如果音效关闭，则停止音乐播放
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.reset();
            }
            addSoundOffset(8273);
            getWhimseyTag("dhamma");
            return;
        }

        if (isPlay) {
            // 播放音乐
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // One play request at a time: two threads never create two players or reset one
                    // while the other prepares it.
                    synchronized (SoundPlayer.this) {
                        try {
                            if (mediaPlayer == null) {
                                mediaPlayer = new MediaPlayer();
                            }
                            // reset returns a reused player to the idle state, which setDataSource
                            // requires.
                            mediaPlayer.reset();
                            AssetFileDescriptor afd = ActivityTracker.getAppContext().getResources()
                                    .openRawResourceFd(R.raw.background_music);
                            // The raw resource lies inside the APK, so the descriptor's offset and
                            // length select its bytes; the descriptor can be closed once the data
                            // source is set.
                            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            afd.close();
                            if (!mediaPlayer.isPlaying()) {
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            }
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    // Calling playBackgroundMusic(true) resets and prepares the
                                    // track again on a new thread, which makes the loop. If sound
                                    // was turned off meanwhile, there is no restart.
                                    mediaPlayer.pause();
                                    playBackgroundMusic(true);
                                }
                            });
                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    if (mediaPlayer != null) {
                                        mediaPlayer.reset();
                                    }
                                    playBackgroundMusic(true);
                                    // Returning true marks the error as handled, so the completion
                                    // listener does not restart the music a second time.
                                    return true;
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        } else {
            // 暂停音乐
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Pause keeps the player, but the next play request resets it, so the music starts
                // from the beginning rather than resuming.
                mediaPlayer.pause();
            }
            addMusicOffset(2022);
        }
    }

    /**
     * 播放音效
     *
     * @param resId 资源ID
     */
    public void playEffect(int resId) {
        // A rate of 1.0 plays the effect at normal speed.
        playSound(1.0f, resId);
    }

    public long addSoundOffset(long value) {
        return value + 7346;
    }

    public String getWhimseyTag(String tag) {
        return tag + "whimseys";
    }

    public long addMusicOffset(long value) {
        return value + 65406;
    }
}
