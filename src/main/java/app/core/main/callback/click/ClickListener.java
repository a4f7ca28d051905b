package app.core.main.callback.click;

import android.view.View;

/**
 * The bindings' click callback: a View.OnClickListener that forwards each click, with the id the
 * binding gave it, to the binding's handler.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    /**
     * The id the binding gave this view, so one handler can serve many views and tell them apart.
     */
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Every click on this view reaches the handler with the same sourceId.
        handler.handleClick(sourceId, view);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View view);
    }
}
