/*
 * Unchecked exception whose message says the server returned no data.
 */
package com.zallalin.mitao.network.net.exception;

public class NoDataExceptionException extends RuntimeException{

    public NoDataExceptionException() {
        super("服务器没有返回对应的Data数据",new Throwable("Server error"));
    }
}
