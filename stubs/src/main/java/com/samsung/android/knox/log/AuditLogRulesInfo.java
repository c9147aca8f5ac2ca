/*
 * Stand-in for the Samsung Knox SDK's AuditLogRulesInfo (the Knox SDK is not served): the rules
 * that the audit log applies.
 */
package com.samsung.android.knox.log;

public class AuditLogRulesInfo {
    boolean kernelLogsEnabled;
    int severityRule;

    public void setKernelLogsEnabled(boolean enabled) {
        kernelLogsEnabled = enabled;
    }

    public void setSeverityRule(int severity) {
        severityRule = severity;
    }
}
