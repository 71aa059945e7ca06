package com.zallalin.shop.bean;

/**
 * Handed from the server to the screen as a whole; no caller reads a member of it.
 */
public class OrderNumBerData {
}
