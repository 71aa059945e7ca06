package com.android.live.bean;

/**
 * The server's answer to creating a live show; its callers read nothing of it.
 */
public class CreateLiveModeBean {
}
