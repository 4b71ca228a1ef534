package app.layout;

/**
 * The path calculator of the default module definition.
 */
class DefaultPathCalculator implements PathCalculator
{
}
