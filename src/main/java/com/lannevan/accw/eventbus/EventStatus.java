/*
 * Integer status codes passed through the event bus; each names which screen should refresh its
 * data.
 */
package com.lannevan.accw.eventbus;

/**
 * EventBus 全局事件status
 */

public class EventStatus {

    public static final int REFRESH_COURSE = 100;   //刷新课程详情

    public static final int REFRESH_ORDER = 101;   //刷新课程订单列表

    public static final int REFRESH_POINT_ORDER = 104;   //刷新积分兑换列表

    public static final int REFRESH_SALEORDER_DETILSA = 103;   //刷新课程订单详情

}
