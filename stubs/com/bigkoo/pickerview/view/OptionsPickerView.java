// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView (not served
// here). A dialog at the bottom of the screen, built in code: cancel, title and submit on top,
// one column of options below (as many rows shown as the visible count). Tapping an option makes
// it current and chooses it; submit chooses the current one. Choosing calls the select listener
// with the option's index (0 for the other two columns) and closes the picker.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    /** Text colours of the current option and the others (the library's defaults). */
    private static final int COLOR_CURRENT = 0xFF2A2A2A;
    private static final int COLOR_OTHER = 0xFFA8A8A8;

    private final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout rows;
    private final ScrollView rowsScroll;
    private List<T> items = Collections.emptyList();
    private int current;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        // option1 only colours that row as current here; unlike the library's wheel, which centres
        // the selected item, the scroll view is not moved to it.
        this.current = options.option1;
        Context context = options.context;

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        submit.setOnClickListener(v -> choose(current, v));
        topBar.addView(cancel);
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit);

        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rowsScroll = new ScrollView(context);
        rowsScroll.addView(rows);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(topBar);
        content.addView(rowsScroll);

        // The library's picker, unless it is set up as a dialog, adds its view to the activity's
        // content view; this stub always shows it in a Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView barText(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = sp(context, 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static int sp(Context context, int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }

    /** Only the first column is shown; the app passes null for the other two. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items = options1Items;
        rows.removeAllViews();
        Context context = options.context;
        int rowHeight = 2 * sp(context, options.textSizeContent);
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(items.get(i)));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            row.setGravity(Gravity.CENTER);
            int index = i;
            // In the library a tap on a wheel item only scrolls the wheel to it; here the tap
            // confirms that item and closes the picker at once.
            row.setOnClickListener(v -> {
                select(index);
                choose(index, v);
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        rowsScroll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                rowHeight * Math.min(items.size(), options.itemsVisibleCount)));
        markCurrent();
    }

    private void select(int index) {
        if (index == current) {
            return;
        }
        current = index;
        markCurrent();
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
        }
    }

    private void markCurrent() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == current ? COLOR_CURRENT : COLOR_OTHER);
        }
    }

    private void choose(int index, View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(index, 0, 0, v);
        }
        dismiss();
    }

    public void show() {
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
