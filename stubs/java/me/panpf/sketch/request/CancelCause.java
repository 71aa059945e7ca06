// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: why a request was cancelled.
package me.panpf.sketch.request;

public enum CancelCause {
    BE_CANCELLED, BE_REPLACED_ON_SET_DRAWABLE, ON_DETACHED_FROM_WINDOW
}
