/*
 * Uses the linear-acceleration sensor to judge whether the device is moving; WifiController reads
 * the result through isActive. onSensorChanged counts samples and how many exceed a magnitude
 * threshold. It also estimates a speed from the change between samples taken 1 to 2 seconds apart.
 * process, run by the base timer that startProfile starts with a 1000 ms delay, turns the counts
 * into the active flag and resets them. The single shared instance comes from getInstance, and
 * init must supply a context before startProfile registers the listener.
 */
package com.tallano.location.toolkit.control;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tallano.location.toolkit.util.LogUtils;
import com.tallano.location.toolkit.model.LocationOptions;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 加速度传感器省电模块
 */

class SensorBatterySaver extends BaseController implements SensorEventListener, BatterySavingManager {

    private static final SensorBatterySaver INSTANCE = new SensorBatterySaver();

    private SensorManager sensorManager;

    private int shakeCount = 0;

    private int totalCount = 0;

    /**
     * Written by process and read through isActive; false until the first process run.
     */
    private volatile boolean active = false;

    private long lastSampleTime;

    private float lastX;

    private float lastY;

    private float lastZ;

    private double lastSpeed = 0;

    private double moveSpeed = 0;

    private DecimalFormat speedFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    private SensorBatterySaver() {

    }

    static SensorBatterySaver getInstance() {
        return INSTANCE;
    }

    @Override
    public void beforeProcess() {

    }

    @Override
    public void init(Context context) {
        if (sensorManager == null) {
            this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        super.init(apiConfig);
    }

    @Override
    public void startProfile(int delayedTime, int step, LocationOptions requestConfig) {
        if (requestConfig == null) {
            return;
        }
        try {
            this.requestConfig = requestConfig;
            if (requestConfig.isUsingSensor) {
                // Samples arrive only when isUsingSensor is set; otherwise totalCount stays 0 and
                // process reports active on every tick.
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_NORMAL);
                LogUtils.e("TAG_SENSOR", "[sensor]startProfile");
                lastSampleTime = System.currentTimeMillis();
            }

        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }

        // The base timer starts even without the sensor, so process still runs and keeps active
        // true.
        super.start(1000, 0, requestConfig);
    }

    @Override
    public void stopProfile() {
        if (requestConfig == null) {
            return;
        }
        try {
            if (requestConfig.isUsingSensor) {
                sensorManager.unregisterListener(this);
                LogUtils.e("TAG_SENSOR", "[sensor]stopProfile");
                lastSpeed = 0;
                lastSampleTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }

        super.stop();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public double getSensorSpeed() {
        LogUtils.e("TAG_SENSOR", "lastSpeed:" + lastSpeed + " moveSpeed:" + moveSpeed);
        // Rounded to two decimals, e.g. 0.4567 becomes 0.46; Locale.US keeps the decimal separator
        // a dot so parseDouble accepts the text.
        return Double.parseDouble(speedFormat.format(moveSpeed));
    }

    private void resetCounters() {
        shakeCount = 0;
        totalCount = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // 活跃状态
        try {

            if (event.values.length == 3) {
                double mAccel = Math.sqrt(event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]);
                // Example: values (0.5, 0.5, 0.5) give a magnitude of about 0.866, above 0.8, so
                // the sample counts as a shake.
                if (mAccel > 0.8) {
                    shakeCount++;
                }
                totalCount++;
            }
            // 速度计算
            long now = System.currentTimeMillis();
            long diff = now - lastSampleTime;
            // Only samples 1000–2000 ms after the reference time feed the speed. After more than
            // 2000 ms the reference time is reset without updating lastX/Y/Z, so a later sample
            // 1–2 s on is measured against older axis values.
            if (diff < 1000 || diff > 2000) {
                if (diff > 2000) {
                    lastSampleTime = now;
                }
                return;
            }

            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // 计算变化的加速度值
            float dx = x - lastX;
            float dy = y - lastY;
            float dz = z - lastZ;

            lastX = x;
            lastY = y;
            lastZ = z;

            // 计算出一段时间内的位移
            double s = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // 一段时间后更新时间
            lastSampleTime = now;

            // 计算出一段时间内的平均速度
            double temp = (float) (diff) / 3000.0;
            // Example: diff 1500 gives 0.5, kept as 0.50 after rounding; with s = 2.0 the step is
            // 1.0. moveSpeed becomes the previous step plus this one, so it sums the last two
            // steps.
            BigDecimal deltaSpeed = new BigDecimal(temp);
            deltaSpeed = new BigDecimal(s * deltaSpeed.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            moveSpeed = lastSpeed + deltaSpeed.doubleValue();
            lastSpeed = deltaSpeed.doubleValue();

        } catch (Exception e) {
            LogUtils.e("WzException", e.toString());
        }
    }

    @Override
    public synchronized void process() {

        try {
            // No samples since the last tick means the device is treated as active, so scanning is
            // not held back when the sensor is off or absent.
            if (totalCount == 0) {
                active = true;
                return;
            }
            float overCount = shakeCount;
            float allCount = totalCount;

            float percent = overCount / allCount;

            // Strictly more than 2% of samples must exceed the threshold: 3 of 100 (0.03) is
            // active, 2 of 100 (0.02) is not. The reset below makes each tick judge only samples
            // taken since the previous one.
            active = percent > 0.02;

            LogUtils.e("TAG_SENSOR", "[sensor]overCount:" + shakeCount + " allCount:" + totalCount + " percent:" + percent);
            resetCounters();

        } catch (Exception e) {

        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onDestroy() {
    }

}
