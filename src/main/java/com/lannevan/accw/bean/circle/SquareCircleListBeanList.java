/*
 * Wraps one row of a mixed feed as a tagged value: an int type plus one slot for each possible
 * payload. The single-bean slots are SquareCircleListBean, DetailSelectedArticleBean,
 * DetailDiaoyanBean, DetailToupiaoBean, DetailWendaBean, AnswerListBean and the search, selected
 * and followed article beans. The list slots hold same-city articles, newest items, hot circles,
 * hot topics and hot users. Nothing here ties type to a slot or clears the other slots, so the
 * code that builds a row sets type and fills the matching field together. Every getter returns the
 * stored reference, so any slot not set for this row reads as null.
 */
package com.lannevan.accw.bean.circle;

import com.lannevan.accw.base.FollowAricleListDtosBean;
import com.lannevan.accw.base.LastNewBean;
import com.lannevan.accw.bean.cat.ArtcleSearchByKeysBean;
import com.lannevan.accw.bean.cat.HotCircleBean;
import com.lannevan.accw.bean.cat.HotTopicBean;
import com.lannevan.accw.bean.cat.HotUsersBean;
import com.lannevan.accw.bean.cat.SelectAricleListDtosBean;
import com.lannevan.accw.bean.cat.SquareCircleListBean;

import java.util.ArrayList;

/**
 * One row of the mixed feeds. type picks the row kind in the adapters, and the matching field
 * holds its data.
 */
public class SquareCircleListBeanList {
    /**
     * Row kind; it defaults to 0 when never set, and nothing checks it against the slot that is
     * filled.
     */
    private int type;
    /**
     * Single-payload slots. Only the one matching type carries this row's data; the rest stay null
     * unless something sets them.
     */
    private SquareCircleListBean squareCircleListBean;
    private DetailSelectedArticleBean detailSelectedArticleBean;
    private DetailDiaoyanBean detailDiaoyanBean;
    private DetailToupiaoBean detailToupiaoBean;
    private DetailWendaBean detailWendaBean;
    private AnswerListBean answerListBean;
    private ArtcleSearchByKeysBean artcleSearchByKeysBean;
    private SelectAricleListDtosBean selectAricleListDtosBean;
    private FollowAricleListDtosBean followAricleListDtosBean;
    /**
     * List slots for rows that show several items at once. They are declared as ArrayList, so the
     * setters accept only that class, and the getters return null when unset. sameCityBean reuses
     * the element type of selectAricleListDtosBean.
     */
    private ArrayList<SelectAricleListDtosBean> sameCityBean;
    private ArrayList<LastNewBean> lastNewBean;
    private ArrayList<HotCircleBean> hotCircleBean;
    private ArrayList<HotTopicBean> hotTopicBean;
    private ArrayList<HotUsersBean> hotUsersBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Changing type alone does not change the data; switching a row's kind also means filling
        // the new slot.
        this.type = type;
    }

    public SquareCircleListBean getSquareCircleListBean() {
        return squareCircleListBean;
    }

    public void setSquareCircleListBean(SquareCircleListBean squareCircleListBean) {
        this.squareCircleListBean = squareCircleListBean;
    }

    public DetailSelectedArticleBean getDetailSelectedArticleBean() {
        return detailSelectedArticleBean;
    }

    public void setDetailSelectedArticleBean(DetailSelectedArticleBean detailSelectedArticleBean) {
        this.detailSelectedArticleBean = detailSelectedArticleBean;
    }

    public DetailDiaoyanBean getDetailDiaoyanBean() {
        return detailDiaoyanBean;
    }

    public void setDetailDiaoyanBean(DetailDiaoyanBean detailDiaoyanBean) {
        this.detailDiaoyanBean = detailDiaoyanBean;
    }

    public DetailToupiaoBean getDetailToupiaoBean() {
        return detailToupiaoBean;
    }

    public void setDetailToupiaoBean(DetailToupiaoBean detailToupiaoBean) {
        this.detailToupiaoBean = detailToupiaoBean;
    }

    public DetailWendaBean getDetailWendaBean() {
        return detailWendaBean;
    }

    public void setDetailWendaBean(DetailWendaBean detailWendaBean) {
        this.detailWendaBean = detailWendaBean;
    }

    public AnswerListBean getAnswerListBean() {
        return answerListBean;
    }

    public void setAnswerListBean(AnswerListBean answerListBean) {
        this.answerListBean = answerListBean;
    }

    public ArtcleSearchByKeysBean getArtcleSearchByKeysBean() {
        return artcleSearchByKeysBean;
    }

    public void setArtcleSearchByKeysBean(ArtcleSearchByKeysBean artcleSearchByKeysBean) {
        this.artcleSearchByKeysBean = artcleSearchByKeysBean;
    }

    public SelectAricleListDtosBean getSelectAricleListDtosBean() {
        return selectAricleListDtosBean;
    }

    public void setSelectAricleListDtosBean(SelectAricleListDtosBean selectAricleListDtosBean) {
        this.selectAricleListDtosBean = selectAricleListDtosBean;
    }

    public FollowAricleListDtosBean getFollowAricleListDtosBean() {
        return followAricleListDtosBean;
    }

    public void setFollowAricleListDtosBean(FollowAricleListDtosBean followAricleListDtosBean) {
        this.followAricleListDtosBean = followAricleListDtosBean;
    }

    public ArrayList<SelectAricleListDtosBean> getSameCityBean() {
        // Returns the stored list, not a copy, so edits made through it change this row.
        return sameCityBean;
    }

    public void setSameCityBean(ArrayList<SelectAricleListDtosBean> sameCityBean) {
        this.sameCityBean = sameCityBean;
    }

    public ArrayList<LastNewBean> getLastNewBean() {
        return lastNewBean;
    }

    public void setLastNewBean(ArrayList<LastNewBean> lastNewBean) {
        this.lastNewBean = lastNewBean;
    }

    public ArrayList<HotCircleBean> getHotCircleBean() {
        return hotCircleBean;
    }

    public void setHotCircleBean(ArrayList<HotCircleBean> hotCircleBean) {
        this.hotCircleBean = hotCircleBean;
    }

    public ArrayList<HotTopicBean> getHotTopicBean() {
        return hotTopicBean;
    }

    public void setHotTopicBean(ArrayList<HotTopicBean> hotTopicBean) {
        this.hotTopicBean = hotTopicBean;
    }

    public ArrayList<HotUsersBean> getHotUsersBean() {
        return hotUsersBean;
    }

    public void setHotUsersBean(ArrayList<HotUsersBean> hotUsersBean) {
        this.hotUsersBean = hotUsersBean;
    }
}
