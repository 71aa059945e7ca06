// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the kit's base fragment.
package com.tencent.qcloud.tim.uikit.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
