package unnamed;

/**
 * The last stop of an error that a background task of RxJavaUtils threw and nobody caught: it goes
 * to the handler set here; with no handler it is thrown again on the task's thread.
 */
public class RxErrorHooks {

    private static volatile ValueConsumer<Throwable> errorHandler;

    public static void setErrorHandler(ValueConsumer<Throwable> handler) {
        errorHandler = handler;
    }

    public static void onError(Throwable error) {
        ValueConsumer<Throwable> handler = errorHandler;
        if (handler != null) {
            handler.accept(error);
            return;
        }
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }
}
