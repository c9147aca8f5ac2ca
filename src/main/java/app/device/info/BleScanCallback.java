/*
 * Collects the devices a BLE scan reports into a shared set and signals through a shared
 * AtomicInteger. Batches go through onScanResult one result at a time, so each of them adds its
 * device and sets the flag to 1.
 */
package app.device.info;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collects the devices a BLE scan reports. The flag leaves -1 once a device is found (1) or the
 * scan fails (0), so the polling caller stops the scan.
 */
public final class BleScanCallback extends ScanCallback {
    public final Set<BluetoothDevice> devices;
    public final AtomicInteger flag;

    public BleScanCallback(Set<BluetoothDevice> devices, AtomicInteger flag) {
        this.devices = devices;
        this.flag = flag;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Adding under the set's own lock means a reader that locks the same set sees it whole.
        synchronized (devices) {
            devices.add(result.getDevice());
        }
        // Set after the add, so a caller that reads 1 finds the device already in the set.
        flag.set(1);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            // Each batched result is passed on with callback type 0.
            onScanResult(0, result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        // A failure after devices were found overwrites 1 with 0.
        flag.set(0);
    }
}
