/*
 * One-method listener that receives the selection only as its code string.
 */
package com.fensato.www.callback;

/**
 * 选中了一个商品（规格），goodsCode 为其编码
 */
public interface GoodsSelectListener {
    void onGoodsSelected(String goodsCode);
}
