/*
 * Base fragment that, when lazyEnabled is true at view creation, builds and initializes an
 * ImmersiveBarHelper bound to itself and destroys it in onDestroy. It also captures the
 * application context. It returns the superclass's view, so a subclass that needs a real view must
 * override onCreateView.
 */
package com.zallalin.smthealth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensato.www.utils.bar.ImmersiveBarHelper;

public class BaseFragment extends Fragment{
    private Context appContext;
    public boolean lazyEnabled = false;
    protected ImmersiveBarHelper helper;
    /**
     * Runs from onCreateView, so lazyEnabled has to be set before the view is created; when it is
     * false, helper stays null.
     */
    protected void initHelper(){
        if(lazyEnabled){
            helper = ImmersiveBarHelper.with(this);
            helper.init();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initHelper();
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        appContext = getActivity().getApplicationContext();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips fragments whose lazyEnabled was false, for which initHelper never built a helper.
        if (helper != null) {
            helper.destroy();
        }
    }

}
