/*
 * Matches reflected parameter types against one of four fixed signatures chosen by kind. It also
 * checks single parameter types: String for kinds 0 to 2, Object for any other kind. Both methods
 * switch on the same final kind, so one instance stands for one signature.
 */
package app.device.info;

import logging.AppLogger;

public final class ParamTypeMatcher extends AppLogger {
   public final int kind;

   public ParamTypeMatcher(int kind) {
      this.kind = kind;
   }

   /**
    * Kind 0 matches (int, int, Object), 1 matches (array, String, String, int), 2 matches (Object,
    * String, int, float), and any other kind matches three Object parameters. Classes are compared
    * by identity, so Integer.class does not match int.
    */
   public final boolean matchesParamSignature(Class[] paramTypes) {
      boolean allMatch = false;
      switch (this.kind) {
         case 0: {
            if (paramTypes.length == 3 && paramTypes[0] == Integer.TYPE && paramTypes[1] == Integer.TYPE && paramTypes[2] == Object.class) {
               return true;
            }

            return false;
         }
         case 1: {
            // isArray accepts an array of any component type, such as String[] or int[].
            if (paramTypes.length == 4 && paramTypes[0].isArray() && paramTypes[1] == String.class && paramTypes[2] == String.class && paramTypes[3] == Integer.TYPE) {
               return true;
            }

            return false;
         }
         case 2: {
            if (paramTypes.length == 4 && paramTypes[0] == Object.class && paramTypes[1] == String.class && paramTypes[2] == Integer.TYPE && paramTypes[3] == Float.TYPE) {
               return true;
            }

            return false;
         }
         // allMatch becomes true only if all three entries are checked without finding a type
         // other than Object. For (Object, String, Object) the loop breaks at the second entry and
         // returns false, and any length other than 3 returns false.
         default: {
            if (paramTypes.length == 3) {
               int index = 0;
               int length = paramTypes.length;

               while(true) {
                  if (index >= length) {
                     allMatch = true;
                     break;
                  }

                  Class element = paramTypes[index];
                  index++;
                  if (element != Object.class) {
                     break;
                  }
               }
            }

            return allMatch;
         }
      }
   }

   public final boolean isStringParam(Class parameterType) {
      boolean matches;
      switch (this.kind) {
         case 0: {
            if (parameterType == String.class) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         }
         case 1: {
            if (parameterType == String.class) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         }
         case 2: {
            if (parameterType == String.class) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         }
         default: {
            if (parameterType == Object.class) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         }
      }
   }
}
