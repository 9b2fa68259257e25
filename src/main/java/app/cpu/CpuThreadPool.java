package app.cpu;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class CpuThreadPool extends ThreadPoolExecutor {

    public static final int maxThreads;

    static {
        int coreCount = getNumberOfCPUCores();
        if (coreCount <= 0) {
            coreCount = Runtime.getRuntime().availableProcessors();
        }
        // Uses twice the core count plus one. It falls back to availableProcessors when the sysfs
        // count is 0, and to 1 if that is not positive either.
        maxThreads = coreCount  > 0 ? 2 * coreCount + 1 : 1;
    }

    public final ReentrantLock lock = new ReentrantLock();

    public CpuThreadPool(int corePoolSize, int maximumPoolSize) {
        // Keep-alive is 0 ms. The queue holds at most 100 tasks, and further submissions are
        // rejected once the pool is at maximum size.
        super(corePoolSize, maximumPoolSize,
                0,
                TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<>(100));
        lock.newCondition();
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        // A task cannot start while another thread holds lock, so holding it pauses new task
        // starts.
        lock.lock();
        lock.unlock();
    }

    /**
     * Gets the number of cores available in this device, across all processors.
     * Requires: Ability to peruse the filesystem at "/sys/devices/system/cpu"
     *
     * @return The number of cores, or 0 if it cannot be read
     */
    private static int getNumberOfCPUCores() {
        // Counts entries named cpu plus digits, so cpu0..cpu7 gives 8. Returns 0 if the directory
        // cannot be listed or access is denied.
        try {
            // Get directory containing CPU info
            File dir = new File("/sys/devices/system/cpu/");
            // Filter to only list the devices we care about
            File[] files = dir.listFiles(new CpuDirFilter(Pattern.compile("cpu[0-9]+")));
            // Return the number of cores (virtual CPU devices)
            return files != null ? files.length : 0;
        } catch (SecurityException e) {
            return 0;
        }
    }
}
