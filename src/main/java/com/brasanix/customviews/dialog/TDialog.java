/*
 * Shows a dialog whose settings the nested Builder writes straight into the fragment's fields
 * before it is shown. onCreateView takes the given view or inflates the layout, wraps it in a
 * BindViewHolder, wires clicks for the listed ids and then runs the bind listener and onViewBound;
 * onStart later applies title, outside-touch cancel, size, dim, gravity and animation to the
 * window. A click on a listed view goes to the view-click listener and then to the holder-click
 * listener with the id's index, and dismissing calls the dismiss listener after the fragment's own
 * handling. Many Builder methods forward to one shared setter.
 */
package com.brasanix.customviews.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brasanix.customviews.dialog.base.BindViewHolder;
import com.brasanix.customviews.dialog.listener.OnBindViewListener;
import com.brasanix.customviews.dialog.listener.OnViewClickListener;

/**
 * A dialog made by its Builder: a layout (by resource or as a view), its size, place, dim and
 * animation, a binder that fills its views, and a listener told when one of the given view ids
 * is clicked. show() adds it to the fragment manager that the builder was given.
 */
public class TDialog extends DialogFragment {

    /**
     * Set only by the Builder's constructor; show() uses it, so a TDialog must come from a Builder
     * before show() is called.
     */
    protected FragmentManager fragmentManager;
    protected int layoutRes;
    protected View dialogView;
    /**
     * Zero or less leaves that side of the window at WRAP_CONTENT in onStart.
     */
    protected int width;
    protected int height;
    protected float dimAmount = 0.2f;
    protected int gravity = Gravity.CENTER;
    /**
     * Dialogs that keep this default share one tag in the fragment manager.
     */
    protected String tag = "TDialog";
    protected String title;
    /**
     * Kept as the array passed in, not copied, and read only when the view is made.
     */
    protected int[] ids;
    protected boolean cancelableOutside = true;
    protected int animationRes;
    protected OnBindViewListener bindViewListener;
    protected OnViewClickListener viewClickListener;
    protected HolderClickListener holderClickListener;
    protected DialogInterface.OnDismissListener dismissListener;
    /**
     * Null until onCreateView runs, so getViewHolder() gives null before the dialog's view exists.
     */
    protected BindViewHolder viewHolder;

    /**
     * One that the system makes again (a rotation, a restore) has none of its builder's settings:
     * it closes without showing, and makes no view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Turning off showsDialog before dismissing keeps the fragment from making a Dialog
            // window for an instance that lacks its layout and listeners; dismissAllowingStateLoss
            // does not throw if state was already saved.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A restored instance never had its builder fields set, so layoutRes is 0 and dialogView
        // null; inflating resource 0 would throw, hence the early null.
        if (savedInstanceState != null) {
            return null;
        }
        View view;
        if (dialogView != null) {
            // A view handed to setDialogView may still sit in a parent, for example from an
            // earlier showing; it is detached first because adding a view that already has a
            // parent throws IllegalStateException.
            if (dialogView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dialogView.getParent()).removeView(dialogView);
            }
            view = dialogView;
        } else {
            // attachToRoot is false because the fragment adds the returned view itself; the
            // container only supplies layout params.
            view = inflater.inflate(layoutRes, container, false);
        }
        viewHolder = new BindViewHolder(view);
        // Click ids are wired before the bind listener runs, so the binder can replace any of
        // those click listeners on the same views.
        bindClickIds(view);
        if (bindViewListener != null) {
            bindViewListener.bindView(viewHolder);
        }
        onViewBound(viewHolder);
        return view;
    }

    /** Lets a subclass fill views of its own after the binder ran. */
    protected void onViewBound(BindViewHolder holder) {
    }

