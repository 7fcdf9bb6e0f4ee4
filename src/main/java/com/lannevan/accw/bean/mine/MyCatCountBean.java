/*
 * Stores five label-and-count pairs, each String label beside an int count. The fields are exposed
 * through plain getters and setters and printed in full by toString.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

public class MyCatCountBean implements Serializable {

    /**
     * circle : 宠物星球
     * circleCount : 0
     * collection : 我的收藏
     * collectionCount : 1
     * dynamic : 话题动态
     * dynamicCount : 0
     * goodCount : 0
     * goods : 平台商品
     * thumb : 获赞与收藏
     * thumbCount : 0
     */

    private String circle;
    /**
     * The counts are ints, so a count that was never set reads 0, the same as a real zero.
     */
    private int circleCount;
    private String collection;
    private int collectionCount;
    private String dynamic;
    private int dynamicCount;
    /**
     * This pair is declared count first, and goodCount does not share its label's stem goods the
     * way the other pairs do, so matching counts to labels by name breaks here.
     */
    private int goodCount;
    private String goods;
    private String thumb;
    private int thumbCount;

    @Override
    public String toString() {
        // Prints all ten fields in declaration order. Labels appear in single quotes, so a null
        // label prints as 'null', while an unset count prints 0.
        return "MyCatCountBean{" +
                "circle='" + circle + '\'' +
                ", circleCount=" + circleCount +
                ", collection='" + collection + '\'' +
                ", collectionCount=" + collectionCount +
                ", dynamic='" + dynamic + '\'' +
                ", dynamicCount=" + dynamicCount +
                ", goodCount=" + goodCount +
                ", goods='" + goods + '\'' +
                ", thumb='" + thumb + '\'' +
                ", thumbCount=" + thumbCount +
                '}';
    }

    /**
     * No getter substitutes a default, so getCircle and the other label getters return null if
     * that label was never set.
     */
    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getThumbCount() {
        return thumbCount;
    }

    public void setThumbCount(int thumbCount) {
        this.thumbCount = thumbCount;
    }
}
