package app.util;

import java.util.Map;

/**
 * Holds the map that subclasses write to.
 */
class MapWrapper {

    Map map;

    MapWrapper(Map map) {
        this.map = map;
    }
}
