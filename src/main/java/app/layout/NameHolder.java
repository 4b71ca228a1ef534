/*
 * Serializable holder for one package-visible name string, with no behavior.
 */
package app.layout;

import java.io.Serializable;

final class NameHolder implements Serializable
{
    String name;
}
