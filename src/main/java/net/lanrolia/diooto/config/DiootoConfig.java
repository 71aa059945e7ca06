package net.lanrolia.diooto.config;

import java.io.Serializable;

/**
 * What the image viewer shows and how: the image urls, the one to open at, whether the page
 * indicator shows, full-screen (immersive) mode, and whether the pages are photos or videos.
 */
public class DiootoConfig implements Serializable {
    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    private String[] imageUrls = new String[0];
    private int position;
    private int headerSize;
    private int type = PHOTO;
    private boolean immersive;
    private int indicatorVisibility = android.view.View.VISIBLE;

    public String[] getImageUrls() { return imageUrls; }
    public void setImageUrls(String[] imageUrls) { this.imageUrls = imageUrls; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getHeaderSize() { return headerSize; }
    public void setHeaderSize(int headerSize) { this.headerSize = headerSize; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isImmersive() { return immersive; }
    public void setImmersive(boolean immersive) { this.immersive = immersive; }
    public int getIndicatorVisibility() { return indicatorVisibility; }
    public void setIndicatorVisibility(int indicatorVisibility) { this.indicatorVisibility = indicatorVisibility; }
}
