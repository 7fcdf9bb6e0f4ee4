/*
 * Holds one row of a list that mixes votes, surveys and Q&As, using type to choose which of the
 * three nested beans the row shows. Its codes differ from CircleDetailDynamic's lx, where 1 is a
 * survey and 2 a vote. Here 0 is a vote and 1 a survey, and an unset type also reads as 0, a vote.
 */
package com.lannevan.accw.bean.circle;

/**
 * A row of CircleShakyAdapter. type 0 is a vote, 1 a survey, 2 a Q&A.
 */
public class CircleDetailsShakyListBean {
    private int type;
    private DetailToupiaoBean detailToupiaoBean;
    private DetailDiaoyanBean detailDiaoyanBean;
    private DetailWendaBean detailWendaBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DetailToupiaoBean getDetailToupiaoBean() {
        return detailToupiaoBean;
    }

    public void setDetailToupiaoBean(DetailToupiaoBean detailToupiaoBean) {
        this.detailToupiaoBean = detailToupiaoBean;
    }

    public DetailDiaoyanBean getDetailDiaoyanBean() {
        return detailDiaoyanBean;
    }

    public void setDetailDiaoyanBean(DetailDiaoyanBean detailDiaoyanBean) {
        this.detailDiaoyanBean = detailDiaoyanBean;
    }

    public DetailWendaBean getDetailWendaBean() {
        return detailWendaBean;
    }

    public void setDetailWendaBean(DetailWendaBean detailWendaBean) {
        this.detailWendaBean = detailWendaBean;
    }
}
