package com.lannevan.expand.xrecyclerview.bean;

/**
 * Data of a list foot row, handed to BaseViewHolder.initFoot.
 */
public class BaseFootBean {
}
