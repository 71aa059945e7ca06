// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: how a SketchImageView shows its image.
package me.panpf.sketch.request;

import me.panpf.sketch.shaper.ImageShaper;

public class DisplayOptions {
    private boolean decodeGifImage;
    private ImageShaper shaper;
    private ShapeSize shapeSize;
    private Resize resize;
    private int errorImage;
    private int loadingImage;

    public DisplayOptions setDecodeGifImage(boolean decodeGifImage) {
        this.decodeGifImage = decodeGifImage;
        return this;
    }

    public boolean isDecodeGifImage() {
        return decodeGifImage;
    }

    public DisplayOptions setShaper(ImageShaper shaper) {
        this.shaper = shaper;
        return this;
    }

    public ImageShaper getShaper() {
        return shaper;
    }

    public DisplayOptions setShapeSize(ShapeSize shapeSize) {
        this.shapeSize = shapeSize;
        return this;
    }

    public ShapeSize getShapeSize() {
        return shapeSize;
    }

    public DisplayOptions setResize(Resize resize) {
        this.resize = resize;
        return this;
    }

    public Resize getResize() {
        return resize;
    }

    public DisplayOptions setErrorImage(int errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public DisplayOptions setLoadingImage(int loadingImage) {
        this.loadingImage = loadingImage;
        return this;
    }

    public int getLoadingImage() {
        return loadingImage;
    }
}
