package com.horcrux.svg;

import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

/** The SVG views by React tag, and the work waiting for a tag's view to appear. */
public final class SvgViewManager {
    private static final SparseArray<SvgView> views = new SparseArray<>();
    private static final SparseArray<List<Runnable>> waiting = new SparseArray<>();

    private SvgViewManager() {}

    public static synchronized SvgView getSvgViewByTag(int tag) {
        return views.get(tag);
    }

    /** Registers a view under its tag and runs what waited for it. */
    public static void setSvgView(int tag, SvgView view) {
        List<Runnable> tasks;
        synchronized (SvgViewManager.class) {
            views.put(tag, view);
            tasks = waiting.get(tag);
            waiting.remove(tag);
        }
        if (tasks != null) for (Runnable task : tasks) task.run();
    }

    public static synchronized void runWhenViewIsAvailable(int tag, Runnable task) {
        List<Runnable> tasks = waiting.get(tag);
        if (tasks == null) waiting.put(tag, tasks = new ArrayList<>());
        tasks.add(task);
    }
}
