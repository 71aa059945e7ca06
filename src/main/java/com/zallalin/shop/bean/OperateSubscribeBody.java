package com.zallalin.shop.bean;

/**
 * The request body that subscribes the user to (or unsubscribes from) a seckill good of a scene.
 */
public class OperateSubscribeBody {
    private final String seckillCode;
    private final String userId;
    private final String status;
    private final String sceneCode;

    public OperateSubscribeBody(String seckillCode, String userId, String status, String sceneCode) {
        this.seckillCode = seckillCode;
        this.userId = userId;
        this.status = status;
        this.sceneCode = sceneCode;
    }

    public String getSeckillCode() {
        return seckillCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }

    public String getSceneCode() {
        return sceneCode;
    }
}
