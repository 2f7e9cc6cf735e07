/*
 * Stand-in for the Telink BLE mesh library (not served): the mesh service the app drives. It works through the
 * platform's Bluetooth: it reports the adapter's state, scans for unprovisioned mesh devices (Mesh Provisioning
 * Service) and reports each one found, then the end of the scan. The mesh protocol itself (provisioning, key
 * binding, the proxy link that carries messages) is not rebuilt here: provisioning reaches for the device over
 * GATT and ends in PROVISION_FAIL (connect timeout, or "not available" once a device answers), binding ends in
 * BIND_FAIL, a network with nodes reports DISCONNECTED, and a message cannot be sent.
 */
package com.telink.ble.mesh.foundation;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.telink.ble.mesh.core.message.MeshMessage;
import com.telink.ble.mesh.core.networking.ExtendBearerMode;
import com.telink.ble.mesh.entity.AdvertisingDevice;
import com.telink.ble.mesh.entity.MeshConfiguration;
import com.telink.ble.mesh.entity.ProvisioningDevice;
import com.telink.ble.mesh.foundation.event.BindingEvent;
import com.telink.ble.mesh.foundation.event.BluetoothEvent;
import com.telink.ble.mesh.foundation.event.MeshEvent;
import com.telink.ble.mesh.foundation.event.ProvisioningEvent;
import com.telink.ble.mesh.foundation.event.ScanEvent;
import com.telink.ble.mesh.foundation.parameter.AutoConnectParameters;
import com.telink.ble.mesh.foundation.parameter.BindingParameters;
import com.telink.ble.mesh.foundation.parameter.ProvisioningParameters;
import com.telink.ble.mesh.foundation.parameter.ScanParameters;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MeshService {
    private static final String EVENT_BLUETOOTH_STATE_CHANGE = "com.telink.ble.mesh.EVENT_TYPE_BLUETOOTH_STATE_CHANGE";
    private static final String EVENT_DEVICE_FOUND = "com.telink.ble.mesh.EVENT_TYPE_DEVICE_FOUND";
    private static final String EVENT_SCAN_TIMEOUT = "com.telink.ble.mesh.EVENT_TYPE_SCAN_TIMEOUT";
    private static final String EVENT_SCAN_FAIL = "com.telink.ble.mesh.EVENT_TYPE_SCAN_FAIL";
    private static final String EVENT_PROVISION_BEGIN = "com.telink.ble.mesh.EVENT_TYPE_PROVISION_BEGIN";
    private static final String EVENT_PROVISION_FAIL = "com.telink.ble.mesh.EVENT_TYPE_PROVISION_FAIL";
    private static final String EVENT_BIND_FAIL = "com.telink.ble.mesh.EVENT_TYPE_BIND_FAIL";
    private static final String EVENT_DISCONNECTED = "com.telink.ble.mesh.EVENT_TYPE_DISCONNECTED";
    private static final String EVENT_MESH_EMPTY = "com.telink.ble.mesh.MESH_EMPTY";
    private static final ParcelUuid PROVISIONING_SERVICE = ParcelUuid.fromString("00001827-0000-1000-8000-00805f9b34fb");
    private static final ParcelUuid PROXY_SERVICE = ParcelUuid.fromString("00001828-0000-1000-8000-00805f9b34fb");

    private static final MeshService instance = new MeshService();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private EventHandler eventHandler;
    private MeshConfiguration configuration;
    private ExtendBearerMode bearerMode;
    private BroadcastReceiver bluetoothReceiver;
    private long connectTimeout = 10_000;
    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;
    private BluetoothGatt provisioningGatt;
    private ProvisioningDevice provisioning;

    public static MeshService getInstance() {
        return instance;
    }

    public void init(Context context, EventHandler eventHandler) {
        this.context = context.getApplicationContext();
        this.eventHandler = eventHandler;
        if (bluetoothReceiver == null) {
            bluetoothReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    post(new BluetoothEvent(EVENT_BLUETOOTH_STATE_CHANGE,
                            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)));
                }
            };
            this.context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    public void setupMeshNetwork(MeshConfiguration configuration) {
        this.configuration = configuration;
    }

    public void resetExtendBearerMode(ExtendBearerMode mode) {
        this.bearerMode = mode;
    }

    public void checkBluetoothState() {
        BluetoothAdapter adapter = adapter();
        post(new BluetoothEvent(EVENT_BLUETOOTH_STATE_CHANGE, adapter == null ? BluetoothAdapter.STATE_OFF : adapter.getState()));
    }

    /** The adapter reports the change through ACTION_STATE_CHANGED. */
    @SuppressWarnings("deprecation")
    public void enableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            post(new BluetoothEvent(EVENT_BLUETOOTH_STATE_CHANGE, BluetoothAdapter.STATE_OFF));
            return;
        }
        try {
            adapter.enable();
        } catch (SecurityException e) {
            post(new BluetoothEvent(EVENT_BLUETOOTH_STATE_CHANGE, adapter.getState()));
        }
    }

    /**
     * An empty network reports MESH_EMPTY. A network with nodes needs a proxy node's GATT link, which this host has
     * no mesh protocol for: it reports DISCONNECTED.
     */
    public void autoConnect(AutoConnectParameters parameters) {
        // Neither branch connects: this stub reports MESH_EMPTY or DISCONNECTED straight away,
        // while the Telink library scans for a proxy node of the network and connects to it.
        if (configuration == null || configuration.deviceKeyMap.size() == 0) {
            post(new MeshEvent(EVENT_MESH_EMPTY));
        } else {
            post(new MeshEvent(EVENT_DISCONNECTED));
        }
    }

    public void startScan(ScanParameters parameters) {
        stopScan();
        connectTimeout = parameters.getConnectTimeout();
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            post(new BluetoothEvent(EVENT_BLUETOOTH_STATE_CHANGE, BluetoothAdapter.STATE_OFF));
            return;
        }
        Set<String> seen = Collections.synchronizedSet(new HashSet<>());
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                if (!seen.add(device.getAddress())) return;
                post(new ScanEvent(EVENT_DEVICE_FOUND, new AdvertisingDevice(device, result.getRssi(), record)));
                if (parameters.isSingleMode()) handler.post(() -> finishScan(this, EVENT_SCAN_TIMEOUT));
            }

            @Override
            public void onScanFailed(int errorCode) {
                handler.post(() -> finishScan(this, EVENT_SCAN_FAIL));
            }
        };
        ScanFilter filter = new ScanFilter.Builder()
                .setServiceUuid(parameters.isProxy() ? PROXY_SERVICE : PROVISIONING_SERVICE)
                .build();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            scanner = adapter.getBluetoothLeScanner();
            scanCallback = callback;
            scanner.startScan(Collections.singletonList(filter), settings, callback);
        } catch (SecurityException e) {
            scanner = null;
            scanCallback = null;
            post(new ScanEvent(EVENT_SCAN_FAIL, null));
            return;
        }
        handler.postDelayed(() -> finishScan(callback, EVENT_SCAN_TIMEOUT), parameters.getScanTimeout());
    }

    /** Reaches for the device over GATT; the provisioning protocol that would follow is not available here. */
    public void startProvisioning(ProvisioningParameters parameters) {
        ProvisioningDevice device = parameters.getProvisioningDevice();
        stopScan();
        closeProvisioning();
        provisioning = device;
        post(new ProvisioningEvent(EVENT_PROVISION_BEGIN, device,
                String.format("connecting, unicast address 0x%04X", device.getUnicastAddress())));
        if (context == null || device.getBluetoothDevice() == null) {
            failProvisioning(device, "no device to connect to");
            return;
        }
        try {
            provisioningGatt = device.getBluetoothDevice().connectGatt(context, false, new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // Once the GATT link is up, this stub ends in PROVISION_FAIL, where the
                        // Telink library would go on to run the mesh provisioning exchange with
                        // the device and set its device key.
                        handler.post(() -> failProvisioning(device, "mesh provisioning is not available on this host"));
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        handler.post(() -> failProvisioning(device, "disconnected, status " + status));
                    }
                }
            }, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            failProvisioning(device, "no permission to connect: " + e.getMessage());
            return;
        }
        handler.postDelayed(() -> failProvisioning(device, "connect timeout"), connectTimeout);
    }

    /** Binding needs the node's GATT link, which provisioning on this host never leaves behind. */
    public void startBinding(BindingParameters parameters) {
        // This stub fails binding at once, without a link to any node, unlike the Telink library,
        // which binds the application key to the node's models over its GATT link.
        post(new BindingEvent(EVENT_BIND_FAIL, parameters.getBindingDevice(),
                "no link to node 0x" + Integer.toHexString(parameters.getBindingDevice().getMeshAddress())));
    }

    /** No proxy link carries messages on this host, so none is sent. */
    public boolean sendMeshMessage(MeshMessage message) {
        // This stub never sends anything and always returns false, unlike the Telink library,
        // which sends the message to the network through the connected proxy node.
        return false;
    }

    /** Stops scanning and any provisioning under way. */
    public void idle(boolean disconnect) {
        // The disconnect argument is ignored in this stub, because it never holds a mesh link to
        // drop; the Telink library drops its link when the argument is true.
        stopScan();
        closeProvisioning();
        handler.removeCallbacksAndMessages(null);
    }

    /** Stops all work and forgets the network; setupMeshNetwork must run again. */
    public void clear() {
        idle(true);
        configuration = null;
    }

    private void finishScan(ScanCallback callback, String eventType) {
        if (scanCallback != callback) return;
        stopScan();
        post(new ScanEvent(eventType, null));
    }

    private void stopScan() {
        if (scanner != null && scanCallback != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException e) {
                // The adapter went off or the permission was withdrawn: the scan has ended anyway.
            }
        }
        scanner = null;
        scanCallback = null;
    }

    private void failProvisioning(ProvisioningDevice device, String desc) {
        if (provisioning != device) return;
        closeProvisioning();
        post(new ProvisioningEvent(EVENT_PROVISION_FAIL, device, desc));
    }

    private void closeProvisioning() {
        if (provisioningGatt != null) {
            try {
                provisioningGatt.disconnect();
                provisioningGatt.close();
            } catch (SecurityException e) {
                // Without the permission the link was never opened.
            }
        }
        provisioningGatt = null;
        provisioning = null;
    }

    private BluetoothAdapter adapter() {
        if (context == null) return null;
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        return manager == null ? null : manager.getAdapter();
    }

    private void post(Event<String> event) {
        EventHandler target = eventHandler;
        if (target != null) target.onEventHandle(event);
    }
}
