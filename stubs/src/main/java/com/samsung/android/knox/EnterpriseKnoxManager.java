/*
 * Stand-in for the Samsung Knox SDK's EnterpriseKnoxManager (the Knox SDK is not served): one
 * manager per application context, handing out its audit log and threat defense policies.
 */
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.log.AuditLog;
import com.samsung.android.knox.threatdefense.ThreatDefensePolicy;

public class EnterpriseKnoxManager {
    private static EnterpriseKnoxManager instance;
    private final Context context;
    private AuditLog auditLog;
    private ThreatDefensePolicy threatDefensePolicy;

    private EnterpriseKnoxManager(Context context) {
        this.context = context;
    }

    public static synchronized EnterpriseKnoxManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new EnterpriseKnoxManager(app);
        }
        return instance;
    }

    public synchronized AuditLog getAuditLogPolicy() {
        if (auditLog == null) {
            auditLog = new AuditLog(context);
        }
        return auditLog;
    }

    public synchronized ThreatDefensePolicy getThreatDefensePolicy() {
        if (threatDefensePolicy == null) {
            threatDefensePolicy = new ThreatDefensePolicy();
        }
        return threatDefensePolicy;
    }
}
