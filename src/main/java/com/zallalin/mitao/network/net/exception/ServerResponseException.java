package com.zallalin.mitao.network.net.exception;

public class ServerResponseException extends RuntimeException{


    /**
     * tag is not stored. Only errorMsg becomes the exception message.
     */
    public ServerResponseException(int tag, String errorMsg) {
        super(errorMsg,new Throwable("Server error"));
    }

}
