/*
 * Pairs a store name with its address as public mutable fields.
 */
package com.calvavia.dto;

public class StoreInfo {

    public String name;
    public String address;

    public StoreInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
