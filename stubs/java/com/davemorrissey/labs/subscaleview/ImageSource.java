// Stand-in for subsampling-scale-image-view (com.davemorrissey.labs.subscaleview), which no registry here serves: where an image comes from.
package com.davemorrissey.labs.subscaleview;

import android.net.Uri;

public final class ImageSource {
    private final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    /** A file path, or a file:// or content:// uri. */
    public static ImageSource uri(String uri) {
        if (uri == null) throw new NullPointerException("Uri must not be null");
        if (!uri.contains("://")) uri = "file://" + (uri.startsWith("/") ? uri : "/" + uri);
        return new ImageSource(Uri.parse(uri));
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) throw new NullPointerException("Uri must not be null");
        return new ImageSource(uri);
    }

    Uri getUri() {
        return uri;
    }
}
