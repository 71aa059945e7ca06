// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: hears a load start, end, fail or be cancelled.
package me.panpf.sketch.request;

public interface LoadListener {
    void onStarted();

    void onCompleted(LoadResult result);

    void onError(ErrorCause cause);

    void onCanceled(CancelCause cause);
}
