// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.superplayer), never published: its state names.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }

    public enum PlayerState {
        PLAYING, PAUSE, LOADING, END
    }

    public enum PlayerCustomMode {
        SINGLE
    }
}
