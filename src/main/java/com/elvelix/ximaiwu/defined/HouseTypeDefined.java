/*
 * Six integer codes for property categories, numbered consecutively from 1 to 6 and held as public
 * static final ints so they can be compared or switched on directly.
 */
package com.elvelix.ximaiwu.defined;

public class HouseTypeDefined {
    /**
     * 住宅
     */
    public static final int TYPE_RESIDENCE = 1;
    /**
     * 门店
     */
    public static final int TYPE_SHOP = 2;
    /**
     * 写字楼
     */
    public static final int TYPE_OFFICE_BUILDING = 3;
    /**
     * 厂房
     */
    public static final int TYPE_OFFICE_FACTORY = 4;
    /**
     * 商务公寓
     */
    public static final int TYPE_OFFICE_HOUSES = 5;
    /**
     * 民宿
     */
    public static final int TYPE_HOMESTAY = 6;

}
