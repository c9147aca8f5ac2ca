/*
 * Holds one shared Previously_2 instance, created when this class first loads.
 */
package app.device.info;

import androidx.thumb.excerpt.groove.passion.Previously_2;

public abstract class ConstantsHolder {
   public static final Previously_2 instance = new Previously_2();
}
