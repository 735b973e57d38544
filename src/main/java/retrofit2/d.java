package retrofit2;

/**
 * Both methods receive the originating Call, so one instance can serve several calls.
 */
public interface d<T> {
  void onResponse(Call<T> call, Response<T> response);

  void onFailure(Call<T> call, Throwable t);
}
