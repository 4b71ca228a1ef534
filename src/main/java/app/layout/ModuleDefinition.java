package app.layout;

/**
 * A named set of modules that shapes an edge view.
 */
class ModuleDefinition
{
    final String name;
    BendHandler bendHandler;
    PathCalculator pathCalculator;
    Tq tqModule;
    TG tgModule;
    MS msModule;
    u uModule;
    aY aYModule;
    W6 w6Module;
    Q3 q3Module;
    S5 s5Module;
    Qd qdModule;
    Tz tzModule;
    r rModule;
    ViewConfigurator viewConfigurator;
    jZ jZModule;
    QM qmModule;

    ModuleDefinition(String name)
    {
        this.name = name;
    }
}
