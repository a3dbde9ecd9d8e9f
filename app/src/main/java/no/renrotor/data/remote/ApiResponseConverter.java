/*
 * Retrofit converter factory that reads response bodies with the Gson adapter of the declared
 * return type. Request bodies go to the standard Gson converter. A body that is empty or only
 * whitespace becomes null instead of a parse error, for example a reply with no content to a call
 * declared as returning a model.
 */
package no.renrotor.data.remote;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads response bodies with the app's Gson; an empty body reads as null instead of failing.
 * Request bodies are written by the Gson converter.
 */
public class ApiResponseConverter extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory gsonConverterFactory;

    public ApiResponseConverter(Gson gson) {
        this.gson = gson;
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for this type's converter, not again
        // for each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                String json = body.string();
                // Reading the whole body as a string lets the emptiness check run before parsing.
                // The finally block closes the body whether parsing succeeds or throws.
                return json.trim().isEmpty() ? null : adapter.fromJson(json);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations,
                retrofit);
    }
}
