package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Disposables: a runnable disposable runs its action once; the empty one is already disposed; null is refused. */
public class DisposablesTest {

    @Test
    public void runnableRunsOnceOnDispose() {
        AtomicInteger runs = new AtomicInteger();
        Disposable d = Disposables.fromRunnable(runs::incrementAndGet);
        assertFalse(d.isDisposed());
        d.dispose();
        d.dispose();
        assertTrue(d.isDisposed());
        assertEquals(1, runs.get());
        assertTrue(Disposables.empty().isDisposed());
    }

    @Test(expected = NullPointerException.class)
    public void nullRunnableIsRefused() {
        Disposables.fromRunnable(null);
    }
}
