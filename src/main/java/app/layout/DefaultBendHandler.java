package app.layout;

/**
 * The bend handler of the default module definition.
 */
class DefaultBendHandler implements BendHandler
{
}
