package com.brasanix.tools.utils;

/** The request parameter builder (com.brasanix.tools.params.ParamsBuilder) under the name some callers import. */
public class ParamsBuilder extends com.brasanix.tools.params.ParamsBuilder {
}
