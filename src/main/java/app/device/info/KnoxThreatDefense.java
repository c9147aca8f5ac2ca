/*
 * A null-safe wrapper over the Knox ThreatDefensePolicy. The constructor fetches the policy once.
 * Each method forwards to the policy, or returns null, false or -1 when no manager or policy was
 * obtained.
 */
package app.device.info;

import android.content.Context;

import com.samsung.android.knox.EnterpriseKnoxManager;
import com.samsung.android.knox.threatdefense.ThreatDefensePolicy;

import java.util.List;

public final class KnoxThreatDefense {
   public ThreatDefensePolicy policy;

   public KnoxThreatDefense(Context context) {
      EnterpriseKnoxManager knoxManager = EnterpriseKnoxManager.getInstance(context);
      if (knoxManager != null) {
         // The policy also stays null if getThreatDefensePolicy returns null, and all five methods
         // check for that.
         this.policy = knoxManager.getThreatDefensePolicy();
      }

   }

   public final String readProcFile(String fileName) {
      String ret = null;
      if (this.policy != null) {
         ret = this.policy.procReader(fileName);
      }

      return ret;
   }

   public final List getProcessIds(String processName) {
      List ret = null;
      if (this.policy != null) {
         ret = this.policy.getProcessId(processName);
      }

      return ret;
   }

   public final boolean hasPackageRules() {
      return this.policy != null ? this.policy.hasPackageRules() : false;
   }

   /**
    * The argument order is reversed from the underlying call: here pid comes first, but
    * processProcReader takes it second.
    */
   public final String readProcess(int pid, String fileName) {
      String ret = null;
      if (this.policy != null) {
         ret = this.policy.processProcReader(fileName, pid);
      }

      return ret;
   }

   public final int applyPackageRules(String jsonPackages) {
      // -1 means no policy is available; any other value is whatever setPackageRules returned.
      return this.policy != null ? this.policy.setPackageRules(jsonPackages) : -1;
   }
}
