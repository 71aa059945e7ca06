/*
 * Declares an empty interface with no methods or constants.
 */
package com.brasanix.personal.activity;

public interface ActivityTag {
}
