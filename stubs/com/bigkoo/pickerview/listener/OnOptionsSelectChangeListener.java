// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener of Android-PickerView (not served here).
package com.bigkoo.pickerview.listener;

/**
 * Gets the current option's index per column each time it changes, before anything is confirmed.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
