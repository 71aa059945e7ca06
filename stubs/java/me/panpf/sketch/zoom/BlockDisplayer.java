// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: the block displayer of a zoomed image; here it only keeps its paused state (no tiles are decoded).
package me.panpf.sketch.zoom;

public class BlockDisplayer {
    private boolean paused;

    public void setPause(boolean pause) {
        paused = pause;
    }

    public boolean isPaused() {
        return paused;
    }
}
