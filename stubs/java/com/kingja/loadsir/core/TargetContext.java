// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: where the target stands: its context, parent and index there.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TargetContext {
    private final Context context;
    private final ViewGroup parentView;
    private final View oldContent;
    private final int childIndex;

    public TargetContext(Context context, ViewGroup parentView, View oldContent, int childIndex) {
        this.context = context;
        this.parentView = parentView;
        this.oldContent = oldContent;
        this.childIndex = childIndex;
    }

    public Context getContext() {
        return context;
    }

    public View getOldContent() {
        return oldContent;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public ViewGroup getParentView() {
        return parentView;
    }
}
