/*
 * Pairs an int type code with a content string in two private fields.
 */
package com.brasanix.personal.entry;

public class SearchTbMenuBean {
    private int type;
    private String content;
}
