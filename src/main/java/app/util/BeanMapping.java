package app.util;

/**
 * Marks a mapping between bean properties and map entries.
 */
interface BeanMapping {
}
