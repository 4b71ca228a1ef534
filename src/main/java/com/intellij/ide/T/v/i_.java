package com.intellij.ide.T.v;

/**
 * A key of the chain that i4 builds: it advances by a value and links further keys.
 */
public interface i_ {

    long a(long value);

    void a(i_ key);

    boolean b(i_ key);
}
