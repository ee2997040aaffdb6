package callback;

import android.view.View;

/**
 * Click listener used by binding code: forwards a click to its handler together with the number
 * the binding gave it, so one handler can serve many views.
 */
public class ViewClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ViewClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        handler.onClick(sourceId, v);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
