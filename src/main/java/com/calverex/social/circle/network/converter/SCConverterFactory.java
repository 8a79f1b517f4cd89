/*
 * Converts Retrofit request and response bodies to and from JSON with one shared Gson instance.
 * create builds that Gson with an exclusion strategy. Each converter method resolves a TypeAdapter
 * for the declared type once, when Retrofit asks for the converter, and reuses it for every call.
 * Both methods return a converter for every type, so Retrofit uses this factory for all the bodies
 * it asks about.
 */
package com.calverex.social.circle.network.converter;

import com.calverex.social.circle.network.annotation.SerializedIgnore;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 基于 Gson 的 Retrofit 转换器：请求体（@Body）写成 json，返回内容按声明的类型解析。
 * 标了 {@link SerializedIgnore} 的字段不参与序列化。
 */
public final class SCConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    private SCConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static SCConverterFactory create() {
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Exclusion strategies set this way apply to both writing and reading, so
                        // annotated fields are also left unset when responses are parsed.
                        return f.getAnnotation(SerializedIgnore.class) != null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No whole class is skipped; exclusion works field by field only.
                        return false;
                    }
                })
                .create();
        return new SCConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // charStream decodes using the response's declared charset, falling back to
                    // UTF-8.
                    JsonReader reader = gson.newJsonReader(value.charStream());
                    return adapter.read(reader);
                } finally {
                    // Closing in finally releases the response even when parsing throws.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                // The explicit UTF-8 encoding matches the charset declared in MEDIA_TYPE.
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                // Closing flushes the writer into the buffer; without it, bytes still held in the
                // OutputStreamWriter would be missing from the body.
                jsonWriter.close();
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
