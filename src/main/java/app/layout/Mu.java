package app.layout;

/**
 * The module of a module definition that configures an edge view when the definition is installed.
 */
public interface Mu
{
    void configure(ConfigurableView view);
}
