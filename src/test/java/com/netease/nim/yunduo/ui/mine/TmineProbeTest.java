package com.netease.nim.yunduo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import java.io.*;

@RunWith(RobolectricTestRunner.class)
public class TmineProbeTest {
    @Test
    public void probe() throws Exception {
        String[] names = System.getProperty("tmine.list", "").isEmpty() ? readList() : System.getProperty("tmine.list").split(",");
        PrintWriter out = new PrintWriter(new FileWriter("/tmp/tmine-probe.txt"));
        for (String n : names) {
            n = n.trim(); if (n.isEmpty()) continue;
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
                Robolectric.buildActivity(c, i).setup();
                ShadowLooper.idleMainLooper();
                out.println("OK " + n);
            } catch (Throwable t) {
                out.println("FAIL " + n);
                Throwable r = t; while (r.getCause() != null && r.getCause() != r) r = r.getCause();
                out.println("   " + t);
                out.println("   root " + r);
                StackTraceElement[] st = r.getStackTrace();
                for (int k = 0; k < Math.min(12, st.length); k++) out.println("     at " + st[k]);
            }
            out.flush();
        }
        out.close();
    }
    static String[] readList() throws IOException {
        java.util.List<String> l = new java.util.ArrayList<>();
        BufferedReader r = new BufferedReader(new FileReader("/tmp/tmine-list.txt"));
        String s; while ((s = r.readLine()) != null) l.add(s);
        return l.toArray(new String[0]);
    }
}
