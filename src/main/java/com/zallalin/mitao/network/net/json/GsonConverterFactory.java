/*
 * A Retrofit converter factory backed by one Gson instance. Request bodies are written with the
 * adapter for the declared type. Responses are parsed with the adapter for BaseResponse wrapping
 * the declared type, and GsonResponseBodyConverter then unwraps that envelope.
 */
package com.zallalin.mitao.network.net.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 功能描述：Gson转换器
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For a declared type such as User, WrappedResponseType makes Gson build an adapter for
        // BaseResponse<User>.
        return new GsonResponseBodyConverter(this.gson.getAdapter(TypeToken.get(new WrappedResponseType(this, type))));
    }
}
