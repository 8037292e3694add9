package com.melretec.hammock;

/**
 * Matches an argument by its class instead of by equals: both null, or both of the same class.
 */
public class ClassArgumentMatcher {
    public boolean matches(Object expected, Object actual) {
        // Null matches only null, and a subclass instance does not match an instance of its parent
        // class.
        if (expected == null || actual == null) {
            return expected == actual;
        }
        return expected.getClass() == actual.getClass();
    }
}
