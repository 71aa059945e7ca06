/*
 * Presses the popup's submit button when run; setBalanceOnly(true) posts it to submit without
 * showing the choices.
 */
package com.zallalin.smthealth.views.shop;

class PayModeFocusRunnable implements Runnable {
    final PayModePopWindow popWindow;

    PayModeFocusRunnable(PayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void run() {
        this.popWindow.submitButton.performClick();
    }
}
