package app.layout;

/**
 * The module of a module definition that configures an edge view when the definition is installed.
 */
public interface ViewConfigurator
{
    void configure(ConfigurableView view);
}
