/*
 * Two integer event codes, 16 and 17, one for refreshing the post list and one for switching city.
 */
package com.elvelix.ximaiwu.defined;

public class EventTypeDefined {
    /**
     * 刷新帖子列表
     */
    public static final int REFRESH_POST_LIST = 16;
    /**
     * 切换城市刷新
     */
    public static final int CHANGE_CITY_REFRESH = 17;
}
