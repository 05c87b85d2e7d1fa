package callback;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one request's result. Subclasses are anonymous classes that name the result type as
 * the type argument and override only the hooks they need. onNext reaches onSuccess, and
 * onSuccess reaches onResult, so either one can serve as the success hook.
 */
public abstract class ResponseCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.w("ResponseCallback", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {
    }

    /**
     * Parses the response body into the type argument the callback's class gives this class, or
     * returns null when its class names none.
     */
    public Object parseResponse(String body, ResponseCallback callback) {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == ResponseCallback.class) {
                Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (type instanceof Class || type instanceof ParameterizedType) {
                    return GsonUtils.fromJson(body, type);
                }
                return null;
            }
        }
        return null;
    }
}
