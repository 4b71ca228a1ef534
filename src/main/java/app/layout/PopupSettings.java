package app.layout;

/**
 * Settings of the context popups.
 */
class PopupSettings
{
    /**
     * Whether a popup without items is shown.
     */
    static boolean showEmptyPopup = false;
}
