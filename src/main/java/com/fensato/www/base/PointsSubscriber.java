/*
 * Receives the result of a points update request. After the base observer handles it, a positive
 * updateTotal is passed as text to a new PointDialog on the host's activity: e.g. 5 shows "5",
 * while 0 or a missing result shows nothing.
 */
package com.fensato.www.base;

import com.fensato.www.bean.IntegralBean;
import com.miteria.common.function.BaseObserver;
import com.miteria.common.utils.FileLogger;
import com.brasanix.customviews.dialog.PointDialog;

class PointsSubscriber extends BaseObserver<IntegralBean>{
    final PointsTaskHost host;

    PointsSubscriber(PointsTaskHost host) {
        this.host = host;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        FileLogger.verbose("", "积分获取成功");
    }

    @Override
    public void onNext(IntegralBean integralModel) {
        FileLogger.verbose("", "积分获取成功");
        super.onNext(integralModel);
        if (integralModel != null && integralModel.getResult() != null && integralModel.getResult().getUpdateTotal() > 0
                && host.getActivity() != null) {
            new PointDialog(host.getActivity()).show(String.valueOf(integralModel.getResult().getUpdateTotal()));
        }
    }
}
