package com.brasanix.tools.util;

/** ToolsSystemUtil under the name some callers import. */
public class ToolsClients extends ToolsSystemUtil {
}
