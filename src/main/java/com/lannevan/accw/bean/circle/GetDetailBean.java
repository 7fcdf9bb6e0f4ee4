/*
 * Carries one post's details: ids, text fields, three flags, an award total and two string lists.
 * Text fields are normalized so their getters never return null. fileurllist can come back null,
 * while labelidNameList falls back to a fresh empty list. getUnlikesType derives the rtype text
 * from type, so type has to be set before that call gives anything but the fallback value.
 */
package com.lannevan.accw.bean.circle;

import java.util.ArrayList;
import java.util.List;

/**
 * The details of a post. The flags are "true" or "false" text.
 */
public class GetDetailBean {
    private int id;
    /**
     * Post kind, read by getUnlikesType; only 1, 2 and 3 lead to values other than the fallback
     * "3".
     */
    private int type;
    private int userid;
    private String title;
    private String content;
    private String coverimg;
    private String imgurl;
    private String nickname;
    private String area;
    private String createtime;
    private String locations;
    private String authlableName;
    private String circleName;
    private String topicName;
    private String question;
    /**
     * isThumb, isCollection and isfollow are text, so callers compare them against "true" or
     * "false" rather than read a boolean. An unset flag reads as empty text, which matches neither
     * value.
     */
    private String isThumb;
    private String isCollection;
    private String isfollow;
    /**
     * Award total as a plain int, 0 when never set.
     */
    private int totalawarded;
    /**
     * No null fallback here, unlike labelidNameList. getFileurllist returns whatever was set, null
     * included, so code that iterates it has to check for null first.
     */
    private List<String> fileurllist;
    private List<String> labelidNameList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        // Both setter and getter map null to "", so a null stored through the setter and a field
        // never set both read as empty text.
        this.title = title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getCoverimg() {
        return coverimg == null ? "" : coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg == null ? "" : coverimg;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime == null ? "" : createtime;
    }

    public String getLocations() {
        return locations == null ? "" : locations;
    }

    public void setLocations(String locations) {
        this.locations = locations == null ? "" : locations;
    }

    public String getAuthlableName() {
        return authlableName == null ? "" : authlableName;
    }

    public void setAuthlableName(String authlableName) {
        this.authlableName = authlableName == null ? "" : authlableName;
    }

    public String getCircleName() {
        return circleName == null ? "" : circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName == null ? "" : circleName;
    }

    public String getTopicName() {
        return topicName == null ? "" : topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName == null ? "" : topicName;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public void setQuestion(String question) {
        this.question = question == null ? "" : question;
    }

    public String getIsThumb() {
        return isThumb == null ? "" : isThumb;
    }

    public void setIsThumb(String isThumb) {
        this.isThumb = isThumb == null ? "" : isThumb;
    }

    public String getIsCollection() {
        return isCollection == null ? "" : isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection == null ? "" : isCollection;
    }

    public String getIsfollow() {
        return isfollow == null ? "" : isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow == null ? "" : isfollow;
    }

    public int getTotalawarded() {
        return totalawarded;
    }

    public void setTotalawarded(int totalawarded) {
        this.totalawarded = totalawarded;
    }

    public List<String> getFileurllist() {
        return fileurllist;
    }

    public void setFileurllist(List<String> fileurllist) {
        this.fileurllist = fileurllist;
    }

    /**
     * A null list comes back as a new empty list that is not stored.
     */
    public List<String> getLabelidNameList() {
        // Because the fallback list is not stored, items added to it while the field is null are
        // lost; setLabelidNameList has to be called to keep them.
        return labelidNameList == null ? new ArrayList<>() : labelidNameList;
    }

    public void setLabelidNameList(List<String> labelidNameList) {
        // Stores the reference as given, null included; only the getter masks null.
        this.labelidNameList = labelidNameList;
    }

    /**
     * The same type mapping as the other article beans (1 or 2 give 0, 3 gives 1, otherwise 3), but
     * returned as text, since callers send it straight as the "rtype" parameter.
     */
    public String getUnlikesType() {
        // Trace: type 2 gives "0" and type 3 gives "1". Type 0, the value when type was never set,
        // falls through to "3", as does any other number.
        if (type == 1 || type == 2)
            return "0";
        else if (type == 3)
            return "1";
        else
            return "3";
    }
}
