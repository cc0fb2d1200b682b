package com.calveria.android.internal;

import java.util.List;

import unnamed.Coroutines;
import unnamed.Mixer;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class Reporter {
    private static long[] xorKeys = new long[]{1394517348L, 2046123761L, 685503052L, 48429509L};
    private String tag = Reporter.decode("");

    public static String decode(String s) {
        final StringBuilder sb = new StringBuilder();
        long l;
        int n2;
        for (int n = (int) Reporter.xorKeys[1] ^ 0x79F55EF1; n < s.length(); n = n + ((int) l ^ 0x2E2F9C4)
                + ((int) l ^ 0x2E2F9C4) + (~((int) l ^ 0x2E2F9C4) | n2) + (((int) l ^ 0x2E2F9C4) + n
                - (((int) l ^ 0x2E2F9C4) + n + ((int) l ^ 0x2E2F9C4) + (~((int) l ^ 0x2E2F9C4) | n2)))) {
            char n7 = s.charAt(n);
            long[] keys = Reporter.xorKeys;
            long offset = keys[2];
            long bias = keys[3];
            int notChar = ~n7;
            sb.append((char) Mixer.mix(n7 + ((int) offset ^ 0x28DBDC70) + ((int) bias ^ 0x2E2F9C4),
                    notChar | ~((int) offset ^ 0x28DBDC70), ((int) offset ^ 0x28DBDC70) + n7,
                    ((int) offset ^ 0x28DBDC70) + n7 + ((int) bias ^ 0x2E2F9C4) + (~((int) offset ^ 0x28DBDC70) | notChar)));
            l = Reporter.xorKeys[3];
            n2 = ~n;
        }
        return sb.toString();
    }

    public final void sendReport(String s, List<String> list) {
        Reporter.decode("");
        s.getClass();
        Reporter.decode("");
        list.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), new ReporterExceptionHandler(CoroutineExceptionHandler.Key, this), null, new ReporterSendTask(list, s, null), (int) Reporter.xorKeys[0] ^ 0x531EA566);
    }

    public final String getTag() {
        return this.tag;
    }

    public static final void setTag(com.calveria.android.internal.Reporter rep, String tag) {
        rep.tag = tag;
    }

}