    private void bindClickIds(View root) {
        if (ids == null) {
            return;
        }
        // position is the index in ids, not among found views: with ids {a, b, c} and b missing
        // from the layout, a click on c reports 2.
        for (int i = 0; i < ids.length; i++) {
            View child = root.findViewById(ids[i]);
            if (child == null) {
                continue;
            }
            final int position = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both listeners are called on one click when both are set, the view-click one
                    // first; the holder field is read at click time.
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(viewHolder, v, TDialog.this);
                    }
                    if (holderClickListener != null) {
                        holderClickListener.onClick(TDialog.this, v, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar, so the window holds only the layout; requestWindowFeature has to
        // come before content is set, which is why it is done here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        if (title != null) {
            dialog.setTitle(title);
        }
        // Outside taps close the dialog only when both flags allow it, so setCancelable(false)
        // wins over setCancelableOutside(true).
        dialog.setCanceledOnTouchOutside(cancelableOutside && isCancelable());
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // A Builder call such as setScreenWidthAspect(context, 0.8f) on a 1080-pixel-wide screen
        // leaves width 864 here.
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = dimAmount;
        params.gravity = gravity;
        window.setAttributes(params);
        // Zero means no animation was given, and the window keeps its default.
        if (animationRes != 0) {
            window.setWindowAnimations(animationRes);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the fragment's own dismiss handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /** Adds the dialog to the builder's fragment manager under its tag. */
    public TDialog show() {
        // commitAllowingStateLoss lets show() run even after the host saved its state, where
        // commit() would throw; the add is then not kept if that state is restored.
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        return this;
    }

    public TDialog showDialog() {
        return show();
    }

    public BindViewHolder getViewHolder() {
        return viewHolder;
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static class Builder {
        protected final TDialog dialog;

        public Builder(FragmentManager fragmentManager) {
            // Each Builder owns one fresh TDialog and writes to it directly, so create() and
            // build() hand back that same instance every time.
            this(new TDialog(), fragmentManager);
        }

        /**
         * Lets a subclass builder supply a TDialog subclass, which then gets every setting below.
         */
        protected Builder(TDialog dialog, FragmentManager fragmentManager) {
            this.dialog = dialog;
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setDialogView(View view) {
            dialog.dialogView = view;
            return this;
        }

        public Builder setView(View view) {
            return setDialogView(view);
        }

        public Builder setContentView(View view) {
            return setDialogView(view);
        }

        /** Width in pixels. */
        public Builder setWidth(int width) {
            dialog.width = width;
            return this;
        }

        /** Height in pixels. */
        public Builder setHeight(int height) {
            dialog.height = height;
            return this;
        }

        /** Width as a share of the screen's width. */
        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            // The product is truncated: 0.85 on a 1080-pixel screen gives 918. A later width
            // setter overwrites it, since they all write the same field.
            dialog.width = (int) (screenWidth(context) * widthAspect);
            return this;
        }

        public Builder setWidthScale(Context context, float widthAspect) {
            return setScreenWidthAspect(context, widthAspect);
        }

        public Builder setWidthRatio(Context context, float widthAspect) {
            return setScreenWidthAspect(context, widthAspect);
        }

        public Builder setWidthPercent(Context context, float widthAspect) {
            return setScreenWidthAspect(context, widthAspect);
        }

        /** The dialog window's title (the dialog shows no title bar). */
        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        /** Height as a share of the screen's height. */
        public Builder setScreenHeightAspect(Context context, float heightAspect) {
            // Measured when the builder runs, not when the dialog shows.
            dialog.height = (int) (screenHeight(context) * heightAspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        /** False keeps back and outside taps from closing the dialog. */
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            // Passed to the window's dimAmount in onStart; 0 leaves the screen behind undimmed, 1
            // makes it fully dark.
            dialog.dimAmount = dimAmount;
            return this;
        }

        /** Takes the value as the width's share of the screen, as setDim does; the dim stays as it was. */
        public Builder setDimAmount(Context context, float dimAmount) {
            return setDim(context, dimAmount);
        }

        public Builder setDim(Context context, float widthAspect) {
            return setScreenWidthAspect(context, widthAspect);
        }

        public Builder setTag(String tag) {
            dialog.tag = tag;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.bindViewListener = listener;
            return this;
        }

        public Builder setBindViewListener(OnBindViewListener listener) {
            return setOnBindViewListener(listener);
        }

        public Builder setBindListener(OnBindViewListener listener) {
            return setOnBindViewListener(listener);
        }

        public Builder setBindView(OnBindViewListener listener) {
            return setOnBindViewListener(listener);
        }

        /** The ids of the views whose clicks go to the click listener. */
        public Builder addOnClickListener(int[] ids) {
            dialog.ids = ids;
            return this;
        }

        /**
         * join puts the first id ahead of the rest, keeping their order, so the reported positions
         * start at 0 with id.
         */
        public Builder addOnClickListener(int id, int... more) {
            return addOnClickListener(join(id, more));
        }

        public Builder setClickIds(int[] ids) {
            return addOnClickListener(ids);
        }

        public Builder setClickIds(int id, int... more) {
            return addOnClickListener(join(id, more));
        }

        public Builder setOnClickIds(int[] ids) {
            return addOnClickListener(ids);
        }

        public Builder setOnClickIds(int id, int... more) {
            return addOnClickListener(join(id, more));
        }

        public Builder setOnClickViewIds(int[] ids) {
            return addOnClickListener(ids);
        }

        public Builder setClickViewIds(int[] ids) {
            return addOnClickListener(ids);
        }

        /**
         * The view-click and holder-click listeners are separate fields; setting one leaves the
         * other in place, and both fire on a click.
         */
        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.viewClickListener = listener;
            return this;
        }

        public Builder setOnClickListener(OnViewClickListener listener) {
            return setOnViewClickListener(listener);
        }

        public Builder setListener(OnViewClickListener listener) {
            return setOnViewClickListener(listener);
        }

        public Builder setClickListener(OnViewClickListener listener) {
            return setOnViewClickListener(listener);
        }

        public Builder setViewClickListener(OnViewClickListener listener) {
            return setOnViewClickListener(listener);
        }

        /**
         * Same name as the OnViewClickListener overload but a different field; Java picks the
         * overload by the argument's type.
         */
        public Builder setOnClickListener(HolderClickListener listener) {
            dialog.holderClickListener = listener;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            dialog.animationRes = animationRes;
            return this;
        }

        public Builder setAnimation(int animationRes) {
            return setDialogAnimationRes(animationRes);
        }

        public Builder setAnimStyle(int animationRes) {
            return setDialogAnimationRes(animationRes);
        }

        public Builder setStyle(int animationRes) {
            return setDialogAnimationRes(animationRes);
        }

        public Builder setAnimations(int animationRes) {
            return setDialogAnimationRes(animationRes);
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dialog.dismissListener = listener;
            return this;
        }

        public TDialog create() {
            return dialog;
        }

        public TDialog build() {
            return create();
        }

        static int[] join(int id, int[] more) {
            // join(5, {6, 7}) gives {5, 6, 7}; an empty more gives {id}.
            int[] all = new int[more.length + 1];
            all[0] = id;
            System.arraycopy(more, 0, all, 1, more.length);
            return all;
        }
    }
}
