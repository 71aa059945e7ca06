/*
 * Two static, process-wide sets of content ids, handed out by reference so callers add and remove
 * directly. Each LinkedHashSet keeps insertion order and holds each id only once.
 */
package com.fensato.www.cache;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 进程内共用的内容 id 集合：选中的内容，与已记录（曝光、分享）的内容
 */
public class ExposureCache {
    private static final Set<Integer> ids = new LinkedHashSet<>();
    private static final Set<Integer> recordedIds = new LinkedHashSet<>();

    public static Set<Integer> getIds() {
        return ids;
    }

    public static Set<Integer> getRecordedIds() {
        return recordedIds;
    }
}
