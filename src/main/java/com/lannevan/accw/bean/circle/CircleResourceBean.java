package com.lannevan.accw.bean.circle;

/**
 * One item of the followed-circles feed: the circle (circleid, name, imgurl, membersnum) and,
 * by lx, its article (0), survey (1), vote (2) or Q&A (3). The circle fields carry the same names
 * as SquareCircleListBean's, since the header row is made by converting this bean to that one.
 */
public class CircleResourceBean {
    private int circleid;
    private String name;
    private String imgurl;
    private int membersnum;
    private int lx;
    private DetailSelectedArticleBean cricleArticle;
    private DetailDiaoyanBean diaoyanDto;
    private DetailToupiaoBean toupiaoDto;
    private DetailWendaBean wendaDto;

    public int getCircleid() {
        return circleid;
    }

    public void setCircleid(int circleid) {
        this.circleid = circleid;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public int getMembersnum() {
        return membersnum;
    }

    public void setMembersnum(int membersnum) {
        this.membersnum = membersnum;
    }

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
