package unnamed;

/**
 * What a request task does when its background step fails (TaskRunner.executeWithErrorHandler):
 * it takes the Throwable on the main thread.
 */
public interface ErrorHandler extends Consumer {
}
