package com.brasanix.config;

public class DefaultConfig {
    /**
     * Both start empty rather than null, so reads before assignment are harmless.
     */
    public static String primary = "";
    public static String secondary = "";
    /** Recommended items' JSON handed to GoodsReviewItemFragment, which reads it once and clears it. */
    public static String recommendedJson = "";
}
