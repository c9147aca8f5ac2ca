/*
 * Stand-in for the Samsung Knox SDK's AuditLog policy (the Knox SDK is not served): it logs its
 * own policy changes, one timestamped line each, and dumps those lines gzipped into a descriptor,
 * then broadcasts DUMP_LOG_RESULT.
 */
package com.samsung.android.knox.log;

import android.content.Context;
import android.content.Intent;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

public class AuditLog {
    public static final String ACTION_DUMP_LOG_RESULT = "com.samsung.android.knox.intent.action.DUMP_LOG_RESULT";
    private final Context context;
    private final List<Long> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private boolean enabled;
    private AuditLogRulesInfo rules;

    public AuditLog(Context context) {
        this.context = context;
    }

    public synchronized boolean isAuditLogEnabled() {
        return enabled;
    }

    public synchronized boolean enableAuditLog() {
        enabled = true;
        add("audit log enabled");
        return true;
    }

    public synchronized boolean setAuditLogRules(AuditLogRulesInfo rules) {
        this.rules = rules;
        add("rules: severity=" + rules.severityRule + " kernel logs=" + rules.kernelLogsEnabled);
        return true;
    }

    /**
     * Writes the lines logged between {@code begin} and {@code end} (ms, -1 for no bound) that
     * hold {@code filter} (null for all) gzipped into {@code descriptor}, then broadcasts the result.
     */
    public boolean dumpLogFile(long begin, long end, String filter, ParcelFileDescriptor descriptor) {
        if (!isAuditLogEnabled() || descriptor == null) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        synchronized (this) {
            for (int i = 0; i < lines.size(); i++) {
                long time = times.get(i);
                String line = lines.get(i);
                if ((begin < 0 || time >= begin) && (end < 0 || time <= end) && (filter == null || line.contains(filter))) {
                    text.append(time).append(' ').append(line).append('\n');
                }
            }
        }
        try {
            GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(descriptor.getFileDescriptor()));
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            out.finish();
            out.flush();
        } catch (IOException e) {
            return false;
        }
        // Knox's result broadcast reports the outcome in its extras; this one carries none and is
        // sent only after a successful dump, before this returns.
        context.sendBroadcast(new Intent(ACTION_DUMP_LOG_RESULT));
        return true;
    }

    private void add(String line) {
        times.add(System.currentTimeMillis());
        lines.add(line);
    }
}
