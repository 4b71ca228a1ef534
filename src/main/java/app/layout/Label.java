package app.layout;

import java.awt.geom.Rectangle2D;

/**
 * A text in a box, in paper coordinates, that can be hidden.
 */
public class Label
{
    final String text;
    final Rectangle2D.Double box;
    private boolean visible = true;

    /**
     * The box is sized for the text: 6 units a character and 6 more, 16 high.
     */
    Label(String text)
    {
        this.text = text;
        this.box = new Rectangle2D.Double(0, 0, 6 * text.length() + 6, 16);
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Returns the box where the label stands now.
     */
    Rectangle2D.Double getBox()
    {
        return box;
    }
}
