// Stand-in for DanmakuFlameMaster's IDanmakuView (not served).
package master.flame.danmaku.controller;

public interface IDanmakuView {
    void start();

    void addDanmaku(CharSequence text);

    void pause();

    void resume();

    void release();
}
