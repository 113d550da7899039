package com.galsalor.lib_common.utils;

/**
 * The one audio player of the app (articles read aloud), shared by the detail screens and the
 * floating control.
 */
public class AudioPlayerInstance {
    private static volatile AudioPlayerInstance instance;
    private final AudioRecordPlayerUtil player = new AudioRecordPlayerUtil();
    private String playPath;

    public static AudioPlayerInstance getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerInstance.class) {
                if (instance == null) {
                    instance = new AudioPlayerInstance();
                }
            }
        }
        return instance;
    }

    /** Sets what startPlayer plays. */
    public void initAudio(String path) {
        playPath = path;
    }

    public String getPlayPath() {
        return playPath;
    }

    public void startPlayer() {
        if (playPath != null) {
            player.startPlay(playPath);
        }
    }

    /** Stops and forgets the audio: the state goes back to RECORD_OR_PLAY_NO. */
    public void stopPlayer() {
        player.stopPlay();
        playPath = null;
    }

    /** Pauses while playing, goes on while paused or finished. */
    public void changeAudioStatus() {
        if (player.getState() == AudioRecordPlayerUtil.RECORD_OR_PLAY_ING) {
            player.pausePlay();
        } else {
            player.resumePlay();
        }
    }

    public int getAudioStatus() {
        return player.getState();
    }

    /** The one listener of state and position; a new one replaces the last. */
    public void setOnPlayTimeChange(AudioRecordPlayerUtil.OnRerocdAndPlayTimeChange listener) {
        player.setOnRerocdAndPlayTimeChange(listener);
    }
}
