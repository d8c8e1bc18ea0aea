/*
 * Holds the current customer's ID and phone number in shared static fields.
 */
package com.calvavia.dto;

public class CustDto {

    public static String custID;
    public static String phonenum;
}
