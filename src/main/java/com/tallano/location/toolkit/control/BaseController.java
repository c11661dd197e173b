/*
 * Runs a controller's periodic work on one scheduler thread. start registers the controller with
 * the ScreenStateReceiver singleton when the options allow it, then schedules a ProcessTask
 * wrapping this controller, but only while the screen is on. stop cancels that task and shuts the
 * executor down. The running flag is the shared guard: it makes a repeated start or stop return
 * early.
 */
package com.tallano.location.toolkit.control;

import com.tallano.location.toolkit.utils.NetworkUtils;
import com.tallano.location.toolkit.model.ApiConfig;
import com.tallano.location.toolkit.model.LocationOptions;

import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class BaseController implements Controller {
    protected ApiConfig apiConfig;
    protected LocationOptions requestConfig;
    /**
     * Volatile, so a write by one thread is seen by the scheduler thread and by callers. It is
     * package-private, so classes in this package can read it directly.
     */
    volatile boolean running = false;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> scheduledTask;
    private volatile Timer timer;

    @Override
    public void init(ApiConfig apiConfig) {
        this.apiConfig = apiConfig;
    }

    /**
     * 启动处理定位流程。
     * 将自身注册到屏幕控制器。
     * @param locInterval 扫描间隔。
     * @param scanDelay 首次扫描延迟。
     * @param requestConfig 配置文件指示要发送到服务器的细节。
     */
    @Override
    public void start(int locInterval, int scanDelay, LocationOptions requestConfig) {
        locInterval = NetworkUtils.getValidValue(locInterval,2000, Integer.MAX_VALUE);
        if (running) {
            return;
        }
        this.requestConfig = requestConfig;
        // 仅在配置存在、未锁定位置且不是WifiSensorController的单次定位时注册
        if ((!(this instanceof WifiSensorController) || requestConfig == null || !requestConfig.isLocateOnce) &&
                requestConfig != null && !requestConfig.isCanLockLocation) {
            ScreenStateReceiver.getInstance().addController(this, locInterval, scanDelay);
        }
        // With the screen off, the controller may already be registered but nothing is scheduled,
        // and running stays false so a later start can retry.
        if (!ScreenStateReceiver.getInstance().isScreenOn()) {
            running = false;
            return;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        // scanDelay is the delay before the first run and locInterval the period between runs,
        // both in milliseconds.
        scheduledTask = executor.scheduleAtFixedRate(
                new ProcessTask(this),
                scanDelay,
                locInterval,
                TimeUnit.MILLISECONDS);
        running = true;
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        if (scheduledTask != null) {
            // cancel(true) also interrupts a run that is in progress.
            scheduledTask.cancel(true);
            scheduledTask = null;
        }
        if (executor != null) {
            executor.shutdown();
        }
        executor = null;
        running = false;
    }

    abstract public void beforeProcess();

    @Override
    public boolean isRunning() {
        return running;
    }
}
