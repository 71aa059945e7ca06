/*
 * Click handler that calls closePop on the CollageDiscontPopWindow it was built with, on every
 * click.
 */
package com.zallalin.shop.views;

import android.view.View;

class CollageDiscontClickListener  implements View.OnClickListener {
    final CollageDiscontPopWindow popWindow;

    CollageDiscontClickListener(CollageDiscontPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        popWindow.closePop();
    }
}
