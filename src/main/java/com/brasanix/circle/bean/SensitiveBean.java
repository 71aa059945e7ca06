/*
 * Holds a tip text, an int position and a list of words, and has no toString. position reads 0
 * until set, while the other two stay null.
 */
package com.brasanix.circle.bean;

import java.util.List;

public class SensitiveBean {

    private String tip;
    private int position;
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
