/*
 * Holds one stored row. id stays null until insert, when PointBeanDbDao writes the generated key
 * back. The three-argument constructor is the one readEntity uses, and time maps to a NOT NULL
 * column.
 */
package com.brasanix.aliyun.point;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One buried-point log line waiting in the local database for upload, with the time it was stored.
 */
@Entity
public class PointBean {
    /**
     * AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
     */
    @Id(autoincrement = true)
    private Long id;
    private String content;
    private long time;

    public PointBean(Long id, String content, long time) {
        this.id = id;
        this.content = content;
        this.time = time;
    }

    public PointBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
