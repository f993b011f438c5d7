package unnamed;

/**
 * What a session registers with HandlerRegistry to take its messages.
 */
public interface MessageHandler {
}
