/*
 * Turns a click on a span of text into an accessibility action on a node. onClick puts this span's
 * id into a Bundle and asks the stored node to perform the stored action id.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int clickableSpanId;

    public final AccessibilityNodeInfoCompat virtualViewDelegate;

    public final int actionId;

    public AccessibilityClickableSpan(int clickableSpanId, AccessibilityNodeInfoCompat virtualViewDelegate, int actionId) {
        this.clickableSpanId = clickableSpanId;
        this.virtualViewDelegate = virtualViewDelegate;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Whoever handles the action has to read the id under this exact key.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.clickableSpanId);
        // The action id and the node both come from the constructor, so every click on this span
        // repeats the same action on the same node.
        this.virtualViewDelegate.performAction(this.actionId, bundle);
    }
}
