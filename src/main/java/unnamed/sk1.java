package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Rethrows an error that must not be handled (a VirtualMachineError and the like); others pass.
 */
public class sk1 {
    public static void b(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
