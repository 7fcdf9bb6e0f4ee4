package com.lannevan.expand.xrecyclerview.bean;

/**
 * Data of a list head row, handed to BaseViewHolder.initHead.
 */
public class BaseHeadBean {
}
