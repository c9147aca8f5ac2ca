package app.device.info;

/**
 * The connectivity the events monitor last sent the engine: WIFI and VPN bits.
 */
public final class ConnectivityStatus {
    public static final int WIFI = 1;
    public static final int VPN = 2;
    public static volatile int code;
}
