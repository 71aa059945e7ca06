package com.fensato.www.base;

/**
 * 基础Activity实现的标记接口
 */
public interface ActivityMarker {
}
