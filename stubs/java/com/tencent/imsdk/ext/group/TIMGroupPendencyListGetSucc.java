// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the join applications read from TIMGroupManager.
package com.tencent.imsdk.ext.group;

import java.util.List;

public class TIMGroupPendencyListGetSucc {
    private final List<TIMGroupPendencyItem> pendencies;

    public TIMGroupPendencyListGetSucc(List<TIMGroupPendencyItem> pendencies) {
        this.pendencies = pendencies;
    }

    public List<TIMGroupPendencyItem> getPendencies() {
        return pendencies;
    }
}
