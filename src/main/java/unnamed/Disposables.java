/*
 * Factories for Disposable: a shared empty instance, or one wrapping a non-null Runnable.
 */
package unnamed;

public abstract class Disposables {

    /**
     * 返回空的一次性对象
     */
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    /**
     * 根据可运行对象创建一个一次性对象
     */
    public static Disposable fromRunnable(Runnable run) {
        ObjectUtils.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

}
