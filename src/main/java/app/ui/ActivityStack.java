/*
 * Keeps a process-wide stack of weakly held activities so code can find the newest one, close one
 * or all of them, or end the process. The last entry pushed counts as the top. Collected entries
 * are dropped lazily by purgeCleared, getTopActivity and finishActivity. The list is created on
 * the first push, so every method treats a null list as empty.
 */
package app.ui;

import android.app.Activity;

import com.obvimex.zsyx.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * @Description:    activity管理类
 */
public class ActivityStack {
    /**
     * Weak references let activities be garbage-collected even if they are never removed from
     * here, so any entry may hold null.
     */
    public Stack<WeakReference<Activity>> activities;

    public volatile static ActivityStack instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock make
     * sure only one instance is created across threads.
     */
    public static ActivityStack getInstance(){
        if(instance == null){
            synchronized (ActivityStack.class) {
                if(instance == null){
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        if(activities == null) {
            activities = new Stack<>();
        }

        activities.add(new WeakReference<>(activity));
    }

    public void purgeCleared() {
        if(activities != null) {
            for (Iterator<WeakReference<Activity>> iter = activities.iterator(); iter.hasNext();) {
                if(iter.next().get() == null){
                    iter.remove();
                }
            }
        }
    }

    public Activity getTopActivity() {
        // Purging first means a collected entry at the end does not hide a live activity below it.
        purgeCleared();
        if (activities == null || activities.isEmpty()) {
            return null;
        }

        Activity lastElement = activities.lastElement().get();
        return lastElement;
    }

    /**
     * 关闭所有页面真正退出应用
     */
    public void exitProcess() {
        try {
            finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            LogUtil.e("Exit exception"+e.getMessage());
        }
    }

    public void finishTop() {
        Activity top = getTopActivity();
        if (top != null) {
            finishActivity(top);
        }
    }

    /**
     * 从栈中移除并关闭指定页面，同时清理已回收的引用
     */
    public void finishActivity(Activity target) {
        if (target == null) {
            return ;
        }

        if (activities != null) {
            for (Iterator<WeakReference<Activity>> iter = activities.iterator(); iter.hasNext();) {
                Activity activity = iter.next().get();
                // Compares by identity, so every entry for target is removed, duplicates included,
                // along with any cleared entries.
                if (activity == null || activity == target) {
                    iter.remove();
                }
            }
        }

        target.finish();
    }

    public void finishAll(){
        if(activities == null){
            return;
        }

        for(WeakReference<Activity> activity: activities){
            Activity a = activity.get();
            if(a != null){
                a.finish();
            }
        }

        // The list is cleared only after the loop, because removing entries inside the for-each
        // would throw ConcurrentModificationException.
        activities.clear();
    }
}
