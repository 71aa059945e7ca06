/*
 * Mutable event with two string fields, a type and a card URL; both stay null until their setters
 * are called.
 */
package com.fensato.www.eventbus;

/**
 * 粉丝名片变化的消息
 */
public class FansCardMessage {
    private String type;
    private String cardUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }
}
