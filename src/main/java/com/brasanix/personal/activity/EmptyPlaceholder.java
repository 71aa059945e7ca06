/*
 * Declares an empty class with only a package-private no-argument constructor.
 */
package com.brasanix.personal.activity;

class EmptyPlaceholder {
    EmptyPlaceholder() {
    }
}
