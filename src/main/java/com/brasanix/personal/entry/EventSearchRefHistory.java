/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.brasanix.personal.entry;

public class EventSearchRefHistory {

}
