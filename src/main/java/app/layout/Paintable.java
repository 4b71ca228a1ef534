package app.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself and reports the bounds of what it paints.
 */
public interface Paintable
{
    void paint(Graphics2D g);

    Rectangle getBounds();
}
