package com.fensato.www.bean;

/**
 * 列表条目 bean 的共同基类
 */
public class BaseTypeBean {
}
