package app.layout;

/**
 * Argument type of a SelectionRectangle constructor; not used.
 */
class SelectionRectangleCreator
{
}
