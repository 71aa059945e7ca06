package com.fensato.www.callback2;

public interface PageLoadCallback {
    /**
     * @param errType 错误类型
     * @param info    错误信息
     * @description 页面加载完成时回调
     */
    public void onPageLoaded(int errType, String info);
}
