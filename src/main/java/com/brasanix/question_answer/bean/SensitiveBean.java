/*
 * Plain holder for a position, a tip text and a list of words, with getters and setters only;
 * position reads 0 when unset, wordsArr stays null until set, and there is no toString override.
 */
package com.brasanix.question_answer.bean;

import java.util.List;

public class SensitiveBean {

    private int position;
    private String tip;
    private List<String> wordsArr;

    public int getPosition() {
        return position;
    }

    public String getTip() {
        return tip;
    }

    public List<String> getWordsArr() {
        return wordsArr;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setWordsArr(List<String> wordsArr) {
        this.wordsArr = wordsArr;
    }
}
