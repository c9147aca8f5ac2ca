/*
 * Loading this class calls SSLContext.getDefault once and logs a NoSuchAlgorithmException if one
 * occurs; status is 0 either way.
 */
package app.device.info;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import logging.AppLogger;

public abstract class SslInitializer {
   public static final int status;

   static {
      status = 0;
      try {
         SSLContext.getDefault();
      } catch (NoSuchAlgorithmException e) {
         AppLogger.error("ssl context error", e);
      }

   }
}
