/*
 * Keeps one rectangle, fills it with translucent gray when painted, tests points against it and
 * reports integer bounds; setRect and the object from getRect both change what gets drawn.
 */
package app.layout;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class SelectionRectangle implements Paintable
{
  private Rectangle2D.Double bounds = new Rectangle2D.Double();
  private Color fillColor = new Color(100, 100, 100, 100);

  private SelectionRectangle()
  {
  }

  public void setRect(double x, double y, double width, double height)
  {
    bounds.setRect(x, y, width, height);
  }

  public void paint(Graphics2D ctx)
  {
    // Saving and restoring the color keeps the fill color from leaking into later painting.
    Color color = ctx.getColor();
    ctx.setColor(fillColor);
    ctx.fill(bounds);
    ctx.setColor(color);
  }

  public boolean containsPoint(double x, double y)
  {
    return bounds.contains(x, y);
  }

  public Rectangle getBounds()
  {
    return bounds.getBounds();
  }

  SelectionRectangle(SelectionRectangleCreator creator)
  {
    this();
  }

  static Rectangle2D.Double getRect(SelectionRectangle rectangle)
  {
    // Returns the field itself, so callers edit the live rectangle.
    return rectangle.bounds;
  }
}
