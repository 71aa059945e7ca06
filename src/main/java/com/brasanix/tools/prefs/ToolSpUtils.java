package com.brasanix.tools.prefs;

/** The user's preferences (AppPrefs) under the name some callers import. */
public class ToolSpUtils extends AppPrefs {
}
