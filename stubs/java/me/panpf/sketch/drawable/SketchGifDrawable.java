// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: a gif drawable that plays only while its page shows (the stand-in decodes no gif, so nothing implements it).
package me.panpf.sketch.drawable;

public interface SketchGifDrawable {
    void followPageVisible(boolean userVisible, boolean fromDisplayCompleted);
}
