package unnamed;

/**
 * Throws IndexOutOfBoundsException with a message joined from the parts in order.
 */
public final class ThrowHelper {

    /**
     * 抛出数组越界异常
     *
     * @param message 异常信息前缀
     * @param index   下标
     * @param name    拼接在下标之后的内容
     * @param size    数组大小
     * @throws IndexOutOfBoundsException
     */
    public static void throwOutOfBounds(String message, int index, Object name, int size) {
        // For example ("Index: ", 5, ", Size: ", 3) gives "Index: 5, Size: 3"; no separators are
        // added.
        throw new IndexOutOfBoundsException(new StringBuilder(message).append(index).append(name).append(size).toString());
    }
}
