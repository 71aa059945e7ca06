/*
 * Serializable record of one tracked UI action: app, page and widget ids, device and network
 * details, user, version, and time, all held as strings. Callers fill it through the setters. The
 * only preset value is the platform field, which starts as "android". Because no serialVersionUID
 * is declared, Java computes one from the class structure. Adding, removing or changing the type
 * of a field therefore makes objects serialized before the change unreadable afterwards.
 */
package com.sensorsdata.analytics.android.sdk;

import java.io.Serializable;

public class PointActionBean implements Serializable {

    private String aid;//应用id
    private String desc;//控件描述
    private String device_id;//设备ID
    private String ip;//网络IP
    private String netStatus;//网络状态
    /**
     * Preset so the platform is filled even when the caller never calls setPf; setPf can still
     * overwrite it, including with null.
     */
    private String pf="android";//平台
    private String pid;//页面id
    /**
     * The time is a string, so the caller chooses its format; nothing here converts or checks it.
     */
    private String time;//时间
    private String terminal_info;//终端信息
    private String uid;//用户ID
    private String vs;//版本号

    public String getAid() {
        return aid;
    }

    public String getDesc() {
        return desc;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getIp() {
        return ip;
    }

    public String getNetStatus() {
        return netStatus;
    }

    public String getPf() {
        return pf;
    }

    public String getPid() {
        return pid;
    }

    public String getTerminal_info() {
        return terminal_info;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public String getVs() {
        return vs;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetStatus(String netStatus) {
        this.netStatus = netStatus;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTerminal_info(String terminal_info) {
        this.terminal_info = terminal_info;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }
}
