/*
 * Mutable draft record, used both when saving through DraftDao and when ArticleDBService reads
 * back the newest draft. Each field maps onto a draft table column, with categoryId and
 * categoryName stored in category_id and category_name.
 */
package com.fensato.www.db.bean;

/**
 * 写文章的草稿：标题、正文（富文本）、所选圈子（圈子的 JSON）与分类。id 为本地数据库的行号，未存过时为 null。
 */
public class ArticleBean {
    /**
     * A boxed Long rather than long, so the unsaved case can be told apart from a real id.
     * DraftDao.insert leaves the id column out when it is null.
     */
    private Long id;
    private String title;
    private String content;
    /**
     * Kept as a JSON string that is stored and read back as text, without parsing.
     */
    private String community;
    private String categoryId;
    private String categoryName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
