package app.layout;

import javax.swing.JPopupMenu;

/**
 * Shows popups on the editor view.
 */
class PopupUtils
{
    /**
     * Shows the popup on the view whose mode is active, at the view point of the given paper point.
     */
    static void showAt(JPopupMenu popup, double x, double y)
    {
        RealizerContext view = RealizerContext.active;
        popup.show(view, view.toViewX(x), view.toViewY(y));
    }
}
