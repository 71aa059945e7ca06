package com.miteria.common.exception;

/**
 * A reply in which the server reports a failure; its message is the server's error text, which
 * observers show or hand to their view.
 */
public class ServerResponseException extends RuntimeException {

    public ServerResponseException(String errorMsg) {
        super(errorMsg);
    }

    public ServerResponseException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
    }
}
