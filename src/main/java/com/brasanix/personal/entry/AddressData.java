/*
 * Wrapper holding one result object whose type is the result class nested in AddressListData; it
 * has no other state.
 */
package com.brasanix.personal.entry;

public class AddressData {

    public AddressListData.result result;

    public AddressListData.result getResult() {
        return result;
    }

    public void setResult(AddressListData.result result) {
        this.result = result;
    }
}
