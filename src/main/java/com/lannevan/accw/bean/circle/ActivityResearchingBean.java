package com.lannevan.accw.bean.circle;

import java.util.ArrayList;

/**
 * The answer to one question of a survey; a survey's answers are sent as a JSON array in the
 * diaoyanChoiceStr field.
 */
public class ActivityResearchingBean {
    private String optionid;
    private ArrayList<String> choiceresult;

    public String getOptionid() {
        return optionid == null ? "" : optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid == null ? "" : optionid;
    }

    public ArrayList<String> getChoiceresult() {
        return choiceresult;
    }

    public void setChoiceresult(ArrayList<String> choiceresult) {
        this.choiceresult = choiceresult;
    }
}
