/*
 * Mutable holder of a page index and an item id. The page index starts at 0 unless a value is
 * given, and the item id is filled only through its setter.
 */
package com.fensato.www.eventbus;

public class PrivilegeMessage {
    private int page=0;
    private String itemId;

    public PrivilegeMessage() {
    }

    public String getItemId() {
        return itemId;
    }

    public int getPage() {
        return page;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public PrivilegeMessage(int page) {
        this.page = page;
    }
}
