package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up work that parts hand in before the Application starts; AppInitializer.initEarly runs
 * it once, in the order it was added. A task that fails is logged and the others still run.
 */
public class StartupTasks {

    private static final StartupTasks instance = new StartupTasks();

    private final List<Runnable> tasks = new ArrayList<>();
    private boolean ran;

    public static StartupTasks getInstance() {
        return instance;
    }

    public synchronized void add(Runnable task) {
        if (ran) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    public synchronized void run() {
        if (ran) {
            return;
        }
        ran = true;
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                AppLogger.tag("AppInit").e("startup task failed", e);
            }
        }
        tasks.clear();
    }
}
