/*
 * Stores a delivered string in a holder owned by the caller, so the caller can read it afterwards.
 * Kinds 0 and 1 set an AtomicReference, and any other kind writes the first slot of a String
 * array.
 */
package app.device.info;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class StringResultSetter implements StringCallback {
   public final Serializable holder;
   public final int kind;

   public StringResultSetter(Serializable holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void accept(String value) {
      switch (this.kind) {
         case 0: {
            ((AtomicReference)this.holder).set(value);
            break;
         }
         case 1: {
            ((AtomicReference)this.holder).set(value);
            break;
         }
         default: {
            // The holder must be a String[] with at least one element, or the cast or the index
            // throws.
            String[] result = (String[])this.holder;
            result[0] = value;
         }
      }

   }
}
