/*
 * Lazily creates one shared holder and, in the same step, the PointsTaskService built by
 * RetrofitClient, which it stores in a public static field.
 */
package com.fensato.www.net;

import com.zallalin.mitao.network.net.RetrofitClient;

public class PointsTaskApiHolder {

    public static PointsTaskService pointsTaskApi;
    private static volatile PointsTaskApiHolder instance;

    private PointsTaskApiHolder() {
    }

    public static PointsTaskApiHolder getInstance() {
        if (null == instance) {
            // Double-checked locking on RetrofitClient.class.
            synchronized (RetrofitClient.class) {
                if (null == instance) {
                    // pointsTaskApi stays null until getInstance has run once.
                    pointsTaskApi = RetrofitClient.getInstance().createService(PointsTaskService.class);
                    instance = new PointsTaskApiHolder();
                }
            }
        }
        return instance;
    }
}
