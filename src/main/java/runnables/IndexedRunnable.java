package runnables;

import actions.IndexedAction;

/**
 * Runs the action it holds (index 18: the splash's delayed next step).
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final IndexedAction action;

    public IndexedRunnable(int index, IndexedAction action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
