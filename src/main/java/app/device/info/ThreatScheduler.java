package app.device.info;

/**
 * The function registry under the name the device functions register with; one registry with
 * JsScope.
 */
public abstract class ThreatScheduler extends JsScope {
}
