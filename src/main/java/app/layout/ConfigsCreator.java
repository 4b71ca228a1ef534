package app.layout;

/**
 * Argument type of a NodeRealizerConfigs constructor; not used.
 */
class ConfigsCreator
{
}
