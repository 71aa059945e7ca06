package com.brasanix.customviews;

public interface StringPairs {

    /**
     * Display text paired with an id; both fields are public and mutable.
     */
    class Pair2 {
        public String text;
        public String id;

        public Pair2(String text, String id) {
            this.text = text;
            this.id = id;
        }
    }
}
