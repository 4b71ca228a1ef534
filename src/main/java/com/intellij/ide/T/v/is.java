package com.intellij.ide.T.v;

/**
 * Joins the keys of i4's chain.
 */
class is {

    static void a(boolean positive) {
    }

    // Chains the second key into the first and returns the first.
    static i_ a(i_ first, i_ second) {
        first.a(second);
        return first;
    }

    void c() {
    }

    void d() {
    }
}
