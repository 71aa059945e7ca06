/*
 * Lookup table from each VipPayActivity.PaySelector ordinal to a case number: 1 for
 * WX_PAY_SELECTOR, 2 for PAY_PAY_SELECTOR, and 0 for any other selector.
 */
package com.brasanix.personal.activity;

public final class PaySelectorSwitchMap

{

    public static final int[] $SwitchMap$com$brasanix$personal$activity$VipPayActivity$PaySelector =
            new int[VipPayActivity.PaySelector.values().length];

    static {
        $SwitchMap$com$brasanix$personal$activity$VipPayActivity$PaySelector[VipPayActivity.PaySelector.WX_PAY_SELECTOR.ordinal()] =
                1;
        $SwitchMap$com$brasanix$personal$activity$VipPayActivity$PaySelector[VipPayActivity.PaySelector.PAY_PAY_SELECTOR.ordinal()] = 2;
    }
}
