/*
 * Defines a function that takes its arguments as a JSONArray and returns any Object. The throws
 * clause lists every checked exception an implementation may raise: package lookup, keystore,
 * signature, certificate, key, reflection, interruption and JSON errors. Callers must handle or
 * declare all of them.
 */
package app.device.info;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateException;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonFunction {
   Object call(JSONArray args) throws PackageManager.NameNotFoundException, KeyStoreException, IOException, NoSuchProviderException, SignatureException, CertificateException, JSONException, ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException;
}
