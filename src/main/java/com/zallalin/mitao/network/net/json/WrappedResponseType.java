/*
 * Describes the parameterised type BaseResponse<type> to reflection-based readers such as Gson's
 * TypeToken: one type argument (the wrapped type), a raw type of BaseResponse and no owner type.
 */
package com.zallalin.mitao.network.net.json;

import com.zallalin.mitao.network.net.response.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class WrappedResponseType implements ParameterizedType {
    final GsonConverterFactory factory;
    final Type type;

    WrappedResponseType(GsonConverterFactory factory, Type type) {
        this.factory = factory;
        this.type = type;
    }

    public Type[] getActualTypeArguments() {
        return new Type[]{this.type};
    }

    public Type getOwnerType() {
        return null;
    }

    public Type getRawType() {
        return BaseResponse.class;
    }
}
