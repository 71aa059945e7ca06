// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: the entry: one instance per application, with its configuration and loads.
package me.panpf.sketch;

import android.content.Context;

import me.panpf.sketch.request.LoadListener;

public class Sketch {
    private static volatile Sketch instance;
    private final Context context;
    private final Configuration configuration = new Configuration();

    private Sketch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Sketch with(Context context) {
        if (instance == null) {
            synchronized (Sketch.class) {
                if (instance == null) instance = new Sketch(context);
            }
        }
        return instance;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    Context getContext() {
        return context;
    }

    /** Loads the image at uri into a bitmap: call commit() to start. */
    public LoadHelper load(String uri, LoadListener loadListener) {
        return new LoadHelper(this, uri, loadListener);
    }
}
