// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, not served here; its decoder is native): a subtitle line; none is ever shown here.
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
}
