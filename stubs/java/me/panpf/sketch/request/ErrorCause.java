// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: why a request failed.
package me.panpf.sketch.request;

public enum ErrorCause {
    URI_INVALID, URI_NO_SUPPORT, DOWNLOAD_EXCEPTION, DECODE_UNKNOWN_EXCEPTION
}
