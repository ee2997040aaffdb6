// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView (not served here).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the chosen option's index per column; v is the view that confirmed the choice.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
