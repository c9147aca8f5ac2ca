/*
 * Drives one characteristic write through the Bluetooth GATT callbacks: a successful connection
 * starts service discovery, discovery finds the service and characteristic and starts the write,
 * and the write's completion settles the flag. The flag is the only result the caller sees, and
 * each callback either moves on to the next step or sets it to 0.
 */
package app.device.info;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Once connected, discovers the services and writes value to the given characteristic of the
 * given service. The flag becomes 1 when the write succeeds and 0 when any step fails.
 */
public final class GattCallback extends BluetoothGattCallback {
    public final AtomicInteger flag;
    public final String serviceUuid;
    public final String characteristicUuid;
    public final int value;

    public GattCallback(AtomicInteger flag, String serviceUuid, String characteristicUuid, int value) {
        this.flag = flag;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.value = value;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // A failed status on any connection change ends the chain with 0; a successful disconnect
        // leaves the flag unchanged.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            flag.set(0);
        } else if (newState == BluetoothProfile.STATE_CONNECTED && !gatt.discoverServices()) {
            flag.set(0);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // UUID.fromString throws on a malformed string, so both UUID texts must be in the standard
        // hyphenated form.
        BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? gatt.getService(UUID.fromString(serviceUuid)) : null;
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (characteristic == null) {
            flag.set(0);
            return;
        }
        // The value is written as a signed 32-bit integer at offset 0, four bytes in all.
        characteristic.setValue(value, BluetoothGattCharacteristic.FORMAT_SINT32, 0);
        // A write that cannot be started sets 0 here; one that starts settles the flag in
        // onCharacteristicWrite.
        if (!gatt.writeCharacteristic(characteristic)) {
            flag.set(0);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        flag.set(status == BluetoothGatt.GATT_SUCCESS ? 1 : 0);
    }
}
