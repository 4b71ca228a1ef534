package app.layout;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Gives the view back to the parent mode when a context popup closes: at once, or on the release
 * of the mouse button when it is still down.
 */
class ContextPopupListener implements PopupMenuListener, Runnable
{
    private final InteractiveRealizer realizer;

    ContextPopupListener(InteractiveRealizer realizer)
    {
        this.realizer = realizer;
    }

    /**
     * A new popup drops the action that an earlier one left pending.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
        InteractiveRealizer.setPendingAction(realizer, null);
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
        if (InteractiveRealizer.isPressed(realizer)) {
            InteractiveRealizer.setPendingAction(realizer, this);
        } else {
            run();
        }
    }

    public void popupMenuCanceled(PopupMenuEvent e)
    {
    }

    /**
     * The action left pending until the release.
     */
    public void run()
    {
        realizer.reactivateParent();
    }
}
