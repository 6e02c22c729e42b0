/*
 * Holds a total count of shops; there is no setter, so it is filled reflectively.
 */
package com.evdazo.f3.android.corea.personalcentre.mc.bean;

public class ShopBean {
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
