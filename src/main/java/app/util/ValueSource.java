/*
 * Holds a value together with a NumberReader, both package-visible and assigned by the
 * constructor.
 */
package app.util;

import app.reflect.NumberReader;

class ValueSource {
    Object value;
    NumberReader reader;


    ValueSource(Object value, NumberReader reader) {
        this.value = value;
        this.reader = reader;
    }
}
