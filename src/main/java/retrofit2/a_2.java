package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Streaming;

/**
 * Returns null for types it does not handle, which lets Retrofit try the next factory. Void and
 * Unit bodies are closed and dropped.
 */
final class a_2 extends Converter.Factory {
  // Cleared once kotlin.Unit turns out to be missing at runtime.
  private boolean a = true;

  @Nullable
  @Override
  public Converter<?, RequestBody> requestBodyConverter(
      Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      Retrofit retrofit) {
    // Any RequestBody subtype qualifies and is sent unchanged.
    if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
      return b_2.a;
    }
    return null;
  }

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, Retrofit retrofit) {
    // Exact match only, so a ResponseBody subtype falls through.
    if (type == ResponseBody.class) {
      // With @Streaming the live body is returned, and the caller must close it. Otherwise it is
      // buffered in full.
      return Utils.isAnnotationPresent(annotations, Streaming.class)
          ? c_2.a
          : a_3.a;
    }
    if (type == Void.class) {
      return f.a;
    }
    // Referencing Unit.class is what throws when Kotlin is absent. Clearing the flag stops later
    // calls from trying again.
    if (a) {
      try {
        if (type == Unit.class) {
          return e_2.a;
        }
      } catch (NoClassDefFoundError ignored) {
        a = false;
      }
    }
    return null;
  }

  static final class f implements Converter<ResponseBody, Void> {
    static final f a = new f();

    @Override
    public Void convert(ResponseBody value) {
      // The content is ignored, so closing now frees the connection.
      value.close();
      return null;
    }
  }

  static final class e_2 implements Converter<ResponseBody, Unit> {
    static final e_2 a = new e_2();

    @Override
    public Unit convert(ResponseBody value) {
      value.close();
      return Unit.INSTANCE;
    }
  }

  static final class b_2 implements Converter<RequestBody, RequestBody> {
    static final b_2 a = new b_2();

    @Override
    public RequestBody convert(RequestBody value) {
      return value;
    }
  }

  static final class a_3 implements Converter<ResponseBody, ResponseBody> {
    static final a_3 a = new a_3();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
      try {
        // Buffer the entire body.
        return Utils.buffer(value);
      } finally {
        // Runs in finally, so the body is closed even if buffering throws.
        value.close();
      }
    }
  }

  static final class c_2
      implements Converter<ResponseBody, ResponseBody> {
    static final c_2 a = new c_2();

    @Override
    public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  static final class d implements Converter<Object, String> {
    static final d a = new d();

    @Override
    public String convert(Object value) {
      // A null value throws NullPointerException.
      return value.toString();
    }
  }
}
