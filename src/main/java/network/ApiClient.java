package network;

import fenvovo.ResourceLoader;

import game.cointile.master.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts every request to the one server address (the server_url string resource); the server
 * tells requests apart by their body. The observer gets onSubscribe, then onNext with the body
 * and onComplete for a 2xx answer, or onError for any other answer or a failed call. The call
 * runs on OkHttp's own threads, so posting from the main thread is safe.
 */
public class ApiClient {
    private static volatile ApiClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final HttpUrl serverUrl = HttpUrl.get(ResourceLoader.getFormattedString(R.string.server_url));

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * params go out as query parameters.
     */
    public void post(Map params, RequestBody body, final Observer<ResponseBody> observer) {
        HttpUrl.Builder url = serverUrl.newBuilder();
        for (Object key : params.keySet()) {
            url.addQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
        }
        final Call call = client.newCall(new Request.Builder().url(url.build()).post(body).build());
        observer.onSubscribe(Disposable.fromAction(call::cancel));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                observer.onError(e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        observer.onError(new IOException("HTTP " + r.code()));
                        return;
                    }
                    observer.onNext(r.body());
                }
                observer.onComplete();
            }
        });
    }
}
