/*
 * Callbacks for each kind of quote message; onRequest alone may reject its message by throwing
 * RequestException.
 */
package unnamed;

public interface QuoteListener {

    void onRequest(RequestMessage message) throws RequestException;

    void onResponse(ResponseMessage message);

    void onUpdate(UpdateMessage message);

    void onStatus(StatusMessage message);

    void onError(ErrorMessage message);

    void onEvent(EventMessage message);
}
