// Stand-in for the JSON serializer: hands on to Gson.
package support;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonSerializer {
    private static final Gson gson = new Gson();

    public static String serialize(Object value, Type type) {
        return gson.toJson(value, type);
    }
}
