/*
 * Keeps every tracked activity in one static stack, plus a separate list of resumed activities
 * that is used to tell when the app stays in the background. JGActivityBase pushes itself in
 * onCreate, removes itself in onDestroy, and reports onResume and onPause through onAppForeground
 * and onAppBackground. Instance and static methods share the same stack, which exists only after
 * the first pushActivity call. The background check is a delayed message to ActivityStackHandler,
 * which fires the callback only if no activity resumed in the meantime.
 */
package com.fensato.www.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
    private static ActivityStack mInstance;
    private static final ActivityStack sInstance = new ActivityStack();
    ActivityStackCallback callback = null;
    Stack<Activity> resumedActivities = new Stack<>();

    private ActivityStack() {

    }

    private Handler handler = new ActivityStackHandler(this, Looper.getMainLooper());

    private static Stack<Activity> activityStack;

    /**
     * 应用退到后台
     */
    public static void onAppBackground(Activity activity) {
        sInstance.resumedActivities.remove(activity);

        // Waits 2000 ms before ActivityStackHandler checks for resumed activities; e.g. when A
        // pauses and B resumes 300 ms later, onAppForeground removes the message and no callback
        // fires.
        sInstance.handler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * 应用退回前台
     */
    public static void onAppForeground(Activity activity) {
        sInstance.resumedActivities.add(activity);
        sInstance.handler.removeMessages(0);
    }

    /**
     * 单例模式
     */
    public static ActivityStack getInstance() {
        if (mInstance == null) {
            mInstance = sInstance;
        }
        return mInstance;
    }

    public Activity getTopActivity() {
        // Throws if pushActivity never ran (null stack) or if the stack is empty.
        return activityStack.lastElement();
    }

    /**
     * This method is for removing a specific activity
     */
    public static void removeActivity(Activity activity) {

        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public static void finishActivity(Activity activity) {

        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishAll() {
        int size = activityStack.size();

        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }

        }

        activityStack.clear();
    }

    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public void finishAllExcept(Class<?> clazz) {
        // If several entries match, only the last one is kept in the stack; the earlier matches
        // are neither finished nor kept.
        int size = activityStack.size();
        Activity act = null;
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                Class<? extends Activity> activityClass = activityStack.get(i).getClass();
                if (activityClass.equals(clazz)) {
                    act = activityStack.get(i);
                } else {
                    activityStack.get(i).finish();
                }
            }
        }
        activityStack.clear();
        if (act != null) {
            activityStack.add(act);
        }

    }

    public void finishAllOfClass(Class<?> clazz) {
        int size = activityStack.size();

        // Matching activities are finished but stay in the stack until their own onDestroy calls
        // removeActivity.
        for (int i = 0; i < size; i++) {
            Activity act = activityStack.get(i);
            if (null != act) {
                Class<? extends Activity> activityClass = act.getClass();
                if (activityClass.equals(clazz)) {
                    act.finish();
                }
            }
        }

    }


    public static void removeActivitiesOfClass(Class<?> clazz) {
        if (activityStack != null) {
            // Removing through the iterator avoids a ConcurrentModificationException; null entries
            // are dropped as well.
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity act = iterator.next();
                if (act == null) {
                    iterator.remove();
                } else {
                    Class<? extends Activity> activityClass = act.getClass();
                    if (activityClass.equals(clazz)) {
                        iterator.remove();
                        act.finish();
                    }
                }
            }
        }
    }

    /**
     * Finishes every tracked activity, asks the system to restart the package, then ends the
     * process; any exception is swallowed, so a failure returns silently.
     */
    public void exitApp(Context context) {
        try {
            finishAll();
            ActivityManager aManager = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            aManager.restartPackage(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
        }
    }

    public interface ActivityStackCallback {
        /**
         * 应用在后台停留后的回调
         */
        void onEnterBackground();
    }
}
