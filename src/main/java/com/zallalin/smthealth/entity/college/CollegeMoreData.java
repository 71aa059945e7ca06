/*
 * Holds a flat list of CollegeArticleData's ArticleBean items, reusing that Parcelable type rather
 * than grouping them into four named lists.
 */
package com.zallalin.smthealth.entity.college;

import java.util.List;

public class CollegeMoreData {
    private List<CollegeArticleData.ResultBean.ArticleBean> result;

    public List<CollegeArticleData.ResultBean.ArticleBean> getResult() {
        return result;
    }

    public void setResult(List<CollegeArticleData.ResultBean.ArticleBean> result) {
        this.result = result;
    }
}
