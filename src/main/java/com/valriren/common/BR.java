/*
 * Integer ids for data-binding variables, numbered in sequence from zero.
 */
package com.valriren.common;

public class BR {

    public static final int _all = 0;


    public static final int vm = 1;
}
