/*
 * Carries a status code with either one id or an id list; the constructor used decides which one
 * is filled, and the other keeps its empty default.
 */
package com.fensato.www.eventbus

import java.util.ArrayList

class LiveGoodMessage {
    var status = 0
    var numId = ""
    var numIds = arrayListOf<String>()
    /**
     * 直播间商品操作 发消息
     */
    constructor(status: Int, numid: String) {
        this.status = status
        this.numId = numid
    }
    /**
     * 直播间商品操作 发消息
     */
    constructor(status: Int,numIds:ArrayList<String>) {
        this.status = status
        this.numIds = numIds
    }
}
