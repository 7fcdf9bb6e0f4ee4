package com.lannevan.accw.bean.mine;

/**
 * A post the user liked. user is its author. Its fields are those of a collected post.
 */
public class MyZgBean extends MyScBean {
}
