package com.zallalin.mitao.network.net.exception;

/**
 * The network layer's server failure; it is also the common module's ServerResponseException, so
 * observers of either layer recognise it.
 */
public class ServerResponseException extends com.miteria.common.exception.ServerResponseException {


    /**
     * tag is not stored. Only errorMsg becomes the exception message.
     */
    public ServerResponseException(int tag, String errorMsg) {
        super(errorMsg,new Throwable("Server error"));
    }

}
