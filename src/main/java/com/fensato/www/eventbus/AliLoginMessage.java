/*
 * Mutable holder pairing an integer status with an account string. The one-argument constructor
 * leaves the account null until setAliAccount is called, and status is public, so it can also be
 * written directly.
 */
package com.fensato.www.eventbus;

public class AliLoginMessage {
    public int status;
    /**
     * 支付宝账户
     */
    private String aliAccount;

    public AliLoginMessage(int status){
        this.status = status;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public int getStatus() {
        return status;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AliLoginMessage(String aliAccount, int status) {
        this.aliAccount = aliAccount;
        this.status = status;
    }
}
