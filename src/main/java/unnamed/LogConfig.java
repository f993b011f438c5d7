package unnamed;

/**
 * Logging settings: how many hours logging stays on after it was closed (CodeUtils.isLogValid).
 */
public interface LogConfig {
    long getLogCloseHours();
}
