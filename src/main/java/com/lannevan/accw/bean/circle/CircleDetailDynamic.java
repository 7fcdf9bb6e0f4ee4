/*
 * Wraps one feed entry of a circle as a tagged union, where lx selects which of the four nested
 * beans is meaningful. Nothing here checks that only the matching part is set. Every getter
 * returns the stored reference, possibly null, so readers should switch on lx before reading a
 * part.
 */
package com.lannevan.accw.bean.circle;

/**
 * One item of a circle's feed. lx says which part is filled: 0 article, 1 survey, 2 vote, 3 Q&A.
 */
public class CircleDetailDynamic {
    /**
     * lx defaults to 0, so an entry whose lx was never set reads as an article.
     */
    private int lx;
    private DetailSelectedArticleBean cricleArticle;
    private DetailDiaoyanBean diaoyanDto;
    private DetailToupiaoBean toupiaoDto;
    private DetailWendaBean wendaDto;

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public DetailSelectedArticleBean getCricleArticle() {
        return cricleArticle;
    }

    public void setCricleArticle(DetailSelectedArticleBean cricleArticle) {
        this.cricleArticle = cricleArticle;
    }

    public DetailDiaoyanBean getDiaoyanDto() {
        return diaoyanDto;
    }

    public void setDiaoyanDto(DetailDiaoyanBean diaoyanDto) {
        this.diaoyanDto = diaoyanDto;
    }

    public DetailToupiaoBean getToupiaoDto() {
        return toupiaoDto;
    }

    public void setToupiaoDto(DetailToupiaoBean toupiaoDto) {
        this.toupiaoDto = toupiaoDto;
    }

    public DetailWendaBean getWendaDto() {
        return wendaDto;
    }

    public void setWendaDto(DetailWendaBean wendaDto) {
        this.wendaDto = wendaDto;
    }
}
