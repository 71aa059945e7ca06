/*
 * Holds a plain mutable pair of strings, nested in an interface so that it is reached as
 * StringPairs.Pair2.
 */
package com.brasanix.customviews;

public interface StringPairs {

    class Pair2 {
        public String first;
        public String second;

        public Pair2(String text, String id) {
            this.first = text;
            this.second = id;
        }
    }
}
