// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: decides which images are long enough for read mode.
package me.panpf.sketch.decode;

public class ImageSizeCalculator {
    /** A tall image: higher than twice its width. */
    public boolean canUseReadModeByHeight(int imageWidth, int imageHeight) {
        return imageHeight > imageWidth * 2;
    }

    /** A wide image: wider than three times its height. */
    public boolean canUseReadModeByWidth(int imageWidth, int imageHeight) {
        return imageWidth > imageHeight * 3;
    }
}
