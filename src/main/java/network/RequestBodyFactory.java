package network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wraps an already encoded request body (Base64 text) for posting.
 */
public abstract class RequestBodyFactory {
    public static RequestBody create(String body) {
        return RequestBody.create(body, MediaType.get("text/plain; charset=utf-8"));
    }
}
