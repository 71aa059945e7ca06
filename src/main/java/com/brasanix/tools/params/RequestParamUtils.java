package com.brasanix.tools.params;

/** The request parameter builder (com.brasanix.tools.params.ParamsBuilder) under the name some callers import. */
public class RequestParamUtils extends com.brasanix.tools.params.ParamsBuilder {
}
