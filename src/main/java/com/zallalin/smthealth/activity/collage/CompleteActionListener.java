package com.zallalin.smthealth.activity.collage;

import com.fensato.www.callback.CompleteCallback;

class CompleteActionListener implements CompleteCallback {
    final CollageGoodDetailsActivity activity;

    CompleteActionListener(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void complete() {
        this.activity.salesPopWindow.closePop();
    }
}
