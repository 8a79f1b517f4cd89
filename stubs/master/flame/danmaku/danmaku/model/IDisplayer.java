// Stand-in for DanmakuFlameMaster's IDisplayer (not served): the drawing style constant the code uses.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** Text drawn with an outline; the style's value is the outline width. */
    int DANMAKU_STYLE_STROKEN = 2;
}
