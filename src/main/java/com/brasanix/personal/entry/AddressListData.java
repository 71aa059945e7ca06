/*
 * Wraps a list of address entries. Each entry is a mutable bean with an int id, text fields for
 * name, phone and the province, city, district and street parts, and an int default flag. Values
 * are only stored and returned; nothing here checks, joins or converts them.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListData {

    /**
     * Null until set. The getter returns the same list object the setter stored, so changes made
     * through that list show in this instance.
     */
    private List<result> result;

    public List<result> getResult() {
        return result;
    }

    public void setResult(List<result> result) {
        this.result = result;
    }

    /**
     * 一条收货地址。defaultAddress 为 0 表示默认地址
     */
    public static class result {

        /**
         * An int field reads 0 when never set, so an unset id is 0 and an unset defaultAddress is
         * also 0, which the class comment reads as the default address.
         */
        private int id;
        private String name;
        private String phone;
        /**
         * The address is split across province, city, district and address text; any full one-line
         * address must be built by the caller from these parts.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private int defaultAddress;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public int getDefaultAddress() {
            return defaultAddress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDefaultAddress(int defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

    }
}
